/*
 * A suspend block run in a coroutine after an install session is committed; it checks
 * DownloadHolder's flags every half second.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Watches a committed install session until UpdateStatusReceiver reports its end. A failed or
 * unanswered session leaves the tap-to-install notification, and a failure reaches the callback.
 */
class SessionMonitor(
    private val context: Context,
    private val sessionId: Int,
    private val file: File,
    private val resultCallback: ResultCallback?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Up to 60 s for the installer to answer.
        repeat(120) {
            // A finished install needs neither the notification nor the callback.
            if (DownloadHolder.finished) return
            if (DownloadHolder.canceled) {
                DownloadHolder.notifyInstallReady(context, file)
                // The callback runs on the main thread with flag false, and its message carries
                // the session id.
                withContext(Dispatchers.Main) { resultCallback?.onResult(null, "نصب انجام نشد (نشست $sessionId)", false) }
                return
            }
            delay(500)
        }
        // Reached only when all 120 checks saw neither flag.
        DownloadHolder.notifyInstallReady(context, file)
    }
}
