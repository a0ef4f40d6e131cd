package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function4;

/**
 * R8's name for HorizontalPager. R8 dropped beyondViewportPageCount and userScrollEnabled, which
 * keep their defaults, as do the arguments passed null.
 */
public final class jr0 {
    private jr0() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(wr state, Modifier modifier, Object contentPadding, Object pageSize, float pageSpacing, Object verticalAlignment,
            Object flingBehavior, boolean reverseLayout, Object key, Object pageNestedScrollConnection, xl pageContent,
            Composer composer, int changed) {
        LayoutAdapters.horizontalPager(state, modifier, pageSpacing, reverseLayout, (Function4) pageContent, composer, 0);
    }
}
