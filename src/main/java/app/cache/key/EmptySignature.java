package app.cache.key;

import java.security.MessageDigest;

import app.cache.CacheKey;

/**
 * Signature that adds nothing to the digest.
 */
public final class EmptySignature implements CacheKey {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final EmptySignature INSTANCE = new EmptySignature();

    /**
     * Leaves the digest unchanged, so keys using this signature hash identically.
     */
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
