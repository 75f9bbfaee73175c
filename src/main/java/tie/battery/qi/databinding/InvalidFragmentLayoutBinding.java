/*
 * Holds the RecyclerView and SwipeRefreshLayout of invalid_fragment_layout as final fields and
 * offers factories that inflate that layout or bind a view already built from it. Calls without a
 * component receive DataBindingUtil.getDefaultComponent() and go on to the deprecated overloads.
 * There, ViewDataBinding inflates or binds by layout id and returns the concrete subclass of this
 * abstract class.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tie.battery.qi.R;

@SuppressWarnings("unchecked")
public abstract class InvalidFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * Only the concrete subclass calls this, with both views already found; the other arguments are
   * forwarded unchanged to ViewDataBinding.
   */
  protected InvalidFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView myRecyclerView, SwipeRefreshLayout swLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myRecyclerView = myRecyclerView;
    this.swLayout = swLayout;
  }

  @NonNull
  public static InvalidFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvalidFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree becomes a child of root; root is required either
    // way.
    return ViewDataBinding.<InvalidFragmentLayoutBinding>inflateInternal(inflater, R.layout.invalid_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InvalidFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvalidFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and the caller must add it to the view
    // hierarchy.
    return ViewDataBinding.<InvalidFragmentLayoutBinding>inflateInternal(inflater, R.layout.invalid_fragment_layout, null, false, component);
  }

  public static InvalidFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvalidFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (InvalidFragmentLayoutBinding)bind(component, view, R.layout.invalid_fragment_layout);
  }
}
