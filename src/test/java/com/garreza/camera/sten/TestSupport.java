/*
 * Robolectric records startActivity calls instead of running them, so follow takes the next
 * recorded intent for a class and builds that activity by hand, letting a test walk a flow screen
 * by screen. waitFor polls a condition while it advances the main looper, so results posted from
 * background threads get delivered.
 */
package com.garreza.camera.sten;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Helpers shared by the tests: waiting for background work, and following the app's own startActivity calls.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Advances the looper's clock by 100 ms so delayed posts fire too; the 20 ms real
            // sleep gives background threads time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The next activity that the app started, from any activity or the application. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of that class and creates it with the app's intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Class<T> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i = nextStarted();
            // Intents for other classes are taken off the queue and dropped while waiting.
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                found[0] = i;
            }
            return found[0] != null;
        });
        // setup takes the activity through creation to a resumed, visible state.
        ActivityController<T> controller = Robolectric.buildActivity(type, found[0]).setup();
        return controller.get();
    }
}
