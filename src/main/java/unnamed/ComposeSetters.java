/*
 * Compose node-update and spacer helpers, plus a check that the installed package's signing
 * certificate digest matches a fixed value. The check reads signing info from PackageManager,
 * hashes each signer with SHA-256 and compares the result as lowercase hex.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.security.MessageDigest;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers that R8 merged into one class.
 */
public class ComposeSetters {
    /**
     * SHA-256 of the release signing certificate. That certificate is not part of this source
     * tree, so no build made from it passes the check.
     */
    private static final String RELEASE_CERT_SHA256 = "release-certificate-sha256-not-in-this-tree";

    ComposeSetters() {
    }

    /**
     * Updater.set: applies value to the node through setter when the node is new or the value
     * differs from the one remembered for it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(Composer composer, Function2 setter, Object value) {
        // Inserting means the node was just created and has nothing remembered yet; otherwise a
        // value equal to the stored one skips the setter, so an unchanged property causes no write
        // to the node.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            // Remembered before it is applied, so the next composition compares against this
            // value.
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void addSpacer(Composer composer, Modifier modifier) {
        // A second name for spacer, with the same effect.
        spacer(composer, modifier);
    }

    /**
     * True only when the installed app is signed with the release certificate.
     */
    public static boolean isAppSignatureValid(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNING_CERTIFICATES);
            // With no signing info there is nothing to compare, so the result is false.
            if (info.signingInfo == null) {
                return false;
            }
            // One matching signer is enough, and the first match returns true.
            for (Signature signature : info.signingInfo.getApkContentsSigners()) {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    // Each byte becomes two zero-padded lowercase hex digits, so 0x0a gives 0a and
                    // -1 gives ff, making 64 characters for a SHA-256 digest.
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
