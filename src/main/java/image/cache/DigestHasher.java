package image.cache;

import java.security.MessageDigest;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

/**
 * Holds a {@link java.security.MessageDigest} together with its own result object.
 */
public final class DigestHasher implements FactoryPools.Poolable {

    public final MessageDigest digest;
    public final StateVerifier digestResult = StateVerifier.newInstance();

    public DigestHasher(MessageDigest digest) {
        this.digest = digest;
    }

    /**
     * Always returns the same StateVerifier instance, so callers share it rather than getting a
     * fresh one.
     */
    @Override
    public final StateVerifier getVerifier() {
        return digestResult;
    }
}
