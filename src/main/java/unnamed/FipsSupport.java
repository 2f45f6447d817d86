package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

/**
 * Tink's FIPS compatibility of an algorithm, given as its compatibility class's ordinal + 1
 * (1 = not a FIPS algorithm, 2 = needs the BoringCrypto module).
 */
public final class FipsSupport {
    private FipsSupport() {
    }

    public static boolean isCompatible(int compatibility) {
        return TinkFipsUtil.AlgorithmFipsCompatibility.values()[compatibility - 1].isCompatible();
    }
}
