/*
 * Forwards only the state, modifier, spacing, direction and page content to
 * LayoutAdapters.horizontalPager. Padding, page size, alignment, fling, key and nested scroll are
 * accepted and then dropped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function4;

/**
 * HorizontalPager as the files call it. R8 dropped beyondViewportPageCount and userScrollEnabled, which
 * keep their defaults, as do the arguments passed null.
 */
public final class Pagers {
    private Pagers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void horizontalPager(SlidesPagerState state, Modifier modifier, Object contentPadding, Object pageSize, float pageSpacing, Object verticalAlignment,
            Object flingBehavior, boolean reverseLayout, Object key, Object pageNestedScrollConnection, ComposableLambdaAdapter pageContent,
            Composer composer, int changed) {
        // pageContent is cast to Function4, so it must take (scope, page, composer, changed) as
        // PagerPages does. Changed is passed as 0.
        LayoutAdapters.horizontalPager(state, modifier, pageSpacing, reverseLayout, (Function4) pageContent, composer, 0);
    }
}
