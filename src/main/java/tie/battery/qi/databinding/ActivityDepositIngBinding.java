/*
 * Holds typed references to the views of the deposit-in-progress layout. inflate inflates the
 * layout detached, optionally adds it to a parent, and hands the root to bind. bind finds each
 * required child by id, in field order, and either builds the binding or throws, naming the first
 * id that was absent. The included title bar is wrapped by TitleLayoutBinding.bind during the same
 * pass, and the root is exposed through getRoot.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityDepositIngBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView batteryNumTv;

  @NonNull
  public final TextView cabinetNumTv;

  @NonNull
  public final Button confirmStorageBtn;

  @NonNull
  public final RelativeLayout telLayout;

  /**
   * Nested binding for the included title bar, so its views are reached through this object rather
   * than through separate fields here.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  public ActivityDepositIngBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView batteryNumTv, @NonNull TextView cabinetNumTv,
      @NonNull Button confirmStorageBtn, @NonNull RelativeLayout telLayout,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.batteryNumTv = batteryNumTv;
    this.cabinetNumTv = cabinetNumTv;
    this.confirmStorageBtn = confirmStorageBtn;
    this.telLayout = telLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and adding is done below, so parent must be non-null whenever
    // attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.activity_deposit_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositIngBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id naming that view; for example, if only tel_layout is
    // missing, the first three lookups pass and the message reports tel_layout.
    missingId: {
      id = R.id.battery_num_tv;
      TextView batteryNumTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryNumTv == null) {
        break missingId;
      }

      id = R.id.cabinet_num_tv;
      TextView cabinetNumTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinetNumTv == null) {
        break missingId;
      }

      id = R.id.confirm_storage_btn;
      Button confirmStorageBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmStorageBtn == null) {
        break missingId;
      }

      id = R.id.tel_layout;
      RelativeLayout telLayout = ViewBindings.findChildViewById(rootView, id);
      if (telLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly instead of going through
      // the throw below.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The root is cast only after all lookups pass, so a root that is not a RelativeLayout
      // throws ClassCastException here, not a missing-view error.
      return new ActivityDepositIngBinding((RelativeLayout) rootView, batteryNumTv, cabinetNumTv,
          confirmStorageBtn, telLayout, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
