package com.service.newpe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import portal.Portal;

/** Runs the portal stand-in for each test, with Config pointed at it. */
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

    /** Runs the main looper, and moves the clock for other loopers, until done or 5 s have passed. */
    protected static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
