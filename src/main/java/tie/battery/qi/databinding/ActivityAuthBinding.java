/*
 * Gives typed access to the views of the activity_auth layout through the data binding library.
 * The static inflate and bind methods obtain an instance from ViewDataBinding, which passes the
 * found views to the protected constructor to fill the final fields.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tie.battery.qi.R;

/**
 * Binding for activity_auth, the real-name verification screen (module.main.AuthActivity): one
 * public field per view with an id plus the included activity_base header as a nested binding.
 */
public abstract class ActivityAuthBinding extends ViewDataBinding {
  public final ActivityBaseBinding layoutBack;

  public final TextView tvAuth;

  protected ActivityAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityBaseBinding layoutBack, TextView tvAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBack = layoutBack;
    this.tvAuth = tvAuth;
  }

  public static ActivityAuthBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the library's inflateInternal with the default binding component. When
    // attachToRoot is true the inflated tree is added to root.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater,
        R.layout.activity_auth, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAuthBinding bind(View view) {
    // view must be the root of an inflated activity_auth layout, otherwise the library call or the
    // cast fails.
    return (ActivityAuthBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_auth);
  }
}
