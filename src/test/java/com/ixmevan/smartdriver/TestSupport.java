/*
 * Test helpers for Robolectric screen tests that put process-wide objects back to a start state,
 * point the app at a StandInServer, and read or drive a Compose UI through its semantics tree
 * instead of through views. The start state comes from DriverStateManager and LicenseManager
 * setters, from private fields written through reflection, and from flags in Compose's main
 * dispatcher. Reading walks every View under a window's decor view; each Compose root found is
 * laid out and its unmerged semantics tree is walked depth-first, so texts and nodes come in tree
 * order. click, clickInDialog, type and press find a node, invoke its semantics action, then idle
 * the main looper so recomposition runs before the next read. freshStart belongs before the
 * activity is built, since it changes what the activity reads as it starts.
 */
package com.ixmevan.smartdriver;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import kotlin.coroutines.ContinuationInterceptor;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** Shared steps of the tests: app state reset, the stand-in server setting, texts on screen. */
final class TestSupport {
    private TestSupport() {
    }

    /**
     * The Robolectric Application of the current test; every preference, settings and resolver
     * call in these helpers goes through it.
     */
    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A fresh start for a screen test: app state reset, Compose frames cleared, a new stand-in
     * server the app points at, and animations that jump to their end (so a spinner does not keep
     * the main looper busy for ever).
     */
    static StandInServer freshStart() throws Exception {
        resetDriverState();
        resetLicenseState();
        resetComposeFrames();
        StandInServer server = new StandInServer();
        useServer(server);
        Settings.Global.putFloat(context().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        return server;
    }

    /** Points the app at the stand-in server through its cached server-URL setting. */
    static void useServer(StandInServer server) {
        // commit writes at once, unlike apply, so the address is in place before the activity is
        // built; the current time is stored beside it as the moment the address was cached.
        context().getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE).edit()
                .putString("cached_api_url", server.apiUrl())
                .putLong("cached_api_url_time", System.currentTimeMillis()).commit();
    }

    /**
     * Points the onboarding address the app names (https://app.example/onboarding.json) at the
     * stand-in server: a URL handler of this JVM sends https requests for app.example there; other
     * https addresses keep the JVM's own handler. The handler can be set once per JVM, so it reads
     * the current server from a system property.
     */
    static void routeOnboarding(StandInServer server) throws Exception {
        // Set on every call, so a later test's server replaces the earlier one even though the
        // handler below is installed only once per JVM.
        System.setProperty("standin.onboarding", server.url(""));
        // URL.setURLStreamHandlerFactory throws an Error when called a second time in one JVM, so
        // this property guards the call.
        if (System.getProperty("standin.routed") == null) {
            // Created before the factory is installed, so this URL keeps the JVM's built-in https
            // handler; resolving other https addresses against it later reuses that handler
            // instead of coming back to this factory.
            URL plainHttps = new URL("https://localhost/");
            // Returning null for every other protocol leaves http, file and the rest to the JVM's
            // defaults.
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    return "app.example".equals(url.getHost())
                            ? new URL(System.getProperty("standin.onboarding") + url.getFile()).openConnection()
                            : new URL(plainHttps, url.toExternalForm()).openConnection();
                }
            });
            System.setProperty("standin.routed", "true");
        }
    }

    /** DriverStateManager is a process-wide object: back to a fresh start, rates not yet loaded. */
    static void resetDriverState() throws Exception {
        DriverStateManager d = DriverStateManager.INSTANCE;
        d.reset();
        // After reset(), each setting is put back to the value a fresh start uses, and the
        // listener hooks below are cleared so a listener left by an earlier test's activity is not
        // called.
        d.setAutoMode(false);
        d.setTargetRate(5000L);
        d.setMaxMinutes(15.0);
        d.setLastTripSeenTime(0L);
        d.setIslandActive(false);
        d.setOnStateChanged(null);
        d.setOnWidgetSettingsChanged(null);
        d.setOnMinimizeRequest(null);
        // Both fields are private, hence reflection; their names must match DriverStateManager's
        // own or getDeclaredField throws NoSuchFieldException.
        Field loaded = DriverStateManager.class.getDeclaredField("ratesLoaded");
        loaded.setAccessible(true);
        loaded.setBoolean(d, false);
        // The list is cleared in place rather than replaced, so every holder of that same list
        // instance sees it empty.
        Field rates = DriverStateManager.class.getDeclaredField("sharedRates");
        rates.setAccessible(true);
        ((List<?>) rates.get(d)).clear();
    }

    /** LicenseManager is a process-wide object: no cached license, its stores read afresh. */
    static void resetLicenseState() throws Exception {
        // field.set(null, value) only works on static fields; a non-static field of one of these
        // names would throw NullPointerException here.
        for (String name : new String[] {"cachedPrefs", "latestUpdate", "latestNotification"}) {
            Field field = LicenseManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // The last check time goes back to 0 together with the nulled fields above.
        Field checked = LicenseManager.class.getDeclaredField("lastCacheCheck");
        checked.setAccessible(true);
        checked.setLong(null, 0L);
    }

    /** LicenseManager's own store of the license and the driver's details. */
    static SharedPreferences licenseStore() throws Exception {
        // getEncryptedPrefs is private and takes a Context; it is invoked on
        // LicenseManager.INSTANCE, so the returned store is opened by the app's own code.
        Method store = LicenseManager.class.getDeclaredMethod("getEncryptedPrefs", Context.class);
        store.setAccessible(true);
        return (SharedPreferences) store.invoke(LicenseManager.INSTANCE, context());
    }

    /**
     * Compose's main-thread dispatcher outlives a test, but Robolectric drops the frame and the
     * message it was waiting for: it is told nothing is pending, so its queued work is posted
     * again with the next test's. Call before building an activity in a test that changes what is
     * shown.
     */
    static void resetComposeFrames() throws Exception {
        // Main is a CoroutineContext; looking up its ContinuationInterceptor key gives the
        // dispatcher object itself, whose private flags are then written.
        Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        // While either flag stays true, the dispatcher counts a frame or trampoline post as
        // already queued and posts no new one, so its queued coroutines would never run.
        for (String flag : new String[] {"scheduledFrameDispatch", "scheduledTrampolineDispatch"}) {
            Field field = AndroidUiDispatcher.class.getDeclaredField(flag);
            field.setAccessible(true);
            field.setBoolean(dispatcher, false);
        }
    }

    /** Waits for background work to post back, then runs the main looper. */
    static void settle(long millis) throws InterruptedException {
        // The do-while runs at least once even for 0 ms and idles every 20 ms, so work that
        // background threads post while it waits runs on the main looper; settle(100) idles about
        // five times in the loop.
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        // One more idle catches what was posted during the last sleep.
        ShadowLooper.idleMainLooper();
    }

    /** Every text Compose shows in the activity, in layout order. */
    static List<String> texts(Activity activity) {
        // Idling first lets pending recomposition finish before the tree is read.
        ShadowLooper.idleMainLooper();
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** Every text the latest dialog shows. */
    static List<String> dialogTexts() {
        ShadowLooper.idleMainLooper();
        List<String> out = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            // The unmerged tree keeps each Text as its own node with its own strings instead of
            // merging it into the clickable around it; press later climbs up from such a node.
            walk(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        // Not an else: a Compose root is also a ViewGroup, so views it hosts are visited after its
        // semantics texts.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void walk(SemanticsNode node, List<String> out) {
        SemanticsConfiguration config = node.getConfig();
        // A Text node may carry several strings, and each is added; a text field also adds its
        // current editable content, so typed text shows up in the list.
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                out.add(text.getText());
            }
        }
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            out.add(config.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        for (SemanticsNode child : node.getChildren()) {
            walk(child, out);
        }
    }

    /** Every semantics node in the activity, in layout order. */
    static List<SemanticsNode> nodes(Activity activity) {
        ShadowLooper.idleMainLooper();
        List<SemanticsNode> out = new ArrayList<>();
        collectNodes(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** Every semantics node in the latest dialog, in layout order. */
    static List<SemanticsNode> dialogNodes() {
        ShadowLooper.idleMainLooper();
        List<SemanticsNode> out = new ArrayList<>();
        collectNodes(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        return out;
    }

    private static void collectNodes(View view, List<SemanticsNode> out) {
        if (view instanceof ViewRootForTest) {
            // Compose lays out a changed subtree when it next draws; nothing draws here
            ((ViewRootForTest) view).measureAndLayoutForTest();
            addNodes(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectNodes(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Pre-order, a parent before its children, so in withText the first match is the outermost
     * node showing the text.
     */
    private static void addNodes(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            addNodes(child, out);
        }
    }

    private static SemanticsNode withText(Activity activity, String text) {
        // The activity's nodes are read once; the same decor view serves for the error message
        // when nothing matches.
        return withText(nodes(activity), text, activity.getWindow().getDecorView());
    }

    /**
     * Only the Text property is compared, by whole string with equals; editable text is not, so a
     * field cannot be found by what was typed into it. Among nodes showing "Cancel" and then "OK",
     * a search for "OK" returns the second; on no match every text under root is gathered into the
     * AssertionError.
     */
    private static SemanticsNode withText(List<SemanticsNode> nodes, String text, View root) {
        for (SemanticsNode node : nodes) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString shown : config.get(SemanticsProperties.INSTANCE.getText())) {
                    if (shown.getText().equals(text)) {
                        return node;
                    }
                }
            }
        }
        List<String> shown = new ArrayList<>();
        collect(root, shown);
        throw new AssertionError("not on screen: " + text + " in " + shown);
    }

    /** Presses the element that shows the text (the text or the nearest clickable around it). */
    static void click(Activity activity, String text) {
        press(withText(activity, text));
    }

    /** Presses the element that shows the text in the latest dialog. */
    static void clickInDialog(String text) {
        // Idles first so the dialog's content is composed before its nodes are gathered; the
        // dialog's own decor view is then both the search root and the root for the error message.
        ShadowLooper.idleMainLooper();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<SemanticsNode> nodes = new ArrayList<>();
        collectNodes(root, nodes);
        press(withText(nodes, text, root));
    }

    /** Presses the node, or the nearest clickable around it. */
    static void press(SemanticsNode node) {
        // Climbs parents until one carries an OnClick action; a text with no clickable ancestor
        // reaches the root, whose parent is null, and the loop then fails instead of returning
        // quietly.
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        // The click handler is run directly, with no touch event; the idle afterwards lets the
        // resulting recomposition and posted work run.
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        ShadowLooper.idleMainLooper();
    }

    /** Types the text into the index-th text field on screen, as the keyboard would. */
    static void type(Activity activity, int field, String text) {
        // Text fields are the nodes with a SetText action, in layout order, so field 0 is the
        // first; an index past their count throws IndexOutOfBoundsException.
        List<SemanticsNode> fields = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                fields.add(node);
            }
        }
        // SetText replaces the whole content rather than appending; the AnnotatedString carries no
        // span styles and no paragraph styles.
        fields.get(field).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        ShadowLooper.idleMainLooper();
    }

    /** The colour (packed Color value) a text on screen is drawn in. */
    static long color(Activity activity, String text) throws Exception {
        List<TextLayoutResult> layouts = new ArrayList<>();
        // GetTextLayoutResult adds the current layout to the given list; its first entry holds the
        // TextStyle the text was laid out with.
        withText(activity, text).getConfig().get(SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction().invoke(layouts);
        TextStyle style = layouts.get(0).getLayoutInput().getStyle();
        // Color is a Kotlin value class, so from Java the TextStyle getter is reached under this
        // suffixed name and returns the packed long.
        return (Long) TextStyle.class.getMethod("getColor-0d7_KjU").invoke(style);
    }

    /** Whether a progress indicator is on screen. */
    static boolean showsProgress(Activity activity) {
        // Any node with ProgressBarRangeInfo counts, whether determinate or indeterminate.
        for (SemanticsNode node : nodes(activity)) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getProgressBarRangeInfo())) {
                return true;
            }
        }
        return false;
    }
}
