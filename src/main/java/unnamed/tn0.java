package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Static helpers that R8 merged into one class: rememberSaveable and n.sp.
 */
public final class tn0 {
    private tn0() {
    }

    /** rememberSaveable(inputs, saver, init); R8 dropped the key, which keeps its default. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object A(Object[] inputs, c6 saver, b30 init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.rememberSaveable(inputs, (androidx.compose.runtime.saveable.Saver) saver, null, init, composer, changed, defaults);
    }

    /** value.sp, packed. */
    public static long p(int value) {
        return TextUnitKt.getSp(value);
    }
}
