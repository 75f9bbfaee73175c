/*
 * Maps activity_feedback to final fields: the four EditTexts etFeedContent, etFeedEmail,
 * etFeedName and etFeedTel, the tvOk TextView and layoutBack for the included base header's
 * binding. The inflate overloads and bind all return through ViewDataBinding with the default
 * binding component, which calls the protected constructor.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import tie.battery.qi.R;

/**
 * Binding for activity_feedback, the feedback screen (module.main.FeedBackActivity): one public
 * field per view with an id plus the included activity_base header as a nested binding.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  public final EditText etFeedContent;

  public final EditText etFeedEmail;

  public final EditText etFeedName;

  public final EditText etFeedTel;

  public final ActivityBaseBinding layoutBack;

  public final TextView tvOk;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etFeedContent, EditText etFeedEmail, EditText etFeedName,
      EditText etFeedTel, ActivityBaseBinding layoutBack, TextView tvOk) {
    // The view fields are final and set once here; nothing in this class rebinds them later.
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedContent = etFeedContent;
    this.etFeedEmail = etFeedEmail;
    this.etFeedName = etFeedName;
    this.etFeedTel = etFeedTel;
    this.layoutBack = layoutBack;
    this.tvOk = tvOk;
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.activity_feedback. root is optional when attachToRoot is false.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater,
        R.layout.activity_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFeedbackBinding bind(View view) {
    // Wraps an inflated activity_feedback root; for a view from another layout the library call or
    // the cast fails.
    return (ActivityFeedbackBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_feedback);
  }
}
