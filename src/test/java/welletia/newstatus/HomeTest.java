/*
 * Drives the splash screen, the home screen and the language choice in Robolectric by clicking
 * views and reading the intent each click starts, and checks the compat class f against real View
 * state. StatusesTest reuses the three static helpers: click returns the next started intent,
 * interstitialOf reads an activity's private interstitialAd field by reflection, and goOffline
 * clears the active network. Timed behaviour is tested by moving the paused main looper forward by
 * fixed durations.
 */
package welletia.newstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.d.f;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash, the home screen, the language choice and the view compat calls. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Looks only at the activity's own declared fields, so it throws NoSuchFieldException if that
     * class declares no interstitialAd; the tests treat a null result as no interstitial
     * requested.
     */
    static Object interstitialOf(Activity activity) throws Exception {
        java.lang.reflect.Field field = activity.getClass().getDeclaredField("interstitialAd");
        field.setAccessible(true);
        return field.get(activity);
    }

    /**
     * Returns null if the click started nothing, and reading the intent also consumes it, so a
     * second call would not return it again.
     */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Sets no active network on the application's connectivity shadow; every later lookup in the
     * same test sees the device as offline.
     */
    static void goOffline() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void splashShowsThenOpensHomeAfterTwoSeconds() {
        Plashscreen splash = Robolectric.buildActivity(Plashscreen.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals("New Status", ((TextView) content.getChildAt(0)).getText().toString());
        // 1900 ms is just short of the two-second delay, so nothing may have started yet; the next
        // 200 ms bring the total to 2100 ms, past the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(FirstStart.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP is tested as a single bit, so other flags may also be set.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startRequestsAnInterstitialOnlyWhenOnlineAndOpensLanguageChoice() throws Exception {
        FirstStart online = Robolectric.buildActivity(FirstStart.class).setup().get();
        Intent next = click(online, R.id.start);
        assertEquals(StatusSelection.class.getName(), next.getComponent().getClassName());
        assertNotNull(interstitialOf(online));

        // This activity is built while still online and only then goes offline, so the null
        // interstitial below shows that connectivity is checked at click time, not at creation.
        FirstStart offline = Robolectric.buildActivity(FirstStart.class).setup().get();
        goOffline();
        assertEquals(StatusSelection.class.getName(), click(offline, R.id.start).getComponent().getClassName());
        assertNull(interstitialOf(offline));
    }

    @Test
    public void rateOpensTheAppsOwnListing() {
        FirstStart home = Robolectric.buildActivity(FirstStart.class).setup().get();
        assertTrue(home.findViewById(R.id.rate) instanceof ImageView);
        Intent market = click(home, R.id.rate);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=welletia.newstatus", market.getDataString());
    }

    @Test
    public void moreSearchesThePublisher() {
        FirstStart home = Robolectric.buildActivity(FirstStart.class).setup().get();
        Intent market = click(home, R.id.more);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://search?q=pub:EXAMPLE DEV", market.getDataString());
    }

    @Test
    public void eachPromoTileOpensItsOwnListingAndEachBadgeBlinks() {
        FirstStart home = Robolectric.buildActivity(FirstStart.class).setup().get();
        // Tile i and badge i are paired by index, so both arrays must keep the same order and
        // length.
        int[] tiles = {R.id.ad1, R.id.ad2, R.id.ad3, R.id.ad4, R.id.ad5, R.id.ad6, R.id.ad7, R.id.ad8};
        int[] badges = {R.id.ne1, R.id.ne2, R.id.ne3, R.id.ne4, R.id.ne5, R.id.ne6, R.id.ne7, R.id.ne8};
        Set<String> listings = new HashSet<>();
        for (int i = 0; i < tiles.length; i++) {
            String listing = click(home, tiles[i]).getDataString();
            assertTrue(listing, listing.startsWith("market://details?id="));
            listings.add(listing);
            assertNotNull(home.findViewById(badges[i]).getAnimation());
        }
        // The HashSet drops duplicates, so eight entries prove that no two tiles open the same
        // listing.
        assertEquals(8, listings.size());
        assertEquals("market://details?id=exampledev.loveshayari", click(home, R.id.ad1).getDataString());
    }

    @Test
    public void eachLanguageSetsItsIdAndOpensTheCategories() {
        StatusSelection selection = Robolectric.buildActivity(StatusSelection.class).setup().get();
        int[] languages = {R.id.hindi, R.id.gujarati, R.id.english, R.id.marathi, R.id.bangla, R.id.tamil};
        // languageId is static and is not reset between clicks, so each assert sees the value that
        // click wrote: i + 1, e.g. tamil at index 5 gives 6.
        for (int i = 0; i < languages.length; i++) {
            Intent next = click(selection, languages[i]);
            assertEquals(i + 1, StatusData.languageId);
            assertEquals(FirstListActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void viewCompatDelegatesToThePlatformView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        view.setTransitionName("status");
        assertEquals("status", f.b(view));

        f.a(view, View.LAYER_TYPE_SOFTWARE, null);
        assertEquals(View.LAYER_TYPE_SOFTWARE, f.a(view));
        f.a(view, false);
        assertFalse(view.isSaveFromParentEnabled());

        assertTrue(f.c(view));
        assertFalse(f.c(new ImageView(activity)));

        // The view has no window yet, and setContentView below attaches it, so the asserts on
        // either side of that call must keep this order.
        assertFalse(f.d(view));
        activity.setContentView(view);
        assertTrue(f.d(view));
    }
}
