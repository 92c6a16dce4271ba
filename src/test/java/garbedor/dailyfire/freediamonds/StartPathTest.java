/*
 * Robolectric tests that walk the app's start path: the permission gate, the two start screens,
 * the home screen and the guide sections. The answerPrompt helper builds the gate, taps its
 * button, runs the Dexter activity that the tap starts, and answers its permission request as
 * granted or denied. The permission tests then check the "myper" flag in the "permissiondone"
 * preferences, the next started activity and whether the gate is finishing. The navigation tests
 * use follow and back from Nav, and compare the class name that back returns with the screen
 * expected before it.
 */
package garbedor.dailyfire.freediamonds;

import static garbedor.dailyfire.freediamonds.Nav.back;
import static garbedor.dailyfire.freediamonds.Nav.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.karumi.dexter.DexterActivity;

import garbedor.dailyfire.freediamonds.Actvity.MainActivity;
import garbedor.dailyfire.freediamonds.Diamond.DiamondListActvity;
import garbedor.dailyfire.freediamonds.Diamond.H_CharactersData;
import garbedor.dailyfire.freediamonds.Diamond.H_DiamondsData;
import garbedor.dailyfire.freediamonds.Diamond.H_TipsandTricks;
import garbedor.dailyfire.freediamonds.Diamond.H_Vehicles;
import garbedor.dailyfire.freediamonds.Diamond.H_Weapons;
import garbedor.dailyfire.freediamonds.Diamond.HomeActvity;
import garbedor.dailyfire.freediamonds.Diamonda_Counter.H_Diamonda_Counter_Actvity;
import garbedor.dailyfire.freediamonds.Tokandata.Activity.Exit_Activity;
import garbedor.dailyfire.freediamonds.Tokandata.Activity.Permissions_Activity;
import garbedor.dailyfire.freediamonds.Tokandata.Activity.Sec_Start_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * J1 to J4: from the launcher through the permission gate and the start screens to every section.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /**
     * Only used to grant permissions on the application shadow; the answer array's length comes
     * from Dexter's own request, not from this list.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The gate keeps its done flag under key "myper" in this file, so tests read it here or preset
     * it before building the gate.
     */
    private SharedPreferences gatePrefs() {
        return app.getSharedPreferences("permissiondone", Context.MODE_PRIVATE);
    }

    /**
     * Taps the gate's button and answers Dexter's system prompt, granting or denying all three.
     */
    private Permissions_Activity answerPrompt(boolean grant) {
        // setup() runs create, start and resume, so the gate's layout and button listener exist
        // before the tap.
        Permissions_Activity gate = Robolectric.buildActivity(Permissions_Activity.class).setup().get();
        // The tap must start DexterActivity; any other target fails the next assertion before the
        // prompt is built.
        Intent prompt = Nav.tap(gate, R.id.permission_done_btn);
        assertEquals(DexterActivity.class.getName(), prompt.getComponent().getClassName());
        // Building Dexter from the tap's own intent lets it issue its permission request during
        // setup, as it would on a device.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, prompt).setup().get();
        // Taking the code and permissions from Dexter's last request makes the answer match
        // exactly what it asked for.
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        shadowOf(dexter).getNextStartedActivity(); // the system prompt itself
        // Every entry gets the same value, so all requested permissions are granted or all are
        // denied; with three requested, that gives three GRANTED or three DENIED.
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // The result array alone doesn't change what permission checks report under Robolectric,
        // so granting on the application shadow as well keeps later checks in line with the
        // answer.
        if (grant) {
            shadowOf(app).grantPermissions(PERMISSIONS);
        }
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Runs any work posted to the main looper by the result, so the gate's reaction has
        // happened before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return gate;
    }

    /**
     * A full grant must save the flag, start MainActivity and finish the gate, all in reaction to
     * the one answer.
     */
    @Test
    public void grantingAllPermissionsSavesTheFlagAndOpensMainActivity() {
        Permissions_Activity gate = answerPrompt(true);
        assertTrue(gatePrefs().getBoolean("myper", false));
        assertEquals(MainActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gate.isFinishing());
    }

    /**
     * A denial must store nothing, show the toast and start nothing, leaving the gate open for
     * another try.
     */
    @Test
    public void denyingKeepsTheGateWithAToast() {
        Permissions_Activity gate = answerPrompt(false);
        assertFalse(gatePrefs().getBoolean("myper", false));
        assertEquals("Please Give permission to access This App", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(gate).getNextStartedActivity());
        assertFalse(gate.isFinishing());
    }

    /**
     * With the flag already saved, the gate forwards and finishes during setup itself, with no tap
     * and no prompt.
     */
    @Test
    public void laterLaunchForwardsAtOnce() {
        gatePrefs().edit().putBoolean("myper", true).commit();
        Permissions_Activity gate = Robolectric.buildActivity(Permissions_Activity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gate.isFinishing());
    }

    /**
     * Both start screens use the same button id; back from the second screen must lead to
     * Exit_Activity rather than back to MainActivity.
     */
    @Test
    public void startScreensLeadHomeAndBackLeadsToTheExitFlow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Sec_Start_Activity second = follow(main, R.id.btn_start, Sec_Start_Activity.class);
        follow(second, R.id.btn_start, HomeActvity.class);
        assertEquals(Exit_Activity.class.getName(), back(second));
    }

    /**
     * Each follow is made from the same home instance, so both tiles are checked on one screen,
     * and back must lead to Sec_Start_Activity.
     */
    @Test
    public void homeTilesOpenGuideAndCounter() {
        HomeActvity home = Robolectric.buildActivity(HomeActvity.class).setup().get();
        follow(home, R.id.iv_diamondlist, DiamondListActvity.class);
        follow(home, R.id.iv_diamondcount, H_Diamonda_Counter_Actvity.class);
        assertEquals(Sec_Start_Activity.class.getName(), back(home));
    }

    /**
     * All five guide tiles are followed from one guide instance, and back from it must return to
     * HomeActvity.
     */
    @Test
    public void guideTilesOpenTheirSections() {
        DiamondListActvity guide = Robolectric.buildActivity(DiamondListActvity.class).setup().get();
        follow(guide, R.id.TipsandTricks, H_TipsandTricks.class);
        follow(guide, R.id.Weapons, H_Weapons.class);
        follow(guide, R.id.Characters, H_CharactersData.class);
        follow(guide, R.id.Vehicles, H_Vehicles.class);
        follow(guide, R.id.Diamonds, H_DiamondsData.class);
        assertEquals(HomeActvity.class.getName(), back(guide));
    }
}
