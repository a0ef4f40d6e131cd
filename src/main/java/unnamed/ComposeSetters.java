package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Static helpers that R8 merged into one class.
 */
public final class ComposeSetters {
    /**
     * SHA-256 of the release signing certificate. That certificate is not part of this source
     * tree, so no build made from it passes the check.
     */
    private static final String RELEASE_CERT_SHA256 = "release-certificate-sha256-not-in-this-tree";

    private ComposeSetters() {
    }

    /**
     * True only when the installed app is signed with the release certificate.
     */
    public static boolean isAppSignatureValid(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNING_CERTIFICATES);
            if (info.signingInfo == null) {
                return false;
            }
            for (Signature signature : info.signingInfo.getApkContentsSigners()) {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    hex.append(String.format("%02x", b));
                }
                if (hex.toString().equals(RELEASE_CERT_SHA256)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
