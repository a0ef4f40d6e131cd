package unnamed

import androidx.compose.runtime.saveable.Saver

/** R8's name for a Saver as the files hold it: the real saver, read through. */
@Suppress("UNCHECKED_CAST")
class c6(saver: Saver<*, *>) : Saver<Any?, Any> by (saver as Saver<Any?, Any>)
