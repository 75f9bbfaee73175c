/*
 * Typed access to fragment_service_layout: a back button, a phone TextView, a tab strip and a
 * ViewPager under a LinearLayout root. bind looks the four children up in a fixed order and stops
 * at the first missing one. One call therefore reports at most one absent view even when several
 * are gone, and a binding that is returned has all four non-null.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tie.battery.qi.R;

/**
 * Binds the customer-service screen: back button, call button, tab strip and pager.
 */
public final class FragmentServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callPhoneTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView titleBackBtn;

  @NonNull
  public final ViewPager viewPager;

  private FragmentServiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callPhoneTv, @NonNull TabLayout tabLayout,
      @NonNull ImageView titleBackBtn, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.callPhoneTv = callPhoneTv;
    this.tabLayout = tabLayout;
    this.titleBackBtn = titleBackBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for layout parameters; attaching happens in the branch below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceLayoutBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break id still names the view that was not
    // found. For example, a layout without a tab strip fails naming tabLayout even if viewPager is
    // missing too.
    int id;
    missingId: {
      id = R.id.callPhoneTv;
      TextView callPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneTv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBackBtn;
      ImageView titleBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBackBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every child is non-null at this point, which is what the @NonNull fields promise to
      // callers.
      return new FragmentServiceLayoutBinding((LinearLayout) rootView, callPhoneTv, tabLayout,
          titleBackBtn, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
