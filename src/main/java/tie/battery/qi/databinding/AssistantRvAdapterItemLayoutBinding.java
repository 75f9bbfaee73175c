/*
 * Binds the assistant list item layout, a RelativeLayout root with four text views and an image,
 * to typed fields. Only the three-argument inflate is offered, which a list adapter can call with
 * its parent while leaving attachment to the list. bind finds each child in order and throws a
 * NullPointerException naming the first missing ID.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class AssistantRvAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView hintTimeTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final TextView typeTv;

  public AssistantRvAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView hintTimeTv, @NonNull TextView timeTv,
      @NonNull ImageView typeImg, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.hintTimeTv = hintTimeTv;
    this.timeTv = timeTv;
    this.typeImg = typeImg;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent false the item stays detached but still gets LayoutParams built from
   * parent; a list adapter creating item views typically calls it this way.
   */
  @NonNull
  public static AssistantRvAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always the item
    // root rather than the parent.
    View root = inflater.inflate(R.layout.assistant_rv_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistantRvAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of lookups decides which ID is reported when several are missing; contentTv is
      // checked first.
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.hintTimeTv;
      TextView hintTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTimeTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.typeImg;
      ImageView typeImg = ViewBindings.findChildViewById(rootView, id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups pass, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new AssistantRvAdapterItemLayoutBinding((RelativeLayout) rootView, contentTv,
          hintTimeTv, timeTv, typeImg, typeTv);
    }
    // id holds the child that was not found, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
