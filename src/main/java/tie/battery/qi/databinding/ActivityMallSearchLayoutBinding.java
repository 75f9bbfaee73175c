/*
 * Binds the activity_mall_search_layout layout to typed view fields. Both inflate overloads expand
 * the layout and pass its root to bind. bind looks up each required child by id, wraps the title
 * section in its own TitleLayoutBinding, and builds one holder whose fields never change
 * afterwards. If any required id cannot be found, binding stops with a NullPointerException that
 * names the first missing id.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tie.battery.qi.R;

public final class ActivityMallSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills both by casting the layout root.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText searchEd;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding for the title section, built from the view found under title_layout rather
   * than stored as a plain View.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMallSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull EditText searchEd, @NonNull TabLayout tabLayout,
      @NonNull TitleLayoutBinding titleLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.main = main;
    this.searchEd = searchEd;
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
  public static ActivityMallSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // parameters, and attaching happens through addView below. When attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_mall_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up. When a lookup returns null and breaks out of this
    // block, the code after it can name that view. Lookups run search_ed, tab_layout,
    // title_layout, viewPager, so only the first absent one is reported.
    missingId: {
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.search_ed;
      EditText searchEd = ViewBindings.findChildViewById(rootView, id);
      if (searchEd == null) {
        break missingId;
      }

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
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMallSearchLayoutBinding((LinearLayout) rootView, main, searchEd, tabLayout,
          binding_titleLayout, viewPager);
    }
    // getResourceName turns the int id into package:type/entry form; for example, a missing tab
    // layout gives a message ending in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
