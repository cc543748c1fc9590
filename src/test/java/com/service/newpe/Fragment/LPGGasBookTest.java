/*
 * Drives LPGGasBook end to end against the portal: the operator spinner and its extra field, the
 * bill fetch, payment success and failure dialogs, and a payment lost on the network. Answers come
 * back on a background thread and are then posted to the main thread, so each check that follows a
 * request waits with waitUntil instead of reading at once.
 */
package com.service.newpe.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonArray;
import com.service.newpe.MainActivity;
import com.service.newpe.PortalTest;
import com.service.newpe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LPGGasBookTest extends PortalTest {
    /**
     * Spinner positions of the four operators the portal lists; METRO_NONE is the one whose extra
     * field is hidden.
     */
    private static final int SUNRISE_AD1 = 0, HILLSIDE_AD2 = 1, COASTAL_AD3 = 2, METRO_NONE = 3;

    @Test
    public void operatorListFillsSpinnerAndSelectionDrivesTheExtraField() throws Exception {
        MainActivity activity = launch();
        openLpgScreen(activity);
        Spinner spinner = activity.findViewById(R.id.spnoperator);
        // Four entries means every operator of the portal's list reached the adapter.
        assertEquals(4, spinner.getCount());
        TextView displaynm = activity.findViewById(R.id.displaynm);
        View extraLayer = activity.findViewById(R.id.extra_layer);
        EditText extra = activity.findViewById(R.id.extra_number);
        // displaynm is filled when the first operator is selected automatically, so waiting on its
        // text also waits for the selection that sets up the extra field.
        waitUntil(() -> displaynm.getText().toString().equals("Consumer Number"));
        assertEquals("Sunrise Gas", ((TextView) spinner.getSelectedView()).getText().toString());
        assertEquals(View.VISIBLE, extraLayer.getVisibility());
        assertEquals("Registered Mobile Number", extra.getHint().toString());

        // Choosing another operator runs the selection again, which swaps the label and the extra
        // field's hint.
        spinner.setSelection(COASTAL_AD3);
        waitUntil(() -> displaynm.getText().toString().equals("Customer ID"));
        assertEquals("Booking PIN", extra.getHint().toString());

        spinner.setSelection(METRO_NONE);
        waitUntil(() -> displaynm.getText().toString().equals("Connection Number"));
        assertEquals(View.GONE, extraLayer.getVisibility());
    }

    @Test
    public void operatorListRefusedShowsNoDataFound() throws Exception {
        // An empty operators array in the portal's data makes the screen toast No Data Found.
        portal.data.add("operators", new JsonArray());
        MainActivity activity = launch();
        // openLpgScreen is not used here because it waits for a spinner adapter; this test waits
        // only for the toast.
        activity.findViewById(R.id.lpg_gas_booking).performClick();
        waitUntil(() -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void fetchShowsTheDueBillOrThePortalsMessage() throws Exception {
        MainActivity activity = launch();
        openLpgScreen(activity);
        fetchBill(activity, SUNRISE_AD1, "5109999");
        // For a consumer the portal does not know, the portal's message appears as a toast and the
        // bill details stay hidden.
        waitUntil(() -> "No consumer 5109999 with Sunrise Gas".equals(ShadowToast.getTextOfLatestToast()));
        View details = activity.findViewById(R.id.fetch_bill_details);
        assertEquals(View.GONE, details.getVisibility());

        fetchBill(activity, HILLSIDE_AD2, "6200001");
        // For a known consumer the details show the portal's name, due date and amount, and the
        // fetch button is hidden.
        waitUntil(() -> details.getVisibility() == View.VISIBLE);
        assertEquals("Meera Iyer", text(activity, R.id.cus_name));
        assertEquals("2027-01-12", text(activity, R.id.till_date));
        assertEquals("887.00", text(activity, R.id.amt_bill));
        assertEquals(View.GONE, activity.findViewById(R.id.fetchbill_btn).getVisibility());
    }

    @Test
    public void paymentShowsSuccessAndOkReturnsHome() throws Exception {
        MainActivity activity = launch();
        // The counter is registered before the screen opens, so every message_subject_intent
        // broadcast of the payment flow is counted.
        AtomicInteger broadcasts = countBroadcasts(activity);
        openLpgScreen(activity);
        fetchBill(activity, HILLSIDE_AD2, "6200002");

        Dialog dialog = pay(activity, "D-17");
        // PAY1 because this is the first payment recorded by the portal started for this test; the
        // amount and bill number are those of consumer 6200002.
        assertEquals("Payment PAY1 of 899.25 for bill HSL-4412 done", dialogText(dialog, R.id.retun_msg));
        assertEquals(1, portal.payments.size());
        // After the answer, Pay is enabled again and the consumer number is cleared.
        assertTrue(activity.findViewById(R.id.pay_proceed).isEnabled());
        assertEquals("", text(activity, R.id.txtSearch_postpaid_number));
        assertEquals(1, broadcasts.get());

        // One broadcast came with the answer; tapping OK sends a second and returns to the tagged
        // home fragment.
        dialog.findViewById(R.id.buttonOk).performClick();
        waitUntil(() -> showsHome(activity));
        assertFalse(dialog.isShowing());
        assertEquals(2, broadcasts.get());
    }

    @Test
    public void eachPaymentFormReachesThePortal() throws Exception {
        // Each row gives the operator index, consumer number, extra field text and expected
        // message; the PAY ids count up because every row shares this test's one portal.
        String[][] payments = {
                {"" + SUNRISE_AD1, "5100001", "9845012345", "Payment PAY1 of 903.50 for bill SRG-7301 done"},
                {"" + COASTAL_AD3, "7300002", "4411", "Payment PAY2 of 905.75 for bill CSG-2202 done"},
                {"" + METRO_NONE, "8400001", "", "Payment PAY3 of 921.00 for bill MTF-9901 done"},
        };
        for (String[] payment : payments) {
            MainActivity activity = launch();
            openLpgScreen(activity);
            ((EditText) activity.findViewById(R.id.extra_number)).setText(payment[2]);
            // The extra field was filled just above, before the fetch; pay fills it again once the
            // bill details show.
            fetchBill(activity, Integer.parseInt(payment[0]), payment[1]);
            assertEquals(payment[3], dialogText(pay(activity, payment[2]), R.id.retun_msg));
        }
    }

    @Test
    public void secondPaymentOfABillShowsTheFailDialog() throws Exception {
        MainActivity activity = launch();
        openLpgScreen(activity);
        fetchBill(activity, HILLSIDE_AD2, "6200001");
        pay(activity, "D-17");
        // Counting starts after the first payment, so the one broadcast counted belongs to the
        // failing second payment.
        AtomicInteger broadcasts = countBroadcasts(activity);

        Dialog dialog = pay(activity, "D-17");
        // A second payment of the same bill is refused: its text goes to the error dialog's
        // retun_msg_error, and no second payment is recorded.
        assertEquals("Bill HSL-4411 is already paid", dialogText(dialog, R.id.retun_msg_error));
        assertEquals(1, portal.payments.size());
        assertTrue(activity.findViewById(R.id.pay_proceed).isEnabled());
        assertEquals(1, broadcasts.get());
        dialog.findViewById(R.id.buttonOk).performClick();
        waitUntil(() -> showsHome(activity));
    }

    @Test
    public void paymentLostOnTheNetworkLetsTheUserPayAgain() throws Exception {
        MainActivity activity = launch();
        openLpgScreen(activity);
        fetchBill(activity, HILLSIDE_AD2, "6200002");
        waitUntil(() -> activity.findViewById(R.id.fetch_bill_details).getVisibility() == View.VISIBLE);
        // With the portal stopped the POST cannot connect, so the request ends in an error rather
        // than a response.
        portal.stop();
        submit(activity, "");
        // No answer dialog comes, so pay cannot be used; the test waits until the progress dialog
        // shown for the request has been dismissed.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.findViewById(R.id.pay_proceed).isEnabled());
    }

    private static boolean showsHome(MainActivity activity) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.contentPanel);
        // Home means DashBoard under the tag Home_fragment, the tag MainActivity gives it, so an
        // untagged DashBoard does not count.
        return shown instanceof DashBoard && "Home_fragment".equals(shown.getTag());
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Listens on the context's LocalBroadcastManager for message_subject_intent and returns the
     * counter that each broadcast increments.
     */
    private static AtomicInteger countBroadcasts(Context context) {
        AtomicInteger count = new AtomicInteger();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                count.incrementAndGet();
            }
        }, new IntentFilter("message_subject_intent"));
        return count;
    }
}
