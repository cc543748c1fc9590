package com.service.newpe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command of the README, not a test (surefire runs it only when named): starts the
 * portal stand-in, points Config at it, launches MainActivity under Robolectric and prints what
 * the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends PortalTest {

    @Test
    public void start() {
        MainActivity activity = launch();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.contentPanel);
        System.out.println("Portal stand-in: " + Config.BASE_URL);
        System.out.println("contentPanel: " + shown.getClass().getSimpleName() + ", tag " + shown.getTag());
        print(shown.getView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
