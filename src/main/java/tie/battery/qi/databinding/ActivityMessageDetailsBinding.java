/*
 * Holds the two views of activity_message_details: tvMsgContent and layoutBack, the included base
 * header's binding. inflate and bind obtain instances through ViewDataBinding with the default
 * binding component.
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
 * Binding for activity_message_details, the message details layout: one public field per view with
 * an id plus the included activity_base header as a nested binding.
 */
public abstract class ActivityMessageDetailsBinding extends ViewDataBinding {
  public final ActivityBaseBinding layoutBack;

  public final TextView tvMsgContent;

  protected ActivityMessageDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityBaseBinding layoutBack, TextView tvMsgContent) {
    // The superclass records the component, the root and the local field count; the two fields are
    // set after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBack = layoutBack;
    this.tvMsgContent = tvMsgContent;
  }

  public static ActivityMessageDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.activity_message_details and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityMessageDetailsBinding>inflateInternal(inflater,
        R.layout.activity_message_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMessageDetailsBinding bind(View view) {
    // view must come from activity_message_details, otherwise the library call or the cast fails.
    return (ActivityMessageDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_message_details);
  }
}
