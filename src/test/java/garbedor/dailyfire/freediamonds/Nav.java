/*
 * Static helpers for the screen tests: each performs a tap or a back press, idles the main looper
 * so posted work runs, then reads the next activity Robolectric recorded as started.
 */
package garbedor.dailyfire.freediamonds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

/**
 * Taps through the app's screens the way a user does, and follows the screen each tap starts.
 */
final class Nav {

    private Nav() {
    }

    /**
     * Taps the view and returns the intent of the screen it started, or null.
     */
    static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so a later call sees only screens
        // started after this one.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Presses back and returns the class name of the screen it started.
     */
    static String back(Activity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A back press that only finishes the screen starts nothing, so this returns null.
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Taps the view, checks that it starts the expected screen, and opens that screen.
     */
    static <T extends Activity> T follow(Activity activity, int id, Class<T> expected) {
        Intent next = tap(activity, id);
        assertNotNull("a tap starts a screen", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Built from the started intent, so the new screen gets the extras the tap put into it.
        return Robolectric.buildActivity(expected, next).setup().get();
    }
}
