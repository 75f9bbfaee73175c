/*
 * Binds the activity_my_package layout to typed final fields: a text view, the root again as main,
 * tabs, a nested title bar and a NoScrollViewPager from the common library. The inflate overloads
 * inflate the layout and delegate to bind. bind resolves each child by ID in a fixed order and
 * throws with the name of the first missing one, so a binding it returns always has every field
 * set.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import tie.battery.library_common.customview.NoScrollViewPager;
import tie.battery.qi.R;

public final class ActivityMyPackageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView immediateExchangeTv;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Typed as NoScrollViewPager, so the layout's view with this ID must be of that class for bind
   * to succeed.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  public ActivityMyPackageBinding(@NonNull LinearLayout root,
      @NonNull TextView immediateExchangeTv, @NonNull LinearLayout main,
      @NonNull TabLayout tabLayout, @NonNull TitleLayoutBinding titleLayout,
      @NonNull NoScrollViewPager viewPager) {
    this.root = root;
    this.immediateExchangeTv = immediateExchangeTv;
    this.main = main;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root; attaching is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_my_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.immediate_exchange_tv;
      TextView immediateExchangeTv = ViewBindings.findChildViewById(rootView, id);
      if (immediateExchangeTv == null) {
        break missingId;
      }

      // A cast rather than a lookup, so it can sit between the checks without affecting which ID
      // gets reported.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title bar's children are resolved by its own binding class, not by this one.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.viewPager;
      // findChildViewById returns whatever type the assignment asks for, so a view of another
      // class under this ID fails with ClassCastException here instead of returning null.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // root and main both receive rootView, so either field refers to the same view.
      return new ActivityMyPackageBinding((LinearLayout) rootView, immediateExchangeTv, main,
          tabLayout, binding_titleLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
