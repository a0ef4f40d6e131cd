/*
 * rememberSaveable calls save when storing and restore when recreating. The defaults only forward,
 * so implementers write just apply and applyTo.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

/**
 * The project's name for Compose's Saver: applyTo is its save, apply its restore.
 */
public interface ScopedMapper extends Saver<Object, Object> {
    Object apply(Object value);

    Object applyTo(SaverScope scope, Object value);

    @Override
    default Object save(SaverScope scope, Object value) {
        return applyTo(scope, value);
    }

    @Override
    default Object restore(Object value) {
        return apply(value);
    }
}
