/*
 * Runs one of several jobs chosen by mode. Mode 0 fetches an onboarding JSON document and caches
 * its slides in shared preferences when its version is newer than the stored one. Mode 1 posts
 * mode 2 on the main looper after a delay, mode 2 runs mode 3 on a one-thread executor, and every
 * other mode calls Snapshots.writeProfile with a fresh ProfileResult.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;
import androidx.profileinstaller.ProfileInstaller;
import androidx.profileinstaller.ProfileInstallerInitializer;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.text.Charsets;

public final class OnboardingTask implements Runnable {
	public final int mode;
	public final Context context;

	public OnboardingTask(Context context, int mode) {
		this.mode = mode;
		this.context = context;
	}

	/**
	 * Starts the delayed chain at mode 1.
	 */
	public OnboardingTask(ProfileInstallerInitializer initializer, Context context) {
		this.mode = 1;
		this.context = context;
	}

	public void run() {
		int mode = this.mode;
		Context context = this.context;
		switch(mode) {
		case 0:
			HttpURLConnection connection = null;
			try {
				URLConnection urlConnection = (new URL("https://app.example/onboarding.json")).openConnection();
				connection = (HttpURLConnection)urlConnection;
				connection.setConnectTimeout(8000);
				connection.setReadTimeout(8000);
				int responseCode = connection.getResponseCode();
				// Only 2xx responses are read; any other code goes straight to disconnect.
				if (responseCode >= 200 && responseCode < 300) {
					InputStream inputStream = connection.getInputStream();
					Charset charset = Charsets.UTF_8;
					InputStreamReader reader = new InputStreamReader(inputStream, charset);
					String body = GeometryUtil.readText(new BufferedReader(reader, 8192));
					JSONObject json = new JSONObject(body);
					// A missing version reads as 0, which fails the check below.
					int version = json.optInt("version", 0);
					JSONArray slides = json.optJSONArray("slides");
					// Cache only versions above 1 with 1 to 6 slides.
					if (version > 1 && slides != null) {
						int length = slides.length();
						if (length >= 1 && length < 7) {
							SharedPreferences prefs = context.getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE);
							// The stored version defaults to 1; with 3 stored, a fetched 3 keeps
							// the cache and a fetched 4 replaces both entries.
							if (version > prefs.getInt("onboarding_cache_version", 1)) {
								prefs.edit().putString("onboarding_cache", slides.toString()).putInt("onboarding_cache_version", version).apply();
							}
						}
					}
				}
			} catch (Exception e) {
				// Fetch and parse failures are ignored.
			} finally {
				// Runs after both success and a caught failure, so the connection is released
				// either way.
				if (connection != null) {
					connection.disconnect();
				}
			}

			return;
		case 1:
			Handler handler;
			// API 28 and later use an asynchronous handler, whose messages skip synchronization
			// barriers.
			if (Build.VERSION.SDK_INT >= 28) {
				handler = HandlerCompat.createAsync(Looper.getMainLooper());
			} else {
				handler = new Handler(Looper.getMainLooper());
			}

			// Math.max(1000, 1) is 1000, so the delay falls between 5000 and 5999 ms.
			int delay = 5000 + (new Random()).nextInt(Math.max(1000, 1));
			handler.postDelayed(new OnboardingTask(context, 2), (long)delay);
			return;
		case 2:
			// Zero core threads, at most one thread, an unbounded queue and zero keep-alive: mode
			// 3 runs on one worker thread that may stop once idle.
			ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
			executor.execute(new OnboardingTask(context, 3));
			return;
		default:
			ProfileResult result = new ProfileResult();
			Snapshots.writeProfile(context, result, Snapshots.defaultDiagnostics, false);
		}
	}
}
