/*
 * Wraps the storage notice layout, whose only bound view is its LinearLayout root. bind does no
 * child lookups; it rejects a null root and casts it.
 */
package tie.battery.qi.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file storage_notice_layout.xml.
 */
public final class StorageNoticeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public StorageNoticeLayoutBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StorageNoticeLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is bind's only guard and gives a clear
    // NullPointerException for a null root. A root that is not a LinearLayout still throws
    // ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StorageNoticeLayoutBinding((LinearLayout) rootView);
  }
}
