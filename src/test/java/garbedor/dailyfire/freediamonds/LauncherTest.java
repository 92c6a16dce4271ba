/*
 * Asks the package manager for the app's launch intent and checks that it targets
 * Permissions_Activity. It then builds that activity from the intent and checks that the
 * permission button is shown with its label.
 */
package garbedor.dailyfire.freediamonds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import garbedor.dailyfire.freediamonds.Tokandata.Activity.Permissions_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way the launcher does and shows its first screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherOpensThePermissionGate() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("garbedor.dailyfire.freediamonds");
        assertEquals(Permissions_Activity.class.getName(), launch.getComponent().getClassName());

        // Built with the launch intent itself, so the activity sees the same action and categories
        // the launcher would send.
        Permissions_Activity activity = Robolectric.buildActivity(Permissions_Activity.class, launch).setup().get();
        TextView button = activity.findViewById(R.id.permission_done_btn);
        assertNotNull(button);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("Allow Permissions", button.getText().toString());
    }
}
