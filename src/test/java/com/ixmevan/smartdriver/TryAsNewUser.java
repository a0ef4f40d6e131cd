package com.ixmevan.smartdriver;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;
import unnamed.ReferralInfo;
import unnamed.UpdateCheck;

/**
 * Not a test: the onboarding, referral/invite and update flows tried as a new user would, against
 * the stand-in server, with a screenshot of each step in target/screenshots
 * (mvn -B -q test -Dtest=TryAsNewUser -Dsurefire.failIfNoSpecifiedTests=false).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "fa-w360dp-h720dp-xhdpi")
public class TryAsNewUser {
    @Test
    public void tryIt() throws Exception {
        try (StandInServer server = new StandInServer()) {
            TestSupport.useServer(server);
            TestSupport.routeOnboarding(server);
            Settings.Global.putFloat(TestSupport.context().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
            server.onboardingJson = new JSONObject().put("version", 2).put("slides", new JSONArray()
                    .put(new JSONObject().put("emoji", "🚕").put("title", "به سفریار خوش آمدید")
                            .put("text", "هر سفر پیشنهادی با نرخ هدف شما سنجیده می‌شود."))
                    .put(new JSONObject().put("emoji", "🎁").put("title", "دعوت کنید، هدیه بگیرید")
                            .put("text", "با کد معرف خود برای هر خرید دوستانتان روز هدیه بگیرید."))).toString();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            TestSupport.settle(1000);
            shot(activity.getWindow().getDecorView(), "onboarding");
            TestSupport.click(activity, "رد شدن");
            TestSupport.settle(300);

            TestSupport.click(activity, "🎁 دعوت از دوستان");
            TestSupport.settle(1000);
            System.out.println("Referral (stand-in answer): " + TestSupport.dialogTexts());
            shot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "referral");
            // behind the check: the answer a server that knows the license would give
            new UpdateCheck(activity.getReferralInfo(), activity.getReferralLoading(), 0)
                    .onResult(new ReferralInfo(true, "ALI-42", 7, 3, 3, 2, 14, 1, 5, 4, null, 0));
            TestSupport.settle(300);
            System.out.println("Referral (ok answer): " + TestSupport.dialogTexts());
            shot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "referral-ok");
            TestSupport.clickInDialog("بستن");

            // behind the check: the license data names a newer version, and the check's callback runs
            LicenseManager.INSTANCE.setLatestUpdate(new JSONObject().put("version_code", 2).put("version_name", "1.1.0")
                    .put("url", server.url("/files/update.apk")));
            activity.getOnlineStatus().setValue("فعال");
            java.nio.file.Path files = java.nio.file.Files.createTempDirectory("files");
            java.nio.file.Files.write(files.resolve("update.apk"), new byte[300_000]);
            server.filesDir = files;
            TestSupport.settle(500);
            activity.downloadUpdate();
            TestSupport.settle(1500);
            System.out.println("Update: " + TestSupport.texts(activity));
            shot(activity.getWindow().getDecorView(), "update");
        }
    }

    private static void shot(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png").getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out);
    }
}
