/*
 * Robolectric tests that run Exit_Activity against a local MoreAppsServer that serves files from a
 * folder. They control the cached list and its time stamp through the same preferences the screen
 * reads. Each test points Glob.baseUrl at the server's port and restores it afterwards, counts
 * list requests by path, and runs the main looper while waiting for background results. The later
 * tests leave the exit screen with back and drive BackActvity's panel and buttons.
 */
package garbedor.dailyfire.freediamonds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import garbedor.dailyfire.freediamonds.Tokandata.Activity.BackActvity;
import garbedor.dailyfire.freediamonds.Tokandata.Activity.Exit_Activity;
import garbedor.dailyfire.freediamonds.Tokandata.Activity.Sec_Start_Activity;
import garbedor.dailyfire.freediamonds.Tokandata.Subfile.Glob;
import garbedor.dailyfire.freediamonds.Tokandata.Subfile.PreferencesUtils;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.BooleanSupplier;

import moreapps.MoreAppsServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J14 and J15: the more-apps grid from the stand-in server with its six-hour cache, and the exit
 * confirm screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitFlowTest {

    /**
     * A one-app list in the shape the grid reads: a name, a link and an icon under data.
     */
    private static final String CACHED = "{\"data\":[{\"application_name\":\"Cached App\","
            + "\"application_link\":\"https://apps.example/cached\",\"icon\":\"notes.png\"}]}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final PreferencesUtils pref = PreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
    /**
     * Glob.baseUrl is static and shared by every test in the JVM, so its value is kept here and
     * put back in stopServer.
     */
    private final String baseUrl = Glob.baseUrl;
    private MoreAppsServer server;

    @After
    public void stopServer() {
        Glob.baseUrl = baseUrl;
        if (server != null) {
            server.stop();
        }
    }

    private void serve(File root) throws Exception {
        // Port 0 lets the server take any free port; the base address keeps the trailing slash
        // that paths are appended to.
        server = MoreAppsServer.start(0, root);
        Glob.baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
    }

    /**
     * Serves this app's list with the given JSON from a folder of the test's own.
     */
    private void serveList(String json) throws Exception {
        // The list is stored at exit_27/<appID>.json under the served root, inside the folder that
        // listRequests counts.
        File list = new File(folder.newFolder("exit_27"), Glob.appID + ".json");
        Files.write(list.toPath(), json.getBytes("UTF-8"));
        serve(folder.getRoot());
    }

    private void cache(String json, int hoursAgo) {
        pref.setPrefString("exit_json", json);
        // Backdates the stamp by whole hours, using this pattern; the age tests below hold only if
        // the screen parses this key the same way. hoursAgo becomes a long when multiplied by
        // HOUR_IN_MILLIS, so the product can't overflow.
        pref.setPrefString("time_of_get_app_EXIT", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
                .format(new Date(System.currentTimeMillis() - hoursAgo * DateUtils.HOUR_IN_MILLIS)));
    }

    private long listRequests() {
        // Counts only the requests whose path starts with /exit_27/, the folder the list is served
        // from.
        return server.getRequests().stream().filter(path -> path.startsWith("/exit_27/")).count();
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Idling runs callbacks posted to the main thread, such as the adapter being set or an
            // icon arriving, and the sleep gives the background threads time to progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The condition is checked once more after a final idle, so a timeout fails here rather
        // than in a later assertion.
        assertTrue(condition.getAsBoolean());
    }

    private static RecyclerView grid(Exit_Activity exit) {
        return exit.findViewById(R.id.grid_More_Apps);
    }

    private static int cells(Exit_Activity exit) {
        RecyclerView.Adapter<?> adapter = grid(exit).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static Exit_Activity open() {
        return Robolectric.buildActivity(Exit_Activity.class).setup().get();
    }

    @Test
    public void emptyCacheFetchesTheListAndATapOpensTheAppsLink() throws Exception {
        serve(new File("stubs/moreapps"));
        Exit_Activity exit = open();
        // Nothing is cached, so four cells can only come from a fetch; stubs/moreapps is resolved
        // against the working directory.
        waitFor(() -> cells(exit) == 4);
        RecyclerView grid = grid(exit);
        assertEquals(4, grid.getChildCount());
        assertEquals("Quick Quiz", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_app_name)).getText().toString());
        ImageView icon = grid.getChildAt(1).findViewById(R.id.iv_app_icon);
        // The icon arrives on the adapter's own thread and is posted back to the view, so it needs
        // its own wait.
        waitFor(() -> icon.getDrawable() != null);
        assertTrue(pref.getPrefString("exit_json").contains("Quick Quiz"));
        assertEquals(1, listRequests());

        grid.getChildAt(1).performClick();
        Intent link = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://apps.example/quick-quiz", link.getDataString());
    }

    @Test
    public void cacheUnderSixHoursIsShownWithoutARequest() throws Exception {
        serve(new File("stubs/moreapps"));
        cache(CACHED, 5);
        Exit_Activity exit = open();
        // Checked without waiting, because a fresh cache fills the grid during setup.
        assertEquals(1, cells(exit));
        // Gives any background fetch time to reach the server before the test asserts that there
        // was none.
        Thread.sleep(300);
        assertEquals(0, listRequests());
        assertEquals(CACHED, pref.getPrefString("exit_json"));
    }

    @Test
    public void cacheSixHoursOldIsFetchedAgain() throws Exception {
        serve(new File("stubs/moreapps"));
        // Five hours counts as fresh and six as stale, so the cutoff lies between them.
        cache(CACHED, 6);
        Exit_Activity exit = open();
        waitFor(() -> cells(exit) == 4);
        assertEquals(1, listRequests());
    }

    @Test
    public void failingServerLeavesTheScreenUp() throws Exception {
        // The temporary root holds no list file, so the request cannot succeed.
        serve(folder.getRoot());
        Exit_Activity exit = open();
        waitFor(() -> listRequests() == 1);
        Thread.sleep(200);
        // Runs anything the failed request posted, then checks that nothing was shown or cached
        // and that the screen stayed open.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(grid(exit).getAdapter());
        assertFalse(exit.isFinishing());
        assertEquals("", pref.getPrefString("exit_json"));
    }

    @Test
    public void emptyDataIsFetchedOnceMoreOnly() throws Exception {
        serveList("{\"data\":[]}");
        // A cache stamped just now but holding an empty list still causes one fetch, and the empty
        // answer must not cause another.
        cache("{\"data\":[]}", 0);
        Exit_Activity exit = open();
        waitFor(() -> listRequests() == 1);
        Thread.sleep(300);
        assertEquals(1, listRequests());
        assertNull(grid(exit).getAdapter());
    }

    @Test
    public void emptyBodyIsFetchedOnceOnly() throws Exception {
        // An empty body is not valid JSON; the screen must neither show a grid nor try again.
        serveList("");
        Exit_Activity exit = open();
        waitFor(() -> listRequests() == 1);
        Thread.sleep(300);
        assertEquals(1, listRequests());
        assertNull(grid(exit).getAdapter());
    }

    /**
     * Opens the exit screen from a fresh cache and presses back, which leads to BackActvity.
     */
    private BackActvity confirm() throws Exception {
        serve(new File("stubs/moreapps"));
        cache(CACHED, 0);
        Exit_Activity exit = open();
        exit.onBackPressed();
        Intent next = shadowOf(exit).getNextStartedActivity();
        assertEquals(BackActvity.class.getName(), next.getComponent().getClassName());
        assertTrue(exit.isFinishing());
        // Built from the intent the exit screen started, so BackActvity gets whatever extras that
        // intent carries.
        return Robolectric.buildActivity(BackActvity.class, next).setup().get();
    }

    @Test
    public void exitBackRevealsThePanelAndNoReturnsToTheStart() throws Exception {
        BackActvity back = confirm();
        View panel = back.findViewById(R.id.exit_lin);
        // The first back on BackActvity only reveals and animates the panel; it doesn't finish the
        // screen.
        back.onBackPressed();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertNotNull(panel.getAnimation());
        assertFalse(back.isFinishing());

        assertEquals(Sec_Start_Activity.class.getName(), Nav.tap(back, R.id.btn_exit_no).getComponent().getClassName());
        assertTrue(back.isFinishing());
    }

    @Test
    public void yesLeavesTheApp() throws Exception {
        BackActvity back = confirm();
        back.findViewById(R.id.btn_exit_yes).performClick();
        assertTrue(back.isFinishing());
    }

    @Test
    public void rateOpensTheStoreListingOrToastsWithoutAStore() throws Exception {
        BackActvity back = confirm();
        Intent store = Nav.tap(back, R.id.btn_rets);
        assertEquals("market://details?id=garbedor.dailyfire.freediamonds", store.getDataString());

        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // that no activity resolves, so the second tap takes the path for a missing store.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        back.findViewById(R.id.btn_rets).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }
}
