/*
 * Exercises how LPGGasBook gets the device location through Robolectric's LocationManager shadow.
 * It covers a last-known fix reaching the payment form, the coarse and fine permission request and
 * its grant, the prompt when both providers are off, and a single live fix when none is known.
 * Where the screen must find the permissions already held, they are granted on the application
 * shadow before launch. Each test launches a fresh MainActivity against the portal that PortalTest
 * starts.
 */
package com.service.newpe.Fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.service.newpe.MainActivity;
import com.service.newpe.PortalTest;
import com.service.newpe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LPGGasBookLocationTest extends PortalTest {
    /**
     * assertArrayEquals compares element by element, so this order, coarse first, must match the
     * order the screen requests.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    @Test
    public void bbpsPaymentCarriesTheLastKnownFix() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        MainActivity activity = launch();
        // The fix is set before the screen opens, so it already exists when the screen reads the
        // last location on opening.
        locationManager(activity).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 12.9716, 77.5946));
        openLpgScreen(activity);
        fetchBill(activity, 3, "8400002");
        // The extra field is left empty; only the coordinates of the first recorded payment are
        // checked.
        pay(activity, "");
        // The portal keeps each payment's form fields as JSON; the coordinates arrive as the
        // decimal text of the doubles, 12.9716 as "12.9716".
        assertEquals("12.9716", portal.payments.get(0).get("latitude").getAsString());
        assertEquals("77.5946", portal.payments.get(0).get("longitude").getAsString());
    }

    @Test
    public void withoutPermissionsBothAreAskedForAndTheGrantReadsTheFix() throws Exception {
        MainActivity activity = launch();
        openLpgScreen(activity);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // With no permissions granted, merely opening the screen makes the request, using the
        // screen's PERMISSION_ID as its code.
        assertEquals(screen(activity).PERMISSION_ID, request.requestCode);
        assertArrayEquals(LOCATION, request.requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        locationManager(activity).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 19.076, 72.8777));
        // The result goes through MainActivity, which hands it on to each fragment shown, as a
        // device would.
        activity.onRequestPermissionsResult(request.requestCode, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(getMainLooper()).idle();
        // The network provider's fix is read only after the grant, so the latitude shows the grant
        // path ran.
        assertEquals("19.076", screen(activity).latitude);
    }

    @Test
    public void withLocationOffItAsksToTurnItOn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        MainActivity activity = launch();
        // Both providers are disabled, so the screen finds location off; it toasts and opens the
        // system location settings.
        locationManager(activity).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locationManager(activity).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        openLpgScreen(activity);
        assertEquals("Please turn on your location...", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void withNoFixOneFreshFixIsTaken() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        MainActivity activity = launch();
        openLpgScreen(activity);
        // No last-known fix was set, so the screen's coordinates can come only from this simulated
        // update, delivered once the looper idles.
        locationManager(activity).simulateLocation(fix(LocationManager.GPS_PROVIDER, 28.6139, 77.209));
        shadowOf(getMainLooper()).idle();
        assertEquals("28.6139", screen(activity).latitude);
        assertEquals("77.209", screen(activity).longitude);
    }

    private static ShadowLocationManager locationManager(MainActivity activity) {
        return shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE));
    }

    private static LPGGasBook screen(MainActivity activity) {
        return (LPGGasBook) activity.getSupportFragmentManager().findFragmentById(R.id.contentPanel);
    }

    private static Location fix(String provider, double latitude, double longitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // A current time lets the fix be compared by time, which decides the newest last-known fix
        // when more than one provider has one.
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
