/*
 * Exposes the views of effective_fragment_layout, a button, an image, a RecyclerView and a
 * SwipeRefreshLayout, through final fields, and offers static entry points to inflate that layout
 * or bind a view already built from it. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those pass the layout
 * id to ViewDataBinding so it can create the concrete subclass of this abstract class.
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
import android.widget.Button;
import android.widget.ImageView;

import tie.battery.qi.R;

@SuppressWarnings("unchecked")
public abstract class EffectiveFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button buy;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * The concrete subclass supplies views it has already found; ViewDataBinding receives the
   * component, root view and local field count unchanged.
   */
  protected EffectiveFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buy, ImageView img, RecyclerView myRecyclerView,
      SwipeRefreshLayout swLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.img = img;
    this.myRecyclerView = myRecyclerView;
    this.swLayout = swLayout;
  }

  @NonNull
  public static EffectiveFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EffectiveFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be non-null here, as annotated; attachToRoot decides whether the inflated tree is
    // also added to it.
    return ViewDataBinding.<EffectiveFragmentLayoutBinding>inflateInternal(inflater, R.layout.effective_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EffectiveFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EffectiveFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent returns a detached root, which the caller must attach itself.
    return ViewDataBinding.<EffectiveFragmentLayoutBinding>inflateInternal(inflater, R.layout.effective_fragment_layout, null, false, component);
  }

  public static EffectiveFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EffectiveFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from effective_fragment_layout, as the cast assumes.
    return (EffectiveFragmentLayoutBinding)bind(component, view, R.layout.effective_fragment_layout);
  }
}
