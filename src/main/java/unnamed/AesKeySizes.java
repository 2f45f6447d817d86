package unnamed;

import com.google.crypto.tink.subtle.Validators;

import java.security.InvalidAlgorithmParameterException;

/** Checks an AES key length in bytes (16 or 32), failing with Tink's own exception. */
public final class AesKeySizes {
    private AesKeySizes() {
    }

    public static void validate(int sizeInBytes) {
        try {
            Validators.validateAesKeySize(sizeInBytes);
        } catch (InvalidAlgorithmParameterException e) {
            throw AesKeySizes.<RuntimeException>rethrowUnchecked(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
