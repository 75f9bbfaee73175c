/*
 * Binds the recycler view of the cabinet-list screen dialog layout. inflate creates the view tree
 * unattached, adds it to parent on request, and hands it to bind. bind casts the root and looks up
 * recycler_view by id. A missing recycler_view ends in a NullPointerException naming its resource.
 */
package tie.battery.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.R;

/**
 * Holds the views of cabinet_list_screen_dialog; backLayout and rootView are the same
 * RelativeLayout.
 */
public final class CabinetListScreenDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private CabinetListScreenDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CabinetListScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinetListScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cabinet_list_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CabinetListScreenDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a non-RelativeLayout root fails before any child lookup is
      // made.
      RelativeLayout backLayout = (RelativeLayout) rootView;

      // Set before the lookup so the error path below can report which view was absent.
      id = R.id.recycler_view;
      // Searches rootView's descendants by id; gives null when no view has it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The only normal exit from the labelled block.
      return new CabinetListScreenDialogBinding((RelativeLayout) rootView, backLayout, recyclerView);
    }
    // Reached only when recycler_view is missing; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so callers never get a binding with a null recyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
