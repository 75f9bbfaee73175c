/*
 * Binds the framelayout_custom_scan layout, a FrameLayout holding a SurfaceView and a
 * ViewfinderView from the lib_zxing library, as a plain view binding. inflate inflates the layout
 * detached, attaches it only on request and then calls bind. bind finds both children by id and
 * throws a NullPointerException naming the first one it cannot find.
 */
package tie.battery.qi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import com.uuzuche.lib_zxing.view.ViewfinderView;

import tie.battery.qi.R;

public final class FramelayoutCustomScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private FramelayoutCustomScanBinding(@NonNull FrameLayout rootView,
      @NonNull SurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramelayoutCustomScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramelayoutCustomScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here keeps the returned View as the layout root, which bind casts to
    // FrameLayout. parent must not be null when attachToParent is true, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.framelayout_custom_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramelayoutCustomScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null preview_view stops the search before viewfinder_view is looked up.
    missingId: {
      id = R.id.preview_view;
      SurfaceView previewView = rootView.findViewById(R.id.preview_view);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = rootView.findViewById(R.id.viewfinder_view);
      if (viewfinderView == null) {
        break missingId;
      }

      return new FramelayoutCustomScanBinding((FrameLayout) rootView, previewView, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
