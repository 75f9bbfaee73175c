/*
 * Gives typed access to six views of package_card_rv_child_item_layout, whose root is a
 * RelativeLayout. inflate builds the view tree, attaches it if asked, and hands the root to bind.
 * bind finds the views by id in the order btn, left_layout, name_tv, radio, time_tv, type_tv. It
 * creates the binding only when every lookup succeeds. On the first null it stops and throws a
 * NullPointerException that names that id's resource, so the later lookups never run.
 */
package tie.battery.qi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tie.battery.qi.R;

public final class PackageCardRvChildItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the view that inflate produced or that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CheckBox radio;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Private; instances are only created by bind once all six views are found.
   */
  private PackageCardRvChildItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btn, @NonNull LinearLayout leftLayout, @NonNull TextView nameTv,
      @NonNull CheckBox radio, @NonNull TextView timeTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.btn = btn;
    this.leftLayout = leftLayout;
    this.nameTv = nameTv;
    this.radio = radio;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageCardRvChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageCardRvChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root rather than parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.package_card_rv_child_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageCardRvChildItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, read only on the failure path.
    int id;
    // Each null lookup breaks out here, skipping construction and reaching the throw.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(R.id.btn);
      if (btn == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = rootView.findViewById(R.id.left_layout);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.radio;
      CheckBox radio = rootView.findViewById(R.id.radio);
      if (radio == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(R.id.type_tv);
      if (typeTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the bound view is not a RelativeLayout.
      return new PackageCardRvChildItemLayoutBinding((RelativeLayout) rootView, btn, leftLayout,
          nameTv, radio, timeTv, typeTv);
    }
    // Reports the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
