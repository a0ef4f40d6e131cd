package unnamed

import com.ixmevan.smartdriver.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Reads and writes the state that MainActivity.onCreate delegates to the holder
class DelayedActionJob(
    private val holder: ValueHolder,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0) {
            // Runs only when the holder's flag is set; after three seconds it clears the flag.
            if (MainActivity.`onCreate$lambda$499$lambda$498$lambda$497$lambda$172`(holder)) {
                delay(3000L)
                MainActivity.`onCreate$lambda$499$lambda$498$lambda$497$lambda$173`(holder, false)
            }
        } else {
            // Loops forever, adding one to the holder's count every eight seconds; it ends only
            // when the coroutine is cancelled during a delay.
            delay(8000L)
            while (true) {
                MainActivity.`onCreate$lambda$499$lambda$498$lambda$497$lambda$496$lambda$495$lambda$494$lambda$466$lambda$399`(
                    holder,
                    MainActivity.`onCreate$lambda$499$lambda$498$lambda$497$lambda$496$lambda$495$lambda$494$lambda$466$lambda$398`(holder) + 1
                )
                delay(8000L)
            }
        }
    }
}
