/*
 * Robolectric tests that open each guide section's menu, follow one tile to its detail page and
 * check the page's text or images, its read-aloud toggle and its state after a simulated new
 * process. The restore helper saves the page's state, destroys the page, resets the static field
 * the menu set and rebuilds the page from the saved bundle. A page that kept its choice only in
 * that field would therefore show the wrong tile.
 */
package garbedor.dailyfire.freediamonds;

import static garbedor.dailyfire.freediamonds.Nav.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import garbedor.dailyfire.freediamonds.Diamond.H_CharactersData;
import garbedor.dailyfire.freediamonds.Diamond.H_Characters_Details;
import garbedor.dailyfire.freediamonds.Diamond.H_DiamondDetail;
import garbedor.dailyfire.freediamonds.Diamond.H_DiamondsData;
import garbedor.dailyfire.freediamonds.Diamond.H_TipsandTricks;
import garbedor.dailyfire.freediamonds.Diamond.H_TripAndTrickDetails;
import garbedor.dailyfire.freediamonds.Diamond.H_Vehicles;
import garbedor.dailyfire.freediamonds.Diamond.H_Vehicles_Details;
import garbedor.dailyfire.freediamonds.Diamond.H_Weapons;
import garbedor.dailyfire.freediamonds.Diamond.H_WeaponsDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * J5 to J9: each section's menu opens a tile's own page, and its text is read aloud on request.
 * A page restored in a new process shows the same tile.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int imageOf(Activity activity, int id) {
        // Returns the id of the drawable resource the image was created from, so images are
        // compared by resource rather than by pixels.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Saves the page's state and destroys it, forgets the menu's choice as a new process does, and
     * opens the page again from the saved state.
     */
    private static Activity restore(Activity page, Runnable newProcess) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        Bundle state = new Bundle();
        instrumentation.callActivityOnSaveInstanceState(page, state);
        instrumentation.callActivityOnDestroy(page);
        // Once the menu's static field is reset after the destroy, only the saved bundle can say
        // which tile was chosen.
        newProcess.run();
        // A new activity of the same class goes through create, start and resume with the saved
        // bundle.
        return Robolectric.buildActivity(page.getClass()).setup(state).get();
    }

    /**
     * Checks the page's title and body, then that mute reads the body and unmute stops it; after
     * a restore the page is the same, and destroying it shuts its speech engine down.
     */
    private static void assertPage(Activity page, int title, int body, Runnable newProcess) {
        assertEquals(page.getString(title), text(page, R.id.title));
        assertEquals(page.getString(body), text(page, R.id.text_data));

        page.findViewById(R.id.mute).performClick();
        // The latest engine created is taken as the page's own and kept, so its shutdown can be
        // checked after the page is destroyed.
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals(page.getString(body), speech.getLastSpokenText());
        assertFalse(speech.isStopped());
        // Mute and unmute swap visibility, so only one of them is shown at a time.
        assertEquals(View.GONE, page.findViewById(R.id.mute).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.unmute).getVisibility());

        page.findViewById(R.id.unmute).performClick();
        assertTrue(speech.isStopped());
        assertEquals(View.VISIBLE, page.findViewById(R.id.mute).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.unmute).getVisibility());

        Activity restored = restore(page, newProcess);
        // restore destroyed the original page, and that must have shut its engine down.
        assertTrue(speech.isShutdown());
        assertEquals(page.getString(title), text(restored, R.id.title));
        assertEquals(page.getString(body), text(restored, R.id.text_data));
    }

    @Test
    public void tipTileOpensItsTip() {
        H_TipsandTricks menu = Robolectric.buildActivity(H_TipsandTricks.class).setup().get();
        // TIPS is reset to 0 after the restore, so the restored page must find tile tt5 in its
        // saved state.
        assertPage(follow(menu, R.id.tt5, H_TripAndTrickDetails.class), R.string.diam15, R.string.diam16,
                () -> H_TipsandTricks.TIPS = 0);
    }

    @Test
    public void weaponTileOpensItsTwoImages() {
        H_Weapons menu = Robolectric.buildActivity(H_Weapons.class).setup().get();
        // Weapon pages show two images instead of text, so they are checked by resource id and
        // have no read-aloud part.
        H_WeaponsDetails page = follow(menu, R.id.mgl140, H_WeaponsDetails.class);
        assertEquals(R.drawable.dmgl140, imageOf(page, R.id.imagedetail));
        assertEquals(R.drawable.tmgl140, imageOf(page, R.id.title));
        // weapon_id is reset to 0 as a new process would have it, and both images must still come
        // from the saved state.
        Activity restored = restore(page, () -> H_Weapons.weapon_id = 0);
        assertEquals(R.drawable.dmgl140, imageOf(restored, R.id.imagedetail));
        assertEquals(R.drawable.tmgl140, imageOf(restored, R.id.title));
    }

    @Test
    public void characterTileOpensItsCharacter() {
        H_CharactersData menu = Robolectric.buildActivity(H_CharactersData.class).setup().get();
        assertPage(follow(menu, R.id.misha, H_Characters_Details.class), R.string.per_10, R.string.per37,
                () -> H_CharactersData.Characters_id = 0);
    }

    @Test
    public void vehicleTileOpensItsVehicle() {
        H_Vehicles menu = Robolectric.buildActivity(H_Vehicles.class).setup().get();
        H_Vehicles_Details page = follow(menu, R.id.amphibian, H_Vehicles_Details.class);
        // The banner image is checked once, before the shared page checks.
        assertEquals(R.drawable.bbb_ambhibian, imageOf(page, R.id.ll_banner));
        assertPage(page, R.string.vv_4, R.string.veh11, () -> H_Vehicles.Vehicles_ID = 0);
    }

    @Test
    public void diamondsShowTheIntroAndATileOpensItsTopic() {
        H_DiamondsData menu = Robolectric.buildActivity(H_DiamondsData.class).setup().get();
        // The menu has its own intro text, which is checked before any tile is opened.
        assertEquals(menu.getString(R.string.tips2), text(menu, R.id.text_tips2));
        H_DiamondDetail page = follow(menu, R.id.main_tt3, H_DiamondDetail.class);
        // leaving the screen for a moment keeps reading aloud available
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(page);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(page);
        assertPage(page, R.string.tips10, R.string.tips11, () -> H_DiamondsData.Diamond_D = 0);
    }
}
