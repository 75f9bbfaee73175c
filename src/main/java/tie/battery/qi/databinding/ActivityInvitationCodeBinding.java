/*
 * Gives typed access to the activity_invitation_code layout: one nested ActivityBaseBinding and
 * one TextView. Static factories inflate the layout or bind to an existing view, and each one goes
 * through the data-binding library, which builds the concrete subclass.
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

public abstract class ActivityInvitationCodeBinding extends ViewDataBinding {
    /**
     * The nested section arrives as its own binding object, so its views are reached through
     * layoutBack rather than as fields here.
     */
    @NonNull
    public final ActivityBaseBinding layoutBack;
    @NonNull
    public final TextView tvCode;
    /**
     * Both references are stored unchanged in final fields, and _localFieldCount passes straight
     * through to the base class.
     */
    protected ActivityInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActivityBaseBinding layoutBack, TextView tvCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBack = layoutBack;
        this.tvCode = tvCode;
    }
    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_invitation_code, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_invitation_code, null, false, component);
    }
    /**
     * Uses the default component; the view must have been inflated from activity_invitation_code
     * for the cast in the overload below to match.
     */
    public static ActivityInvitationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInvitationCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInvitationCodeBinding)bind(component, view, R.layout.activity_invitation_code);
    }
}
