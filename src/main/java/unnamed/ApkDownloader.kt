/*
 * Downloads the package at url into selfupdate.apk, checks it, and hands it to progressHandler. It
 * uses the app's external files directory, or the cache directory if that is missing. Progress is
 * reported in whole percents on the main thread. The file is then checked for size, a zip
 * manifest, a matching package name and the same signatures. A file that fails the checks goes to
 * onError, a file that passes goes to onReady, and any exception goes to onFailure. DownloadHolder
 * stores the progress and the pending file, and finishDownload runs in every case.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipFile

class ApkDownloader(
    private val appContext: Context,
    private val url: String,
    private val progressHandler: ProgressCallback
) {
    suspend fun download(scope: Scope) {
        try {
            val baseDir = appContext.getExternalFilesDir(null) ?: appContext.cacheDir
            val outputFile = File(baseDir, "selfupdate.apk")
            // The old file is deleted first, so bytes left from an earlier attempt cannot pass
            // validation as the new download.
            if (outputFile.exists()) outputFile.delete()

            val conn = URL(url).openConnection() as HttpURLConnection
            conn.setConnectTimeout(15_000)
            conn.readTimeout = 60_000
            conn.setInstanceFollowRedirects(true)

            try {
                conn.connect()
                // A non-2xx code throws here. That goes to the outer catch and onFailure, not
                // onError, while the inner finally still disconnects.
                if (conn.getResponseCode() !in 200..299) {
                    throw IllegalStateException("پاسخ سرور: ${conn.getResponseCode()}")
                }

                // An unknown length of -1 or 0 becomes -1, which turns off progress reporting in
                // the loop below.
                val contentLength = conn.contentLengthLong.takeIf { it > 0 } ?: -1L
                conn.inputStream.use { input ->
                    FileOutputStream(outputFile).use { output ->
                        val buffer = ByteArray(16 * 1024)
                        var bytesRead = 0L
                        var lastPercent = -1
                        var read: Int
                        while (input.read(buffer).also { read = it } != -1) {
                            output.write(buffer, 0, read)
                            bytesRead += read.toLong()

                            if (contentLength > 0) {
                                // Multiplying before dividing keeps precision, for example
                                // 4,200,000 of 8,400,000 bytes gives 50; the Long math keeps
                                // bytesRead * 100 from overflowing an Int.
                                val percent = ((bytesRead * 100) / contentLength).toInt()
                                // Reporting only when the percent changes gives at most about 101
                                // main-thread switches, instead of one per 16 KiB chunk.
                                if (percent != lastPercent) {
                                    DownloadHolder.progress = percent
                                    withContext(Dispatchers.Main) {
                                        progressHandler.invoke(percent)
                                    }
                                    lastPercent = percent
                                }
                            }
                        }
                    }
                }

                // Files under 100,000 bytes are rejected without being opened as archives.
                val tooSmall = outputFile.length() < 100_000
                // an installable package is a zip archive holding a manifest,
                // built for this app and signed with the same certificates
                val valid = !tooSmall && try {
                    ZipFile(outputFile).use { zip ->
                        zip.getEntry("AndroidManifest.xml") != null
                    }
                } catch (e: Exception) {
                    false
                } && try {
                    signedLikeThisApp(outputFile)
                } catch (e: Exception) {
                    false
                }

                // A rejected file is deleted and reported through onError; the message depends on
                // whether the size check failed.
                if (!valid) {
                    val msg = if (tooSmall) {
                        "فایل دانلود شده معتبر نیست (حجم غیرعادی)"
                    } else {
                        "فایل دانلود شده یک بستهٔ نصب معتبر نیست"
                    }
                    outputFile.delete()
                    withContext(Dispatchers.Main) {
                        progressHandler.onError(msg)
                    }
                } else {
                    // The file is stored before onReady runs, so the holder already has it when
                    // the callback fires.
                    DownloadHolder.pendingApk = outputFile
                    withContext(Dispatchers.Main) {
                        progressHandler.onReady(outputFile)
                    }
                }
            } finally {
                conn.disconnect()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                progressHandler.onFailure(e)
            }
        } finally {
            // This runs after success, rejection or an exception.
            DownloadHolder.finishDownload(appContext)
        }
    }

    /**
     * Returns false if the archive cannot be parsed, if its package name differs from this app's,
     * or if either signature list is null or empty. Otherwise it compares the two lists as sets,
     * so their order does not matter.
     */
    @Suppress("DEPRECATION")
    private fun signedLikeThisApp(file: File): Boolean {
        val pm = appContext.packageManager
        val archive = pm.getPackageArchiveInfo(file.path, PackageManager.GET_SIGNATURES) ?: return false
        if (archive.packageName != appContext.packageName) return false
        val own = pm.getPackageInfo(appContext.packageName, PackageManager.GET_SIGNATURES)
        val archiveSigs = archive.signatures?.takeIf { it.isNotEmpty() } ?: return false
        val ownSigs = own.signatures?.takeIf { it.isNotEmpty() } ?: return false
        return archiveSigs.toSet() == ownSigs.toSet()
    }
}
