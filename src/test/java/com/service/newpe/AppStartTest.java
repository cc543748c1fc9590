/*
 * Checks start-up and the first step of navigation under Robolectric: MainActivity shows DashBoard
 * in contentPanel under the tag Home_fragment, DashBoard's button swaps in LPGGasBook, and Back
 * brings DashBoard back.
 */
package com.service.newpe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.service.newpe.Fragment.DashBoard;
import com.service.newpe.Fragment.LPGGasBook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends PortalTest {

    @Test
    public void startsOnDashBoardWhoseButtonOpensLpgBookingAndBackReturns() {
        MainActivity activity = launch();
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment home = fragments.findFragmentById(R.id.contentPanel);
        assertTrue(home instanceof DashBoard);
        assertEquals(home, fragments.findFragmentByTag("Home_fragment"));

        activity.findViewById(R.id.lpg_gas_booking).performClick();
        // Fragment transactions commit asynchronously on the main looper, so the looper is idled
        // before the container is inspected.
        shadowOf(getMainLooper()).idle();
        assertTrue(fragments.findFragmentById(R.id.contentPanel) instanceof LPGGasBook);

        // Back pops the transaction that the button put on the back stack.
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(fragments.findFragmentById(R.id.contentPanel) instanceof DashBoard);
    }
}
