/*
 * Glide key wrapping any non-null object: equality and hash come from the object, and the disk
 * cache digest comes from its toString bytes in Key's CHARSET. Two objects with the same toString
 * text therefore give the same disk digest, even when equals says they differ.
 */
package signature;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {

	public final Object object;

	public ObjectKey(@NonNull Object object) {
		// checkNotNull throws on null, so the other methods use object without checking it.
		this.object = Preconditions.checkNotNull(object);
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof ObjectKey) {
			ObjectKey other = (ObjectKey) o;
			return object.equals(other.object);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return object.hashCode();
	}

	@Override
	public String toString() {
		return "ObjectKey{" + "object=" + object + '}';
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		messageDigest.update(object.toString().getBytes(CHARSET));
	}
}
