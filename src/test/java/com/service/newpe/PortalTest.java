package com.service.newpe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.service.newpe.Model.BBPSELECTRICMODEL;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import portal.Portal;

/** Runs the portal stand-in for each test, with Config pointed at it, and drives the app's screens. */
public abstract class PortalTest {
    protected Portal portal;

    @Before
    public void startPortal() throws Exception {
        portal = Portal.start();
        portal.pointConfigHere();
    }

    @After
    public void stopPortal() {
        portal.stop();
    }

    protected static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Taps DashBoard's button and waits for the LPG screen's operator list to be answered. */
    protected static void openLpgScreen(MainActivity activity) throws InterruptedException {
        activity.findViewById(R.id.lpg_gas_booking).performClick();
        shadowOf(getMainLooper()).idle();
        Spinner spinner = activity.findViewById(R.id.spnoperator);
        waitUntil(() -> spinner.getAdapter() != null);
    }

    /** Picks the operator, waits for its selection to show, and fetches the consumer's bill. */
    protected static void fetchBill(MainActivity activity, int operator, String consumer) throws InterruptedException {
        Spinner spinner = activity.findViewById(R.id.spnoperator);
        TextView displaynm = activity.findViewById(R.id.displaynm);
        spinner.setSelection(operator);
        waitUntil(() -> displaynm.getText().toString().equals(((BBPSELECTRICMODEL) spinner.getSelectedItem()).getDisplayname()));
        ((EditText) activity.findViewById(R.id.txtSearch_postpaid_number)).setText(consumer);
        activity.findViewById(R.id.fetchbill_btn).performClick();
    }

    /** Waits for the fetched bill's details, fills the extra field, taps Pay and OK, and returns the confirm. */
    protected static AlertDialog submit(MainActivity activity, String extra) throws InterruptedException {
        waitUntil(() -> activity.findViewById(R.id.fetch_bill_details).getVisibility() == View.VISIBLE);
        ((EditText) activity.findViewById(R.id.extra_number)).setText(extra);
        activity.findViewById(R.id.pay_proceed).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return confirm;
    }

    /** Submits the payment and returns the dialog that the portal's answer brings. */
    protected static Dialog pay(MainActivity activity, String extra) throws InterruptedException {
        AlertDialog confirm = submit(activity, extra);
        waitUntil(() -> ShadowDialog.getLatestDialog() != confirm && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        return ShadowDialog.getLatestDialog();
    }

    /** Runs the main looper, and moves the clock for other loopers, until done or 5 s have passed. */
    protected static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
