package unnamed;

import javax.crypto.spec.SecretKeySpec;

/**
 * What a per-thread HMAC engine is built from: the JCE MAC algorithm name (e.g. "HmacSHA256")
 * and the secret key it is initialised with.
 */
public final class MacParams {
    public final String algorithm;
    public final SecretKeySpec keySpec;

    public MacParams(String algorithm, SecretKeySpec keySpec) {
        this.algorithm = algorithm;
        this.keySpec = keySpec;
    }
}
