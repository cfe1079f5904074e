package app.cache.key;

import com.bumptech.glide.e_2;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class ObjectSignature implements Key {
    public final Object object;

    public ObjectSignature(Object obj) {
        e_2.g(obj);
        this.object = obj;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Digest input is the object's toString in Key.CHARSET, so objects with equal strings
        // give equal digests even when not equal.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    /**
     * Equality and hash code follow the wrapped object's own.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof ObjectSignature) {
            return object.equals(((ObjectSignature) other).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + object + "}";
    }
}
