/*
 * Binds the add-account screen to typed fields: a RelativeLayout root holding two edit fields, a
 * text view, a save button, a back image and a title text. inflate creates the view tree, and bind
 * checks six child ids in order. It returns a binding only when every one is found and otherwise
 * throws with the first missing id's name. Fields are final, so accountEd and nameEd refer to the
 * same input views for the life of the binding.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityAddAccountBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText accountEd;

  /**
   * Same object as rootView; bind casts the root into this field.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final EditText nameEd;

  @NonNull
  public final TextView qAndATv;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final ImageView titleBackBtn;

  @NonNull
  public final TextView titleTv;

  public ActivityAddAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText accountEd, @NonNull RelativeLayout main, @NonNull EditText nameEd,
      @NonNull TextView qAndATv, @NonNull Button saveBtn, @NonNull ImageView titleBackBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.accountEd = accountEd;
    this.main = main;
    this.nameEd = nameEd;
    this.qAndATv = qAndATv;
    this.saveBtn = saveBtn;
    this.titleBackBtn = titleBackBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAccountBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.account_ed;
      EditText accountEd = ViewBindings.findChildViewById(rootView, id);
      if (accountEd == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after account_ed has already been found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.name_ed;
      EditText nameEd = ViewBindings.findChildViewById(rootView, id);
      if (nameEd == null) {
        break missingId;
      }

      id = R.id.q_and_a_tv;
      TextView qAndATv = ViewBindings.findChildViewById(rootView, id);
      if (qAndATv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.title_back_btn;
      ImageView titleBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBackBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityAddAccountBinding((RelativeLayout) rootView, accountEd, main, nameEd,
          qAndATv, saveBtn, titleBackBtn, titleTv);
    }
    // id still holds the value from the failed step; for example, if save_btn is missing, the
    // message names save_btn and the back image and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
