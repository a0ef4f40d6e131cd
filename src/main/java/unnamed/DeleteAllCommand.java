/*
 * Command that empties an editing buffer; every instance equals every other and hashes by its
 * Kotlin class.
 */
package unnamed;

import androidx.compose.ui.text.input.EditingBuffer;
import kotlin.jvm.internal.Reflection;

public final class DeleteAllCommand implements Command {
   public final void execute(EditingBuffer buffer) {
      // Replaces the range from 0 to the current length with empty text.
      buffer.replace$ui_text_release(0, buffer.getLength$ui_text_release(), "");
   }

   public boolean equals(Object other) {
      return other instanceof DeleteAllCommand;
   }

   public int hashCode() {
      return Reflection.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
   }

   public String toString() {
      return "DeleteAllCommand()";
   }
}
