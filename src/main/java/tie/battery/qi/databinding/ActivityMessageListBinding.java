/*
 * Declares the typed handles of the message list layout and the static ways to get one: layoutBack
 * for the included activity_base binding, and a MyRecyclerView. The short inflate and bind
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * overloads inflate or bind against R.layout.activity_message_list and cast the result to this
 * type.
 */
package tie.battery.qi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityMessageListBinding extends ViewDataBinding {
    @NonNull
    public final tie.battery.qi.databinding.ActivityBaseBinding layoutBack;
    @NonNull
    public final tie.battery.qi.view.MyRecyclerView myRecyclerView;

    /**
     * Subclasses pass views already found in the inflated tree. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , tie.battery.qi.databinding.ActivityBaseBinding layoutBack
        , tie.battery.qi.view.MyRecyclerView myRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBack = layoutBack;
        this.myRecyclerView = myRecyclerView;
    }

    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityMessageListBinding bind(@NonNull View view) {
        // Marked @Nullable, so callers must check the result before use.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    //rebinds and binds

    @NonNull
    @Deprecated
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
        return (ActivityMessageListBinding)ViewDataBinding.inflateInternal(inflater, tie.battery.qi.R.layout.activity_message_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned tree is not attached to any
        // container.
        return (ActivityMessageListBinding)ViewDataBinding.inflateInternal(inflater, tie.battery.qi.R.layout.activity_message_list, null, false, component);
    }
    @Nullable
    @Deprecated
    public static ActivityMessageListBinding bind(@NonNull View view, @android.support.annotation.Nullable Object component) {
        // Binds an already inflated view by layout id instead of inflating a new one.
        return (ActivityMessageListBinding)bind(component, view, tie.battery.qi.R.layout.activity_message_list);
    }
}
