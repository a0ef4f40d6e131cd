/*
 * Covers two network paths. BackgroundTask fetches referral info and delivers a ReferralInfo to a
 * ReferralCallback, and ApkDownloader fetches a package file and reports through a
 * ProgressCallback. The referral test switches servers by rewriting cached_api_url: first the
 * StandInServer, then a local HttpServer with a fixed ok answer, then an address with nothing
 * listening. Download tests serve files from a temporary directory set as server.filesDir and
 * record every callback as a string, in order.
 */
package com.ixmevan.smartdriver

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import unnamed.ApkDownloader
import unnamed.BackgroundTask
import unnamed.DownloadHolder
import unnamed.ProgressCallback
import unnamed.ReferralCallback
import unnamed.ReferralInfo
import unnamed.Scope

@RunWith(RobolectricTestRunner::class)
class ReferralAndDownloadTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer()
        TestSupport.useServer(server)
    }

    @After
    fun tearDown() = server.close()

    private fun fetchReferral(): ReferralInfo {
        var info: ReferralInfo? = null
        // The result is cast to ReferralInfo and kept. Settling lets it arrive before it is read,
        // and info!! fails the test if it never came.
        val callback = ReferralCallback { info = it as ReferralInfo }
        BackgroundTask(TestSupport.context(), 5, callback).run()
        TestSupport.settle(50)
        return info!!
    }

    @Test
    fun referralInfoFromTheServerOrItsRefusalOrTheNetworkError() {
        val refused = fetchReferral()
        assertFalse(refused.ok)
        assertEquals("برای این دستگاه لایسنسی ثبت نشده است.", refused.message)
        // The StandInServer refuses, and the request it received names the referral_info action.
        assertTrue(server.requests.last().json().getString("action") == "referral_info")

        // Port 0 lets the system choose a free port, which is then read back from own.address.
        val own = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        own.createContext("/") { ex ->
            val body = """{"status":"ok","code":"ALI-42","invited":3,"rewarded":2,"days_earned":14,"month_used":1,"month_max":5}"""
                .toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        own.start()
        TestSupport.context().getSharedPreferences("smart_driver_prefs", 0).edit()
            .putString("cached_api_url", "http://127.0.0.1:${own.address.port}/index.php").commit()
        val ok = fetchReferral()
        own.stop(0)
        assertTrue(ok.ok)
        assertEquals("ALI-42", ok.code)
        // The values 7, 3 and -1 for rewardDays, friendTrialDays and monthLeft do not come from
        // any field in the body, so they are what the parsing supplies; the other values are taken
        // from the body.
        assertEquals(listOf(7, 3, 3, 2, 14, 1, 5, -1), listOf(ok.rewardDays, ok.friendTrialDays, ok.invited, ok.rewarded, ok.daysEarned, ok.monthUsed, ok.monthMax, ok.monthLeft))
        assertNull(ok.message)

        val failed = fetchReferral()                  // the server is gone
        assertFalse(failed.ok)
        // A connection failure is reported as not ok, with this message prefix followed by the
        // error.
        assertTrue(failed.message!!.startsWith("خطا در ارتباط: "))
    }

    private fun download(name: String): List<String> {
        val events = mutableListOf<String>()
        val callback = object : ProgressCallback {
            override fun invoke(percent: Int) { events += "$percent%" }
            override fun onError(message: String) { events += "error: $message" }
            override fun onReady(file: File) { events += "ready" }
            override fun onFailure(error: Exception) { events += "failure" }
        }
        var done = false
        // The download runs on the IO dispatcher. The test polls for up to 10 seconds, settling
        // the main looper so callbacks posted there are delivered.
        CoroutineScope(Dispatchers.IO).launch {
            ApkDownloader(TestSupport.context(), server.url("/files/$name"), callback).download(Scope.of(this))
            done = true
        }
        val end = System.currentTimeMillis() + 10000
        while (!done && System.currentTimeMillis() < end) TestSupport.settle(20)
        // One more settle after done delivers any callback posted at the very end.
        TestSupport.settle(20)
        return events
    }

    @Test
    fun downloadReportsProgressAndRejectsASmallFileOrANonPackage() {
        val dir = Files.createTempDirectory("files")
        server.filesDir = dir
        // 50,000 zero bytes make a file too small to accept, even after all of it has downloaded.
        Files.write(dir.resolve("small.apk"), ByteArray(50_000))
        // other.apk is a real zip with a manifest entry and 200,000 seeded random bytes. The
        // random data does not compress, so the file stays large enough to fail on content rather
        // than on size.
        ZipOutputStream(Files.newOutputStream(dir.resolve("other.apk"))).use { zip ->
            zip.putNextEntry(ZipEntry("AndroidManifest.xml")); zip.write(ByteArray(10))
            zip.putNextEntry(ZipEntry("payload.bin")); zip.write(ByteArray(200_000).also { java.util.Random(1).nextBytes(it) })
        }

        val small = download("small.apk")
        // The last progress report, 100%, comes just before the size error, so the size check runs
        // after the whole file has arrived.
        assertEquals("100%", small[small.size - 2])
        assertEquals("error: فایل دانلود شده معتبر نیست (حجم غیرعادی)", small.last())
        val other = download("other.apk")
        assertEquals("error: فایل دانلود شده یک بستهٔ نصب معتبر نیست", other.last())
        // A rejected file leaves no selfupdate.apk behind.
        assertFalse(File(TestSupport.context().getExternalFilesDir(null), "selfupdate.apk").exists())
        // A missing file produces only onFailure with no progress, and DownloadHolder's task is
        // cleared afterwards.
        assertEquals(listOf("failure"), download("missing.apk"))
        assertNull(DownloadHolder.downloadTask)
    }
}
