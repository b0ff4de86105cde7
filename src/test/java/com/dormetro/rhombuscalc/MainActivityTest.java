/*
 * Drives MainActivity under Robolectric, starting it from the package's launcher intent and acting
 * only through its views and options menu. Each helper that types, selects or clicks ends by
 * idling the main looper, so posted listener work finishes before anything is read. The tests
 * check each calculation choice against one known rhombus, the relabelling done by both spinners,
 * the clear and share buttons, and the intents the menu items start. Ad behaviour is seen only
 * through messages logged under the tag "Ads".
 */
package com.dormetro.rhombuscalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Label ids in slot order: LABELS[i] names the value in FIELDS[i]. Slots 0 and 1 hold the
     * selected calculation's inputs, and slots 2 to 8 hold its results.
     */
    private static final int[] LABELS = {R.id.rht1, R.id.rht2, R.id.rht3, R.id.rht4, R.id.rht5, R.id.rht6,
            R.id.rht7, R.id.rht8, R.id.rht9};
    private static final int[] FIELDS = {R.id.rhe1, R.id.rhe2, R.id.rhe3, R.id.rhe4, R.id.rhe5, R.id.rhe6,
            R.id.rhe7, R.id.rhe8, R.id.rhe9};

    private MainActivity activity;

    @Before
    public void startThroughLauncher() {
        // Asks the package manager for the launcher intent, so the assertion below fails if the
        // manifest's launcher entry stops pointing at MainActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dormetro.rhombuscalc");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().visible().get();
        idle();
    }

    /**
     * Runs every task waiting on the main looper. Spinner selection callbacks and other posted
     * updates only fire here, so each helper that acts ends with it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Setting the text fires the field's text listeners, which is what makes the activity compute;
     * the idle lets any posted follow-up finish.
     */
    private void type(int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
        idle();
    }

    private void select(int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        idle();
    }

    private List<String> items(int spinnerId) {
        Spinner spinner = (Spinner) activity.findViewById(spinnerId);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            items.add(spinner.getItemAtPosition(i).toString());
        }
        return items;
    }

    private void fillSideTenAndAlphaSixty() {
        type(R.id.rhe1, "10");
        type(R.id.rhe2, "60");
    }

    private void assertFieldsEmpty() {
        for (int field : FIELDS) {
            assertEquals("", text(field));
        }
    }

    private void assertResultsEmpty() {
        for (int slot = 2; slot < 9; slot++) {
            assertEquals("", text(FIELDS[slot]));
        }
    }

    /** Checks a chooser with the given title over a text/plain SEND, and returns the SEND. */
    private Intent sendIn(Intent chooser, int titleId) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(titleId), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send;
    }

    private Intent clickMenu(int id) {
        // A fresh menu is made on each call and filled by the activity's own onCreateOptionsMenu.
        // An unknown item id makes findItem return null, and getTitle then throws.
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        MenuItem item = menu.findItem(id);
        assertTrue(item.getTitle().length() > 0);
        activity.onOptionsItemSelected(item);
        // Pops the next recorded start, so repeated clicks each see only their own intent; null
        // means nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String shownText(Class<? extends Activity> type, Intent intent) {
        Activity shown = Robolectric.buildActivity(type, intent).setup().get();
        ViewGroup content = shown.findViewById(android.R.id.content);
        // Assumes the shown layout's root is a ViewGroup whose first child is the TextView holding
        // the screen's text.
        return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    private List<String> adLog() {
        List<String> messages = new ArrayList<>();
        // Returns the messages logged under the ad tag, in the order they were logged. Entries
        // from earlier steps stay in the list unless ShadowLog.clear was called.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startShowsChoicesUnitsFirstChoiceInMetresAndBanner() {
        assertNotNull(activity.getSupportActionBar());
        assertEquals(Arrays.asList(activity.getResources().getStringArray(R.array.ccspinner_array)),
                items(R.id.choosecalcspinner));
        assertEquals(10, items(R.id.choosecalcspinner).size());
        assertEquals(Arrays.asList(activity.unitNames), items(R.id.rhombusunitspinner));
        assertEquals(activity.getString(R.string.slength_name) + " (m)", text(R.id.rht1));
        assertEquals(activity.getString(R.string.angleac_name), text(R.id.rht2));
        assertEquals(activity.getString(R.string.area_name) + " (sq.m)", text(R.id.rht9));
        assertEquals(activity.formulaForAlpha, text(R.id.rhombusformula));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        assertTrue(adLog().contains("interstitial loaded"));
    }

    @Test
    public void everyChoiceFillsEachResultSlotItsLabelNames() {
        // One rhombus: a = 10, alpha = 60. Each choice gets the two values its first labels name.
        double[] values = {10, 60, 120, 2 * 10 * Math.cos(Math.toRadians(30)), 10, 10 * Math.sin(Math.toRadians(60)),
                5 * Math.sin(Math.toRadians(60)), 40, 100 * Math.sin(Math.toRadians(60))};
        // Names are in the same order as values. With a = 10 and alpha = 60 they give beta 120,
        // diagonals of about 17.3205 and 10, height about 8.6603, inradius about 4.3301, perimeter
        // 40 and area about 86.6025.
        int[] names = {R.string.slength_name, R.string.angleac_name, R.string.anglebd_name, R.string.dlengthac_name,
                R.string.dlengthbd_name, R.string.height_name, R.string.iradius_name, R.string.perimeter_name,
                R.string.area_name};
        Map<String, Double> byName = new HashMap<>();
        for (int i = 0; i < names.length; i++) {
            byName.put(activity.getString(names[i]), values[i]);
        }
        for (int choice = 0; choice < 10; choice++) {
            select(R.id.choosecalcspinner, choice);
            for (int slot = 0; slot < 9; slot++) {
                // Strips the unit suffix to get the bare name, since angle labels carry none. A
                // label missing from the map makes get return null, and the unboxing then throws.
                double expected = byName.get(text(LABELS[slot]).replace(" (sq.m)", "").replace(" (m)", ""));
                // Each choice's first two slots are its inputs, typed from the same rhombus, so
                // every later slot must match within 1e-6 once both are in.
                if (slot < 2) {
                    type(FIELDS[slot], String.valueOf(expected));
                } else {
                    assertEquals("choice " + choice + " slot " + slot, expected,
                            Double.parseDouble(text(FIELDS[slot])), 1e-6);
                }
            }
        }
        // After the loop choice 9 is still selected; its fifth slot holds beta, shown as the exact
        // text 120.00.
        assertEquals("120.00", text(R.id.rhe5));

        type(R.id.rhe2, "");
        assertResultsEmpty();
        type(R.id.rhe1, ".");
        // A lone dot typed into either input is rewritten as a leading zero followed by the dot.
        assertEquals("0.", text(R.id.rhe1));
        type(R.id.rhe2, ".");
        assertEquals("0.", text(R.id.rhe2));
        // A lone minus sign is not a number, so no result is shown.
        type(R.id.rhe1, "-");
        assertResultsEmpty();
    }

    @Test
    public void choosingACalculationRelabelsAndEmptiesTheFields() {
        fillSideTenAndAlphaSixty();
        // Choice 8 takes diagonal AC and area as inputs and puts the side first among results. The
        // fields filled beforehand show that the switch empties all nine.
        select(R.id.choosecalcspinner, 8);
        assertEquals(activity.getString(R.string.dlengthac_name) + " (m)", text(R.id.rht1));
        assertEquals(activity.getString(R.string.area_name) + " (sq.m)", text(R.id.rht2));
        assertEquals(activity.getString(R.string.slength_name) + " (m)", text(R.id.rht3));
        assertEquals(activity.formulaForDiagonalACAndArea, text(R.id.rhombusformula));
        assertFieldsEmpty();
    }

    @Test
    public void choosingAUnitChangesTheSuffixesAndKeepsTheValues() {
        fillSideTenAndAlphaSixty();
        // Unit 3 switches the suffixes to inches, while the angle label keeps none. The typed side
        // stays at 10, so the switch does not convert values.
        select(R.id.rhombusunitspinner, 3);
        assertEquals(activity.getString(R.string.slength_name) + " (in)", text(R.id.rht1));
        assertEquals(activity.getString(R.string.angleac_name), text(R.id.rht2));
        assertEquals(activity.getString(R.string.area_name) + " (sq.in)", text(R.id.rht9));
        assertEquals("10", text(R.id.rhe1));
        assertEquals("120.00", text(R.id.rhe3));
    }

    @Test
    public void clearShowsTheInterstitialThenEmptiesEverything() {
        fillSideTenAndAlphaSixty();
        // Drops the start-up load message, so the list below holds only what this click logs.
        ShadowLog.clear();
        activity.findViewById(R.id.rhombusclear).performClick();
        idle();
        // Showing is logged first and the ad closes at once; a fresh load is logged after it, and
        // the fields end up empty.
        assertEquals(Arrays.asList("interstitial shown", "interstitial loaded"), adLog());
        assertFieldsEmpty();
    }

    @Test
    public void shareResultsOpensAChooserWithTheResultsAndNothingWithAnEmptyInput() {
        fillSideTenAndAlphaSixty();
        activity.findViewById(R.id.rhombusshare).performClick();
        Intent send = sendIn(shadowOf(activity).getNextStartedActivity(), R.string.rvia_name);
        // Calendar.MONTH counts from 0, matching month_array's order, and the day is padded to two
        // digits, giving 05 for the fifth.
        Calendar now = Calendar.getInstance();
        String month = activity.getResources().getStringArray(R.array.month_array)[now.get(Calendar.MONTH)];
        assertTrue(send.getStringExtra(Intent.EXTRA_SUBJECT).startsWith(activity.getString(R.string.app_name)
                + " - " + month + " " + String.format("%02d", now.get(Calendar.DAY_OF_MONTH)) + ", "));
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text opens with the selected choice's name and a blank line, then one line
        // per slot: label, " : ", shown value.
        assertTrue(shared.startsWith(activity.getResources().getStringArray(R.array.ccspinner_array)[0] + "\n\n"));
        assertTrue(shared.contains(text(R.id.rht1) + " : 10\n"));
        assertTrue(shared.contains(text(R.id.rht3) + " : 120.00\n"));
        assertTrue(shared.contains(text(R.id.rht9) + " : " + text(R.id.rhe9)));
        assertTrue(shared.endsWith("\n\nhttps://play.google.com/store/apps/details?id=com.dormetro.rhombuscalc"));

        type(R.id.rhe2, "");
        activity.findViewById(R.id.rhombusshare).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        type(R.id.rhe2, "60");
        type(R.id.rhe1, "-");
        activity.findViewById(R.id.rhombusshare).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aboutMenuOpensAboutActivityWithItsText() {
        Intent intent = clickMenu(R.id.aboutmenu);
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(activity.getString(R.string.about_text), shownText(AboutActivity.class, intent));
    }

    @Test
    public void rateMenuOpensTheStorePage() {
        Intent intent = clickMenu(R.id.ratemenu);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.dormetro.rhombuscalc", intent.getDataString());
        // From here on, a start that no activity can handle fails. The null result shows the
        // failed start was not recorded and the click did not throw.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(clickMenu(R.id.ratemenu));
    }

    @Test
    public void shareMenuOpensAChooserOverTheAppDetails() {
        // The app share uses a different chooser title from the results share. It sends a fixed
        // description, with the app name as subject.
        Intent send = sendIn(clickMenu(R.id.sharemenu), R.string.via_name);
        assertEquals(activity.getString(R.string.sharedetails_name), send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void moreAppsMenuSearchesThePublisher() {
        Intent intent = clickMenu(R.id.sparklemenu);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://search?q=pub:\"Example Studio\"", intent.getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(clickMenu(R.id.sparklemenu));
    }

    @Test
    public void specificationsMenuShowsTheInterstitialThenOpensSpecifications() {
        ShadowLog.clear();
        Intent intent = clickMenu(R.id.specificationmenu);
        // The same click both shows an interstitial and starts the specifications screen.
        assertTrue(adLog().contains("interstitial shown"));
        assertEquals(SpecificationsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(activity.getString(R.string.specifications_text), shownText(SpecificationsActivity.class, intent));
    }
}
