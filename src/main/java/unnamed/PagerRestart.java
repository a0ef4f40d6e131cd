/*
 * Keeps the list, both callbacks and the changed flags of one PagerWithIndicator call so that the
 * runtime can run it again when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of TextUiUtils.PagerWithIndicator: reruns it with the same arguments.
 */
public final class PagerRestart implements Function2<Object, Object, Object> {
    public final List items;
    public final Function0 content;
    public final Function0 indicator;
    public final int flags;

    public PagerRestart(List items, Function0 content, Function0 indicator, int flags) {
        this.items = items;
        this.content = content;
        this.indicator = indicator;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is ORed in on each rerun, so flags 6 become 7. The changed value the runtime
        // passes in is not used.
        TextUiUtils.PagerWithIndicator(items, content, indicator, (Composer) composer, flags | 1);
        return Unit.INSTANCE;
    }
}
