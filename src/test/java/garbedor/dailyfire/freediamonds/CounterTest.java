/*
 * Robolectric tests that open the counter menu, follow each calculator button to its screen and
 * check the figure that screen shows in a dialog. One helper first checks that an empty field only
 * shows a toast, then that a count gives the expected text and that OK closes the dialog. A second
 * helper checks counts above the int range.
 */
package garbedor.dailyfire.freediamonds;

import static garbedor.dailyfire.freediamonds.Nav.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import garbedor.dailyfire.freediamonds.Diamonda_Counter.H_Calculator4Activity;
import garbedor.dailyfire.freediamonds.Diamonda_Counter.H_Calculator5Activity;
import garbedor.dailyfire.freediamonds.Diamonda_Counter.H_CalculatorActivity;
import garbedor.dailyfire.freediamonds.Diamonda_Counter.H_Diamonda_Counter_Actvity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J10 to J13: the counter menu opens each calculator, which turns a typed count into its figure.
 */
@RunWith(RobolectricTestRunner.class)
public class CounterTest {

    private H_Diamonda_Counter_Actvity menu;

    @Before
    public void openMenu() {
        menu = Robolectric.buildActivity(H_Diamonda_Counter_Actvity.class).setup().get();
    }

    /**
     * Submits an empty field (a toast, no dialog), then the count; checks the dialog's text and
     * that OK closes it.
     */
    private static void assertCalculates(Activity calculator, String count, String expected) {
        calculator.findViewById(R.id.rl_submit).performClick();
        assertEquals("Please Enter Value", ShadowToast.getTextOfLatestToast());
        // Robolectric starts each test with no dialog, so a non-null dialog here could only come
        // from the empty submit.
        assertNull(ShadowDialog.getLatestDialog());

        ((EditText) calculator.findViewById(R.id.usd)).setText(count);
        calculator.findViewById(R.id.rl_submit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(expected, ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());

        dialog.findViewById(R.id.rl_ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void costCalculator() {
        // 100 diamonds costing 1.25 dollars fixes the rate at 0.0125 dollars per diamond.
        assertCalculates(follow(menu, R.id.calc_btn4, H_CalculatorActivity.class), "100",
                "Buying This Much Diamonds will cost: 1.25 Dollars");
    }

    @Test
    public void rankCalculator() {
        // 10 giving 350.0 fixes a factor of 35; the trailing .0 shows that the figure is printed
        // as a double.
        assertCalculates(follow(menu, R.id.calc_btn5, H_Calculator4Activity.class), "10",
                "If you play in ML Rank you will get: 350.0ML Diamonds");
    }

    @Test
    public void advancedCalculator() {
        // 100 giving 6000.0 fixes a factor of 60.
        assertCalculates(follow(menu, R.id.calc_btn6, H_Calculator5Activity.class), "100",
                "If you are an advanced member you will get: 6000.0ML Diamonds");
    }

    /**
     * Submits the count and returns the text of the dialog it shows.
     */
    private static String calculate(Activity calculator, String count) {
        ((EditText) calculator.findViewById(R.id.usd)).setText(count);
        calculator.findViewById(R.id.rl_submit).performClick();
        // This reads whichever dialog is latest, so each call relies on its own submit having
        // opened a new one.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString();
    }

    /**
     * 3000000000 is above Integer.MAX_VALUE (2147483647), so the field must be parsed as something
     * wider than int. Java prints doubles of 10^7 and above in exponent form: 3e9 × 0.0125 =
     * 37500000 shows as 3.75E7, 3e9 × 35 shows as 1.05E11, and 3e9 × 60 shows as 1.8E11.
     */
    @Test
    public void countsBeyondTheIntRangeStillCalculate() {
        assertEquals("Buying This Much Diamonds will cost: 3.75E7 Dollars",
                calculate(follow(menu, R.id.calc_btn4, H_CalculatorActivity.class), "3000000000"));
        assertEquals("If you play in ML Rank you will get: 1.05E11ML Diamonds",
                calculate(follow(menu, R.id.calc_btn5, H_Calculator4Activity.class), "3000000000"));
        assertEquals("If you are an advanced member you will get: 1.8E11ML Diamonds",
                calculate(follow(menu, R.id.calc_btn6, H_Calculator5Activity.class), "3000000000"));
    }
}
