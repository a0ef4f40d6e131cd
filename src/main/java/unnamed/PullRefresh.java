/*
 * Wraps content in pull-to-refresh by handing the refreshing flag, the refresh callback, the
 * modifier and the content to ComposeAdapters.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * material3 PullToRefreshBox as the files call it; state, content alignment and indicator keep
 * their defaults.
 */
public final class PullRefresh {
    private PullRefresh() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void pullToRefreshBox(boolean isRefreshing, ClickCallback onRefresh, Modifier modifier, Object state,
            Object contentAlignment, Object indicator, Object content, Composer composer, int changed) {
        // content arrives as an Object and is cast to Function3, so it must be a three-argument
        // lambda; state, alignment and indicator are dropped here.
        ComposeAdapters.pullToRefreshBox(isRefreshing, onRefresh, modifier, (Function3) content, composer, 0);
    }
}
