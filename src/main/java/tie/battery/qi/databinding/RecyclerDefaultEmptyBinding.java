/*
 * Data binding base for recycler_default_empty, exposing its retry button, the RelativeLayout
 * named matchRelative and the empty-state text view. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the overload that takes one. That overload
 * inflates the layout or wraps an existing view through ViewDataBinding, then casts the result.
 * RecyclerDefaultEmptyBindingImpl supplies the views through the protected constructor, passing
 * the root view as matchRelative.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tie.battery.qi.R;

public abstract class RecyclerDefaultEmptyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final RelativeLayout matchRelative;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Stores the three views after ViewDataBinding records the component, root and observable field
   * count.
   */
  protected RecyclerDefaultEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRetry, RelativeLayout matchRelative,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.matchRelative = matchRelative;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static RecyclerDefaultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerDefaultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding class registered for
    // recycler_default_empty.
    return (RecyclerDefaultEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_default_empty, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerDefaultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerDefaultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so no layout parameters come from a container.
    return (RecyclerDefaultEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_default_empty, null, false, component);
  }

  public static RecyclerDefaultEmptyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from recycler_default_empty.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerDefaultEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the view.
    return (RecyclerDefaultEmptyBinding)bind(component, view, R.layout.recycler_default_empty);
  }
}
