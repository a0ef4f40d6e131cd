/*
 * Checks the onboarding flow end to end: each test starts from TestSupport.freshStart, routes the
 * onboarding fetch to the StandInServer, and then either launches MainActivity or runs
 * OnboardingTask directly. The server's onboardingJson is the document served. The accepted slides
 * are kept in smart_driver_prefs as a JSON array under onboarding_cache, with their version under
 * onboarding_cache_version. The activity reads that cache and the onboarding_done flag to choose
 * between the slide pager and the main screen.
 */
package com.ixmevan.smartdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import unnamed.OnboardingTask;

/** The onboarding slides: fetched from the address the app names (routed to the stand-in), cached, shown once. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private StandInServer server;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.freshStart();
        TestSupport.routeOnboarding(server);
        // This is the same preferences file the assertions expect the fetch and the pager to
        // write, so the checks read the app's own stored state.
        prefs = TestSupport.context().getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Builds a document with the given version and count slides, titled 1 to count. For example,
     * slides(2, 2) gives version 2 with two slides whose titles end in 1 and 2, and the first test
     * looks for those titles in the pager.
     */
    private static String slides(int version, int count) throws Exception {
        JSONArray list = new JSONArray();
        for (int i = 1; i <= count; i++) {
            list.put(new JSONObject().put("emoji", "🚕").put("title", "اسلاید " + i).put("text", "متن " + i));
        }
        return new JSONObject().put("version", version).put("slides", list).toString();
    }

    @Test
    public void theFirstLaunchShowsTheServedSlidesInThePagerUntilTheyAreDone() throws Exception {
        server.onboardingJson = slides(2, 2);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Settling gives the fetch started by the launch time to store the served document before
        // the cache and the pager are checked.
        TestSupport.settle(600);
        // The default of 1 makes a missing version fail the check, because the served document
        // says 2.
        assertEquals(2, prefs.getInt("onboarding_cache_version", 1));
        assertEquals(2, new JSONArray(prefs.getString("onboarding_cache", null)).length());
        List<String> shown = TestSupport.texts(activity);
        assertTrue(shown.toString(), shown.contains("اسلاید 1"));
        assertTrue(shown.contains("رد شدن"));
        // The main screen's title must not be present while the slides are showing.
        assertFalse(shown.contains("SmartDriver"));

        TestSupport.click(activity, "بعدی");
        TestSupport.settle(300);
        shown = TestSupport.texts(activity);
        assertTrue(shown.toString(), shown.contains("اسلاید 2"));
        // This label appears only on the first slide, so its absence shows the pager moved on to
        // the last slide.
        assertFalse(shown.contains("رد شدن"));
        TestSupport.click(activity, "شروع کنیم");
        TestSupport.settle(100);
        assertTrue(TestSupport.texts(activity).contains("SmartDriver"));
        assertTrue(prefs.getBoolean("onboarding_done", false));

        // A second launch with onboarding_done set skips the pager, even though the cache still
        // holds both slides.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle(600);
        assertFalse(TestSupport.texts(again).contains("اسلاید 1"));
    }

    @Test
    public void onlyANewerVersionWithOneToSixSlidesIsCachedAndBadDocumentsAreIgnored() throws Exception {
        OnboardingTask fetch = new OnboardingTask(TestSupport.context(), 0);
        // Every case here must leave the cache empty. They are unparsable text, a version-1
        // document that is not newer, zero and seven slides outside the one-to-six range, and a
        // document with no slides at all.
        for (String bad : new String[] {"{not json", slides(1, 3), slides(3, 0), slides(3, 7), "{\"version\":3}"}) {
            server.onboardingJson = bad;
            fetch.run();
            assertNull(bad, prefs.getString("onboarding_cache", null));
        }
        // Six slides at version 3 is the top of the accepted range, so this document is stored.
        server.onboardingJson = slides(3, 6);
        fetch.run();
        assertEquals(6, new JSONArray(prefs.getString("onboarding_cache", null)).length());
        // Version 3 again is not newer, so the one-slide document leaves the six cached slides in
        // place.
        server.onboardingJson = slides(3, 1);
        fetch.run();
        assertEquals(6, new JSONArray(prefs.getString("onboarding_cache", null)).length());
        // The newest recorded request shows the task fetched /onboarding.json.
        assertEquals("/onboarding.json", server.requests.get(server.requests.size() - 1).path);
    }

    @Test
    public void anUnreadableCacheShowsNoSlides() throws Exception {
        // A cache that fails to parse, even with a high stored version, makes the launch fall back
        // to the main screen.
        prefs.edit().putString("onboarding_cache", "[{broken").putInt("onboarding_cache_version", 5).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle(600);
        assertTrue(TestSupport.texts(activity).contains("SmartDriver"));
    }
}
