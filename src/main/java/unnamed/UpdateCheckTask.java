/*
 * Coroutine body for app update checks, in two kinds chosen by constructor parameter order. Kind 0
 * builds an UpdateCheck from the two Lazy values and starts a new Thread running a BackgroundTask
 * with the application context, without waiting for it. Kind 1 reads the latest update JSON for
 * firstParam and compares its version_code and dotted version_name with the installed package. If
 * the remote version is newer, it marks an update available on secondParam. invoke makes a fresh
 * copy through create and runs that copy's invokeSuspend, so each call works on its own instance.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.ixmevan.smartdriver.MainActivity;

import java.util.List;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UpdateCheckTask extends SuspendLambda implements ComposeFunction {
    /**
     * 0 starts the background check; any other value compares versions.
     */
    public final int kind;
    public final Lazy firstParam;
    public final Lazy secondParam;
    public final Context context;


    public UpdateCheckTask(Context context, Lazy firstParam, Lazy secondParam, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.context = context;
        this.firstParam = firstParam;
        this.secondParam = secondParam;
    }

    public UpdateCheckTask(Lazy firstParam, Context context, Lazy secondParam, Continuation continuation) {
        super(2, continuation);

        this.kind = 1;
        this.firstParam = firstParam;
        this.context = context;
        this.secondParam = secondParam;
    }

    /**
     * Both kinds take the same path: a new task bound to the given continuation runs
     * synchronously, and Unit is returned.
     */
    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        Scope scope = (Scope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;

        UpdateCheckTask task;
        Unit unit;
        switch (this.kind) {
            case 0:
                task = (UpdateCheckTask) create(continuation, scope);
                unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            default:
                task = (UpdateCheckTask) create(continuation, scope);
                unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        Continuation task;
        switch (this.kind) {
            case 0:
                task = new UpdateCheckTask(this.context, this.firstParam, this.secondParam, continuation);
                return task;
            default:
                task = new UpdateCheckTask(this.firstParam, this.context, this.secondParam, continuation);
                return task;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    CoroutineUtils.throwOnFailure(obj);
                    UpdateCheck onVersionCheck = new UpdateCheck(firstParam, secondParam, 0);

                    Context applicationContext = context.getApplicationContext();
                    (new Thread(new BackgroundTask(applicationContext, 5, onVersionCheck))).start();
                    return Unit.INSTANCE;
                }
                default: {
                    CoroutineUtils.throwOnFailure(obj);
                    JSONObject object = MainActivity.latestUpdateOf(this.firstParam);
                    // A null JSON result leaves the update flag untouched.
                    if (object != null) {
                        // Missing fields fall back to version code 0 and name "0.0.0".
                        int optInt = object.optInt("version_code", 0);
                        String optString = object.optString("version_name", "0.0.0");

                        // Получаем текущую версию приложения
                        PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        // On API 28 and above the long version code is used; older versions widen
                        // the int versionCode.
                        long currentVersionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? pInfo.getLongVersionCode() : (long) pInfo.versionCode;
                        String currentVersionName = pInfo.versionName == null ? "0.0.0" : pInfo.versionName;

                        // Простое сравнение версий
                        boolean isNewer = optInt > currentVersionCode;

                        // Простое сравнение по строке версии
                        if (!optString.equals(currentVersionName)) {
                            // The name comparison runs only when the strings differ. Parts are
                            // compared left to right as integers, with missing or non-numeric
                            // parts counted as 0. For example, remote "1.10.0" against installed
                            // "1.9.3" ties at 1, then 10 > 9 sets isNewer.
                            List newVer = CharSequenceUtils.split(optString, new String[]{"."});
                            List curVer = CharSequenceUtils.split(currentVersionName, new String[]{"."});

                            int maxLen = Math.max(newVer.size(), curVer.size());
                            for (int i = 0; i < maxLen; i++) {
                                String s = (String) CollectionUtils.getOrNull(i, newVer);
                                Integer newPart = s != null ? StringHelpers.toIntOrNull(s) : null;
                                int nv = newPart != null ? newPart : 0;
                                String s2 = (String) CollectionUtils.getOrNull(i, curVer);
                                Integer curPart = s2 != null ? StringHelpers.toIntOrNull(s2) : null;
                                int cv = curPart != null ? curPart : 0;
                                if (nv > cv) {
                                    isNewer = true;
                                    break;
                                }
                                // A smaller part stops the loop, leaving isNewer at the result of
                                // the version code comparison. Names that are equal part by part,
                                // such as "1.2" against "1.2.0", end the loop the same way.
                                if (nv < cv) break;
                            }
                        }

                        // A higher remote version_code alone is enough, even when the name
                        // comparison found the remote name older.
                        if (isNewer || optInt > currentVersionCode) {
                             MainActivity.setUpdateAvailable(secondParam, true);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Any exception, checked ones included, propagates to the caller unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as a missing package) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
