package image.cache;

import java.security.MessageDigest;

import digest.DigestResult;
import digest.ResultSource;

/**
 * Holds a {@link java.security.MessageDigest} together with its own result object.
 */
public final class DigestHasher implements ResultSource {

    public final MessageDigest digest;
    public final DigestResult digestResult = new DigestResult();

    public DigestHasher(MessageDigest digest) {
        this.digest = digest;
    }

    /**
     * Always returns the same DigestResult instance, so callers share it rather than getting a
     * fresh one.
     */
    @Override
    public final DigestResult getResult() {
        return digestResult;
    }
}
