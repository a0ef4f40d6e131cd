/*
 * Declares one operation that mutates an EditingBuffer when executed.
 */
package unnamed;

import androidx.compose.ui.text.input.EditingBuffer;

public interface Command {
   void execute(EditingBuffer buffer);
}
