/*
 * Waits and then changes state kept in the holder. Variant 0 clears the referral-copied flag three
 * seconds after it was seen set. Any other variant raises the step count by one every eight
 * seconds.
 */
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
            // The flag is read only once, at the start, so if it is false the job returns at once.
            if (MainActivity.referralCopiedOf(holder)) {
                delay(3000L)
                MainActivity.setReferralCopied(holder, false)
            }
        } else {
            delay(8000L)
            // The loop has no exit of its own and stops only when the coroutine is cancelled.
            while (true) {
                MainActivity.setStepCount(
                    holder,
                    MainActivity.stepCountOf(holder) + 1
                )
                delay(8000L)
            }
        }
    }
}
