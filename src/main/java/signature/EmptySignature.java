/*
 * Glide key that adds nothing to the disk cache digest, for resources that need no extra
 * signature. Callers share INSTANCE, and equality is the default identity comparison.
 */
package signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {

	public static final EmptySignature INSTANCE = new EmptySignature();

	public static EmptySignature getInstance() {
		return INSTANCE;
	}

	@Override
	public String toString() {
		return "EmptySignature";
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		// Do nothing.
	}
}
