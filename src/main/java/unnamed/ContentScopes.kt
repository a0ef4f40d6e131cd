/*
 * Thin wrappers that implement ColumnScope or RowScope by forwarding every member to the scope
 * they wrap. Weight, align and the other scope modifiers therefore behave exactly as in the
 * wrapped scope.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope

// The files' names for the receivers of composable content, as CardColumnScope is for a card's
// ColumnScope: each is the real scope, read through; the caller wraps the scope it is given.

/** A column's content (a card's, a section's). */
class CallScope(scope: ColumnScope) : ColumnScope by scope

class ColumnContext(scope: ColumnScope) : ColumnScope by scope

class ColumnContentScope(scope: ColumnScope) : ColumnScope by scope

class UpdateTextScope(scope: ColumnScope) : ColumnScope by scope

class PauseRowScope(scope: ColumnScope) : ColumnScope by scope

/** A button's content. */
class ContentScope(scope: RowScope) : RowScope by scope

class CopyButtonScope(scope: RowScope) : RowScope by scope
