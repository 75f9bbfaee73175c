/*
 * Binds the activity_my_coupon layout, a tabbed pager with a title section and an exchange
 * TextView, to typed fields. inflate expands the layout and passes its root to bind. bind resolves
 * the four required children by id, treats the root itself as main, and wraps the title view in a
 * TitleLayoutBinding. The first missing id stops binding with a NullPointerException naming that
 * id.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tie.battery.qi.R;

public final class ActivityMyCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView immediateExchangeTv;

  /**
   * The same LinearLayout as rootView, because bind fills both from the root.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMyCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView immediateExchangeTv, @NonNull LinearLayout main,
      @NonNull TabLayout tabLayout, @NonNull TitleLayoutBinding titleLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.immediateExchangeTv = immediateExchangeTv;
    this.main = main;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, since attach is always false. Attaching
    // happens in the addView step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break out of this block leaves id on the
    // view that was absent. Later ids are never tried.
    missingId: {
      id = R.id.immediate_exchange_tv;
      TextView immediateExchangeTv = ViewBindings.findChildViewById(rootView, id);
      if (immediateExchangeTv == null) {
        break missingId;
      }

      // The cast runs after the immediate_exchange_tv lookup. A missing exchange TextView is
      // therefore reported by name before a wrong root type can raise ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Reached only with a non-null title view. The nested binding resolves the title section's
      // own children.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every argument here is non-null, because each null lookup result has already left the
      // block.
      return new ActivityMyCouponBinding((LinearLayout) rootView, immediateExchangeTv, main,
          tabLayout, binding_titleLayout, viewPager);
    }
    // For example, a layout without viewPager passes the first three lookups and then reports a
    // name ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
