/*
 * Wraps the item_msg_list layout, three text views and a plain View named unReadView, in a data
 * binding with final fields, plus factories to inflate the layout or bind an existing view.
 * Overloads lacking a component add DataBindingUtil.getDefaultComponent() and defer to deprecated
 * overloads. In those, ViewDataBinding produces the concrete subclass of this abstract class.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tie.battery.qi.R;

@SuppressWarnings("unchecked")
public abstract class ItemMsgListBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View unReadView;

  /**
   * The concrete subclass supplies the four views; the other three arguments pass unchanged to
   * ViewDataBinding.
   */
  protected ItemMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, TextView leftTv, TextView timeTv, View unReadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.leftTv = leftTv;
    this.timeTv = timeTv;
    this.unReadView = unReadView;
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgListBinding>inflateInternal(inflater, R.layout.item_msg_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached root for the caller to add.
    return ViewDataBinding.<ItemMsgListBinding>inflateInternal(inflater, R.layout.item_msg_list, null, false, component);
  }

  public static ItemMsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_msg_list.
    return (ItemMsgListBinding)bind(component, view, R.layout.item_msg_list);
  }
}
