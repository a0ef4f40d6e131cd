package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Places content of one packed size in a space of another (Compose's Alignment, whose JVM method
 * name is mangled).
 */
public interface AlignmentRule {
    long align(long size, long space, LayoutDirection layoutDirection);
}
