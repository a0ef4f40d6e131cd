package com.ixmevan.smartdriver;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** Shared steps of the tests: app state reset, the stand-in server setting, texts on screen. */
final class TestSupport {
    private TestSupport() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Points the app at the stand-in server through its cached server-URL setting. */
    static void useServer(StandInServer server) {
        context().getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE).edit()
                .putString("cached_api_url", server.apiUrl())
                .putLong("cached_api_url_time", System.currentTimeMillis()).commit();
    }

    /** DriverStateManager is a process-wide object: back to a fresh start, rates not yet loaded. */
    static void resetDriverState() throws Exception {
        DriverStateManager d = DriverStateManager.INSTANCE;
        d.reset();
        d.setAutoMode(false);
        d.setTargetRate(5000L);
        d.setMaxMinutes(15.0);
        d.setLastTripSeenTime(0L);
        d.setIslandActive(false);
        d.setOnStateChanged(null);
        d.setOnWidgetSettingsChanged(null);
        d.setOnMinimizeRequest(null);
        Field loaded = DriverStateManager.class.getDeclaredField("ratesLoaded");
        loaded.setAccessible(true);
        loaded.setBoolean(d, false);
        Field rates = DriverStateManager.class.getDeclaredField("sharedRates");
        rates.setAccessible(true);
        ((List<?>) rates.get(d)).clear();
    }

    /** Waits for background work to post back, then runs the main looper. */
    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        ShadowLooper.idleMainLooper();
    }

    /** Every text Compose shows in the activity, in layout order. */
    static List<String> texts(Activity activity) {
        ShadowLooper.idleMainLooper();
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof ViewRootForTest) {
            walk(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void walk(SemanticsNode node, List<String> out) {
        SemanticsConfiguration config = node.getConfig();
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
}
