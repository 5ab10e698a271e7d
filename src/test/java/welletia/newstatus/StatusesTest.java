/*
 * Walks from the category list to one category's statuses and then to a single status. Each helper
 * builds the screen before, clicks a row and builds the next activity from the intent that click
 * left. The tests then check texts, navigation, sharing, copying, ads and the StatusDatabase
 * queries. Choices travel through StatusData statics (languageId, categoryId, selectedPosition)
 * that the helpers set or the clicks write. AsyncTask work runs inline and the copy threads are
 * joined, so every list is filled before an assert reads it.
 */
package welletia.newstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static welletia.newstatus.HomeTest.click;
import static welletia.newstatus.HomeTest.goOffline;
import static welletia.newstatus.HomeTest.interstitialOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.function.IntFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The categories, a category's statuses, one status, the ads on those screens and the queries. */
@RunWith(RobolectricTestRunner.class)
public class StatusesTest {

    /** Opens the categories of a language and waits for their task's copy thread to finish. */
    private static FirstListActivity categories(int languageId) throws InterruptedException {
        // Must be set before the activity is built, since the screen is expected to choose its
        // labels from it; language 5 should give bengaliCategoryLabels.
        StatusData.languageId = languageId;
        // Runs each AsyncTask body on the posting thread instead of an executor, so its work
        // finishes inside the looper run below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        FirstListActivity activity = Robolectric.buildActivity(FirstListActivity.class).setup().get();
        // Drains the main looper so that tasks posted during creation, and their callbacks, run
        // before the join below.
        shadowOf(Looper.getMainLooper()).idle();
        // Joins any live thread whose class name starts with FirstListActivity's, such as one of
        // its nested classes, so the database copy is complete before reads; threads of other
        // classes are not waited for.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().startsWith(FirstListActivity.class.getName())) thread.join();
        }
        return activity;
    }

    /** From the categories, opens the statuses of one category. */
    private static SecondList statuses(int languageId, int row) throws InterruptedException {
        ListView categories = categories(languageId).findViewById(R.id.lView);
        // The row is passed as both position and id; the null view still lets the list's listener
        // see the position.
        categories.performItemClick(null, row, row);
        // The categories activity is recovered from the list's context because only the list was
        // kept; its next started intent is handed on to build SecondList.
        Intent intent = shadowOf((Activity) categories.getContext()).getNextStartedActivity();
        return Robolectric.buildActivity(SecondList.class, intent).setup().get();
    }

    /** From the statuses of English category 1 (three of them), opens one. */
    private static FullShowAct status(int row) throws InterruptedException {
        // Language 3 at row 0 is English category 1, so row must be 0, 1 or 2 here.
        ListView list = statuses(3, 0).findViewById(R.id.lv_status);
        list.performItemClick(null, row, row);
        Intent intent = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        return Robolectric.buildActivity(FullShowAct.class, intent).setup().get();
    }

    private static String text(Activity activity) {
        return ((TextView) activity.findViewById(R.id.txtStatus)).getText().toString();
    }

    @Test
    public void categoriesListTheLanguagesLabelsAndOpenTheTappedOne() throws Exception {
        FirstListActivity activity = categories(5);
        // A fresh StatusDatabase on the same context reads the copied data, which relies on the
        // join in categories having finished.
        assertEquals(3, new StatusDatabase(activity).getBanglaStatuses(1).size());
        ListView list = activity.findViewById(R.id.lView);
        assertEquals(StatusData.bengaliCategoryLabels.length, list.getAdapter().getCount());
        View row = list.getAdapter().getView(2, null, list);
        assertEquals(StatusData.bengaliCategoryLabels[2], ((TextView) row.findViewById(R.id.txtCustom)).getText());
        assertNotNull(row.getAnimation());

        // Position 2 is the third label, and categoryId is expected to be the position plus one,
        // giving 3.
        list.performItemClick(null, 2, 2);
        assertEquals(3, StatusData.categoryId);
        assertEquals(SecondList.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void statusesOfTheCategoryAreListedAndOpenAtTheTappedRow() throws Exception {
        SecondList activity = statuses(4, 1);
        ListView list = activity.findViewById(R.id.lv_status);
        // Language 4 at row 1 is Marathi category 2, which holds a single status, so the adapter
        // has exactly one row.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("तू आहेस म्हणून सगळं छान आहे.", ((TextView) row.findViewById(R.id.tv_liststatus)).getText());

        list.performItemClick(null, 0, 0);
        // The tapped position is stored as is, not plus one as categoryId is, so row 0 gives 0.
        assertEquals(0, StatusData.selectedPosition);
        assertEquals(FullShowAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Back is expected to start the categories screen anew and finish this one, not just pop
        // the stack.
        activity.onBackPressed();
        assertEquals(FirstListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nextAndPreviousMoveOneRowAndWrapAtBothEnds() throws Exception {
        FullShowAct activity = status(1);
        assertEquals("My style, my rules.", text(activity));
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals("Born to stand out.", text(activity));
        assertNotNull(activity.findViewById(R.id.txtStatus).getAnimation());
        // Row 2 is the last of three, so next wraps to row 0; previous from row 0 then wraps back
        // to row 2, and once more gives row 1.
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals("I am who I am.", text(activity));
        activity.findViewById(R.id.btn_previous).performClick();
        assertEquals("Born to stand out.", text(activity));
        activity.findViewById(R.id.btn_previous).performClick();
        assertEquals("My style, my rules.", text(activity));
    }

    @Test
    public void aReloadedBannerShowsTheBarOnceLoaded() throws Exception {
        FullShowAct activity = status(0);
        FrameLayout addbar = activity.findViewById(R.id.addbar);
        // A next and a previous are expected to replace the banner, leaving one child in the bar
        // and keeping it hidden until its load report runs.
        activity.findViewById(R.id.btn_next).performClick();
        activity.findViewById(R.id.btn_previous).performClick();
        assertEquals(View.GONE, addbar.getVisibility());
        assertEquals(1, addbar.getChildCount());
        // Idling runs the AdView's posted onAdLoaded, after which the bar is expected to show.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, addbar.getVisibility());
    }

    @Test
    public void shareOffersTheStoreLinkAndTheStatus() throws Exception {
        FullShowAct activity = status(2);
        // The send intent comes wrapped in a chooser, so the real ACTION_SEND is read from the
        // chooser's EXTRA_INTENT.
        Intent chooser = click(activity, R.id.btn_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The expected text is the store link, a newline, then the status of row 2.
        assertEquals("https://play.google.com/store/apps/details?id=welletia.newstatus\nBorn to stand out.",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsTheStatusOnTheClipboard() throws Exception {
        FullShowAct activity = status(0);
        // Row 0 followed by next gives row 1, so the clipboard should hold that row's status.
        activity.findViewById(R.id.btn_next).performClick();
        activity.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("My style, my rules.", clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("Status copied successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFromAStatusRequestsAnInterstitialAndReturnsToTheList() throws Exception {
        // The device is online here by default, so the back press is expected to create an
        // interstitial before it returns to the list.
        FullShowAct activity = status(0);
        activity.onBackPressed();
        assertNotNull(interstitialOf(activity));
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondList.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adViewsLoadOnlyWhenOnline() throws Exception {
        assertEquals(View.VISIBLE, categories(3).findViewById(R.id.adView0).getVisibility());
        assertEquals(View.VISIBLE, status(0).findViewById(R.id.adView3).getVisibility());
        // Only screens built after this call see the offline state; all three kinds are rebuilt,
        // and each should hide its ad view.
        goOffline();
        assertEquals(View.GONE, categories(3).findViewById(R.id.adView0).getVisibility());
        assertEquals(View.GONE, statuses(3, 0).findViewById(R.id.adView1).getVisibility());
        assertEquals(View.GONE, status(0).findViewById(R.id.adView3).getVisibility());
    }

    @Test
    public void createDatabaseCopiesOnlyWhenNoDatabaseOpens() throws Exception {
        StatusDatabase database = new StatusDatabase(RuntimeEnvironment.getApplication());
        // On first use this fills the tables, so category 1 then holds three English statuses.
        database.createDatabase();
        database.close();
        assertEquals(3, new StatusDatabase(RuntimeEnvironment.getApplication()).getEnglishStatuses(1).size());

        // Deletes one row and closes the helper; the second createDatabase must find the existing
        // database and keep it, so the count stays at two instead of going back to three.
        database.getWritableDatabase().execSQL("DELETE FROM english_status WHERE status_id = 1");
        database.close();
        database.createDatabase();
        assertEquals(2, database.getEnglishStatuses(1).size());
    }

    @Test
    public void eachGetterReturnsOneCategoryOfItsOwnTable() throws Exception {
        StatusDatabase database = new StatusDatabase(RuntimeEnvironment.getApplication());
        database.createDatabase();
        // The getters are added in languageId order, 1 Hindi through 6 Tamil, so index i pairs
        // with firstOfCategoryOne[i].
        ArrayList<IntFunction<ArrayList<StatusItem>>> getters = new ArrayList<>();
        getters.add(database::getHindiStatuses);
        getters.add(database::getGujaratiStatuses);
        getters.add(database::getEnglishStatuses);
        getters.add(database::getMarathiStatuses);
        getters.add(database::getBanglaStatuses);
        getters.add(database::getTamilStatuses);
        String[] firstOfCategoryOne = {"मैं जैसा हूँ, वैसा ही रहूँगा।", "હું મારી રીતે જીવું છું.", "I am who I am.",
                "मी जसा आहे तसाच राहणार.", "আমি যেমন, তেমনই থাকব।", "நீ இருந்தால் எல்லாம் அழகு."};
        for (int i = 0; i < getters.size(); i++) {
            ArrayList<StatusItem> statuses = getters.get(i).apply(1);
            assertEquals(3, statuses.size());
            assertEquals(firstOfCategoryOne[i], statuses.get(0).getStatus());
            // Each item must carry the requested catId; category 2 has one row in every table, and
            // 99 has none, which gives an empty list rather than null.
            for (StatusItem item : statuses) assertEquals(1, item.catId);
            assertEquals(1, getters.get(i).apply(2).size());
            assertTrue(getters.get(i).apply(99).isEmpty());
        }
    }
}
