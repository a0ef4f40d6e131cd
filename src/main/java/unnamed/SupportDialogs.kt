/*
 * Draws the new-ticket form in a column: two outlined fields bound to the caller's states, a fixed
 * hint line, and the error when one is set.
 */
@file:JvmName("SupportDialogs")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/** The new-ticket dialog's fields: subject and message, their limits, and the last error. */
@Composable
fun newTicketFields(hintColor: Long, subject: MutableState<Any?>, body: MutableState<Any?>, error: State<Any?>) {
    Column {
        // Both states must hold non-null Strings. Each keystroke writes the raw text back, and no
        // length limit is enforced here.
        OutlinedTextField(subject.value as String, { subject.value = it }, Modifier.fillMaxWidth(), singleLine = true,
            label = { Text("موضوع") })
        // At least four lines tall, even when empty.
        OutlinedTextField(body.value as String, { body.value = it }, Modifier.fillMaxWidth(), minLines = 4,
            label = { Text("شرح مشکل یا سؤال") })
        // hintColor is a packed Compose colour value passed as a Long and turned back into a
        // Color.
        Text("موضوع ۳ تا ۱۵۰ و شرح ۵ تا ۲۰۰۰ نویسه", color = Color(hintColor.toULong()), fontSize = 11.sp)
        (error.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.error, fontSize = 12.sp) }
    }
}
