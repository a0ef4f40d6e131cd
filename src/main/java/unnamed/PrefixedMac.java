/*
 * A MAC over a keyset, in which each key's tags carry that key's output prefix. transform computes
 * the primary entry's tag and puts its output prefix in front; a legacy primary computes over the
 * data plus the suffix. initialize verifies a tag. It looks up the entries matching the tag's
 * first five bytes and checks the remaining bytes against each one in turn. It then tries entries
 * without a prefix against the whole tag. It fails with invalid MAC when nothing verifies.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class PrefixedMac implements StreamingCipher {

    // Legacy keys work on the data followed by a single zero byte.
    public final byte[] legacySuffix = {0};
    public final OperationContext keyset;

    public PrefixedMac(OperationContext keyset) {
        this.keyset = keyset;
    }

    @Override
    public final void initialize(byte[] tag, byte[] data) {
        // Tags of five bytes or fewer are rejected as too short. A 21-byte tag splits into a
        // 5-byte prefix and 16 remaining bytes.
        if (tag.length > 5) {
            byte[] copyOf = Arrays.copyOf(tag, 5);
            byte[] copyOfRange = Arrays.copyOfRange(tag, 5, tag.length);
            OperationContext operationContext = this.keyset;
            // Entries sharing the prefix are tried in order, and the first that verifies without
            // throwing ends the call. A GeneralSecurityException is logged, and the loop moves on
            // to the next entry.
            for (KeysetEntry entry : (List<KeysetEntry>) operationContext.getEntriesForPrefix(copyOf)) {
                try {
                    if (entry.prefixType.equals(KeyPrefixType.LEGACY)) {
                        Object primitive = entry.primitive;
                        ((StreamingCipher) primitive).initialize(copyOfRange, CommonUtils.concat(data, this.legacySuffix));
                        return;
                    } else {
                        Object primitive = entry.primitive;
                        ((StreamingCipher) primitive).initialize(copyOfRange, data);
                        return;
                    }
                } catch (GeneralSecurityException e) {
                    MacLog.logger.info("tag prefix matches a key, but cannot verify: " + e);
                }
            }
            // Fall back to keys without an output prefix, checked against the whole tag.
            Iterator it = operationContext.getEntriesForPrefix(ComposeEquality.rawPrefix).iterator();
            while (it.hasNext()) {
                try {
                    ((StreamingCipher) ((KeysetEntry) it.next()).primitive).initialize(tag, data);
                    return;
                } catch (GeneralSecurityException ignored) {
                }
            }
            // Reached only when no entry, prefixed or raw, verified the tag.
            ThrowHelpers.fail("invalid MAC");
            return;
        }
        ThrowHelpers.fail("tag too short");
    }

    @Override
    public final byte[] transform(byte[] plaintextOrCiphertext) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // Tags are always computed with the primary entry; its output prefix is placed in front of
        // the primitive's result.
        boolean equals = ((KeysetEntry) this.keyset.primary).prefixType.equals(KeyPrefixType.LEGACY);
        OperationContext operationContext = this.keyset;
        if (equals) {
            byte[] mac = CommonUtils.concat(((KeysetEntry) operationContext.primary).getOutputPrefix(), ((StreamingCipher) ((KeysetEntry) operationContext.primary).primitive).transform(CommonUtils.concat(plaintextOrCiphertext, this.legacySuffix)));
            return mac;
        }
        byte[] mac = CommonUtils.concat(((KeysetEntry) operationContext.primary).getOutputPrefix(), ((StreamingCipher) ((KeysetEntry) operationContext.primary).primitive).transform(plaintextOrCiphertext));
        return mac;
    }

}
