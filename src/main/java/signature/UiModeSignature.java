/*
 * Glide key that combines the app-version key with the night-mode bits of the current
 * configuration, so light and dark renderings are cached separately. create builds it from a
 * Context. The disk digest is the wrapped key's bytes followed by uiMode as four bytes.
 */
package signature;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class UiModeSignature implements Key {

    public final int uiMode;
    public final Key wrapped;

    public UiModeSignature(int uiMode, Key wrapped) {
        this.uiMode = uiMode;
        this.wrapped = wrapped;
    }

    @NonNull
    public static Key create(@NonNull Context context) {
        Key currentVersion =
                AppVersionSignature.getSignature(context);
        Configuration configuration = context.getResources().getConfiguration();
        // Keeps only the night bits, so other uiMode bits, such as the device type, do not split
        // the cache; in dark mode the value is UI_MODE_NIGHT_YES.
        int uiMode = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK);

        return new UiModeSignature(uiMode, currentVersion);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UiModeSignature) {
            UiModeSignature other = (UiModeSignature) o;
            return uiMode == other.uiMode && wrapped.equals(other.wrapped);
        }
        return false;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
        // Integer.SIZE / Byte.SIZE is 32 / 8 = 4 bytes, written big-endian as ByteBuffer does by
        // default, after the wrapped key's bytes.
        ByteBuffer buffer = ByteBuffer.allocate(Integer.SIZE / Byte.SIZE);
        buffer.putInt(uiMode);
        messageDigest.update(buffer.array());
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so equal keys hash alike.
        return Util.hashCode(wrapped, uiMode);
    }
}
