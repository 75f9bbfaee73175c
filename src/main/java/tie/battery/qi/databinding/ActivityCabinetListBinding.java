/*
 * Wraps an inflated activity_cabinet_list tree in one object that holds a final reference to each
 * of eleven named child views plus the LinearLayout root. Both inflate overloads lead into bind,
 * which looks up every child by id before calling the constructor, so a binding made that way
 * exists only once the whole tree has been checked. Callers keep the binding and reach views
 * through its fields instead of calling findViewById themselves. getRoot hands back the same root
 * that was given to bind, ready to be shown or added to a parent.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

/**
 * Holds typed references to the views of activity_cabinet_list. The layout root must be a
 * LinearLayout.
 */
public final class ActivityCabinetListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton batteryLevelBtn;

  @NonNull
  public final RadioButton batteryTypeBtn;

  @NonNull
  public final ImageView cleanUpImg;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final RadioButton nearestDistanceBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView reloadImg;

  @NonNull
  public final LinearLayout reloadLayout;

  @NonNull
  public final EditText searchEd;

  @NonNull
  public final ImageView titleBackBtn;

  /**
   * Assigns each view as passed. bind() guarantees that all of them are non-null.
   */
  public ActivityCabinetListBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton batteryLevelBtn, @NonNull RadioButton batteryTypeBtn,
      @NonNull ImageView cleanUpImg, @NonNull TextView locationTv,
      @NonNull RadioButton nearestDistanceBtn, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ImageView reloadImg,
      @NonNull LinearLayout reloadLayout, @NonNull EditText searchEd,
      @NonNull ImageView titleBackBtn) {
    // The constructor does no null or type checks of its own, so code that calls it directly
    // instead of going through bind must honour the @NonNull contract itself.
    this.rootView = rootView;
    this.batteryLevelBtn = batteryLevelBtn;
    this.batteryTypeBtn = batteryTypeBtn;
    this.cleanUpImg = cleanUpImg;
    this.locationTv = locationTv;
    this.nearestDistanceBtn = nearestDistanceBtn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.reloadImg = reloadImg;
    this.reloadLayout = reloadLayout;
    this.searchEd = searchEd;
    this.titleBackBtn = titleBackBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Overrides the ViewBinding method with the narrower LinearLayout return type, so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static ActivityCabinetListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the layout
    // root's own layout_ attributes are dropped until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityCabinetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind() expects, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_cabinet_list, parent, false);
    // Because the inflate call above was given parent, the root already carries LayoutParams built
    // from parent, and addView keeps them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves eleven children in order. The first absent one ends the search and is reported by
   * name; a root that is not a LinearLayout fails at the cast.
   */
  @NonNull
  public static ActivityCabinetListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break leaves this block with id still set to the view that was not found.
    missingId: {
      // Lookups run in field order. For example, if batteryLevelBtn and batteryTypeBtn are found
      // but cleanUpImg is not, id is left at R.id.cleanUpImg and none of the later lookups run.
      id = R.id.batteryLevelBtn;
      // findChildViewById searches under rootView and returns null when the id is absent; a view
      // with the id but of another class fails the assignment's cast with ClassCastException
      // instead.
      RadioButton batteryLevelBtn = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevelBtn == null) {
        break missingId;
      }

      id = R.id.batteryTypeBtn;
      RadioButton batteryTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (batteryTypeBtn == null) {
        break missingId;
      }

      id = R.id.cleanUpImg;
      ImageView cleanUpImg = ViewBindings.findChildViewById(rootView, id);
      if (cleanUpImg == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.nearestDistanceBtn;
      RadioButton nearestDistanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (nearestDistanceBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reloadImg;
      ImageView reloadImg = ViewBindings.findChildViewById(rootView, id);
      if (reloadImg == null) {
        break missingId;
      }

      id = R.id.reloadLayout;
      LinearLayout reloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (reloadLayout == null) {
        break missingId;
      }

      id = R.id.searchEd;
      EditText searchEd = ViewBindings.findChildViewById(rootView, id);
      if (searchEd == null) {
        break missingId;
      }

      id = R.id.titleBackBtn;
      ImageView titleBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBackBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ActivityCabinetListBinding((LinearLayout) rootView, batteryLevelBtn,
          batteryTypeBtn, cleanUpImg, locationTv, nearestDistanceBtn, recyclerView, refreshLayout,
          reloadImg, reloadLayout, searchEd, titleBackBtn);
    }
    // Converts the failed id to its resource name for the message. An id unknown to the resources
    // throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException whose message carries a resource name of the
    // form package:id/searchEd when searchEd was the one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
