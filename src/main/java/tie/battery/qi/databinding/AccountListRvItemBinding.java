/*
 * Binds the views of one account list row layout to typed fields so callers avoid repeated
 * lookups. inflate builds the row from R.layout.account_list_rv_item and hands the root to bind.
 * bind resolves four child views by id in a fixed order and either returns a fully populated
 * binding or throws. All fields are final and set once in the constructor, so a binding keeps the
 * same views for its whole life.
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

public final class AccountListRvItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final ImageView delImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneNumTv;

  @NonNull
  public final ImageView selTagImg;

  public AccountListRvItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backgroundLayout, @NonNull ImageView delImg,
      @NonNull TextView nameTv, @NonNull TextView phoneNumTv, @NonNull ImageView selTagImg) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.delImg = delImg;
    this.nameTv = nameTv;
    this.phoneNumTv = phoneNumTv;
    this.selTagImg = selTagImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false and then adds the root to parent by hand only when
   * attachToParent is true; in that case parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static AccountListRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_list_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountListRvItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    RelativeLayout backgroundLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.del_img;
      ImageView delImg = ViewBindings.findChildViewById(rootView, id);
      if (delImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_num_tv;
      TextView phoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumTv == null) {
        break missingId;
      }

      id = R.id.sel_tag_img;
      ImageView selTagImg = ViewBindings.findChildViewById(rootView, id);
      if (selTagImg == null) {
        break missingId;
      }

      return new AccountListRvItemBinding((RelativeLayout) rootView, backgroundLayout, delImg,
          nameTv, phoneNumTv, selTagImg);
    }
    // Only reached through a break, when a lookup returned null, so id is the last one tried; for
    // example a missing name_tv puts its resource name in the message, and phone_num_tv and
    // sel_tag_img are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
