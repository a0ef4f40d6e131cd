/*
 * Kotlin helpers for Java callers: an int snapshot state, the per-element step of joinTo, and
 * sequence wrappers for lines and filtering. Each wrapper delegates every member to the standard
 * library object it is built from.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** An int state (mutableIntStateOf) as the files hold it: the real snapshot state, read through. */
class IntStateImpl(value: Int) : MutableIntState by mutableIntStateOf(value)

/** Compose state creation and the joinTo step, as the files call them. */
object ComposeStates {
    @JvmStatic
    fun mutableIntStateOf(value: Int) = IntStateImpl(value)

    /** Appends one element as joinTo does: through transform when given, else as text. */
    @JvmStatic
    fun appendElement(builder: Appendable, element: Any?, transform: ((Any?) -> CharSequence)?) {
        // Order matters: a given transform wins even for CharSequence or Char elements.
        when {
            transform != null -> builder.append(transform(element))
            // The nullable test also matches null, so null is appended through
            // append(CharSequence?) as the text null and never reaches the toString branch.
            element is CharSequence? -> builder.append(element)
            element is Char -> builder.append(element)
            else -> builder.append(element.toString())
        }
    }
}

/** The lines of a text (CharSequence.lineSequence()). */
class TextLines(@Suppress("UNUSED_PARAMETER") kind: Int, text: CharSequence) : Sequence<String> by text.lineSequence()

/** The elements of a sequence for which predicate gives sendWhen (Sequence.filter / filterNot). */
class FilteringSequence(sequence: Sequence<Any?>, sendWhen: Boolean, predicate: Function1<Any?, Any?>) :
    Sequence<Any?> by sequence.filter({ predicate(it) == sendWhen })

/** An iterator over a FilteringSequence. */
class FilteringIterator(sequence: FilteringSequence) : Iterator<Any?> by sequence.iterator()
