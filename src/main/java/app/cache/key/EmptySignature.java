/*
 * Glide cache-key signature that adds no bytes to the digest, shared through the INSTANCE field.
 */
package app.cache.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * Signature that adds nothing to the digest.
 */
public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    /**
     * Leaving the digest untouched means this signature never changes the resulting cache key.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
