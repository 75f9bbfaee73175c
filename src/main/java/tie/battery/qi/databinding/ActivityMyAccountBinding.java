/*
 * Declares the typed handles for the my account layout and the static ways to obtain one. The
 * fields hold each named view of the layout, that is, images, rows and text views for the account
 * entries, plus layoutBack for the included activity_base binding. Short inflate and bind
 * overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which work
 * against R.layout.activity_my_account and cast to this type.
 */
package tie.battery.qi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tie.battery.qi.view.BitmapShaderCircularView;

public abstract class ActivityMyAccountBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAccountTel;
    @NonNull
    public final ImageView imgAccountTelNext;
    @NonNull
    public final ImageView imgAccountWx;
    @NonNull
    public final ImageView imgAccountWxNext;
    @NonNull
    public final ImageView imgAccountZfb;
    @NonNull
    public final ImageView imgAccountZfbNext;
    /**
     * imgIcon is typed as the project's BitmapShaderCircularView, not ImageView.
     */
    @NonNull
    public final BitmapShaderCircularView imgIcon;
    @NonNull
    public final ImageView imgIconBg;
    /**
     * layoutBack is a binding, not a view. Reach the included views through its own fields.
     */
    @NonNull
    public final tie.battery.qi.databinding.ActivityBaseBinding layoutBack;
    @NonNull
    public final LinearLayout llEditName;
    @NonNull
    public final RelativeLayout rlAccountChangePwd;
    @NonNull
    public final RelativeLayout rlAccountDeleteUser;
    @NonNull
    public final RelativeLayout rlAccountExit;
    @NonNull
    public final RelativeLayout rlAccountTel;
    @NonNull
    public final RelativeLayout rlAccountWx;
    @NonNull
    public final RelativeLayout rlAccountZfb;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvUserTel;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView tvWxBindStatus;

    /**
     * All twenty views arrive already located, and the constructor only stores them. The argument
     * order must match the subclass call exactly: most arguments share the ImageView,
     * RelativeLayout or TextView type, so a swap would still compile.
     */
    protected ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgAccountTel
        , ImageView imgAccountTelNext
        , ImageView imgAccountWx
        , ImageView imgAccountWxNext
        , ImageView imgAccountZfb
        , ImageView imgAccountZfbNext
        , BitmapShaderCircularView imgIcon
        , ImageView imgIconBg
        , tie.battery.qi.databinding.ActivityBaseBinding layoutBack
        , LinearLayout llEditName
        , RelativeLayout rlAccountChangePwd
        , RelativeLayout rlAccountDeleteUser
        , RelativeLayout rlAccountExit
        , RelativeLayout rlAccountTel
        , RelativeLayout rlAccountWx
        , RelativeLayout rlAccountZfb
        , TextView tvNickName
        , TextView tvUserTel
        , TextView tvVersion
        , TextView tvWxBindStatus
    ) {
        // _localFieldCount tells ViewDataBinding how many observed objects to track.
        // ActivityMyAccountBindingImpl passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAccountTel = imgAccountTel;
        this.imgAccountTelNext = imgAccountTelNext;
        this.imgAccountWx = imgAccountWx;
        this.imgAccountWxNext = imgAccountWxNext;
        this.imgAccountZfb = imgAccountZfb;
        this.imgAccountZfbNext = imgAccountZfbNext;
        this.imgIcon = imgIcon;
        this.imgIconBg = imgIconBg;
        this.layoutBack = layoutBack;
        this.llEditName = llEditName;
        this.rlAccountChangePwd = rlAccountChangePwd;
        this.rlAccountDeleteUser = rlAccountDeleteUser;
        this.rlAccountExit = rlAccountExit;
        this.rlAccountTel = rlAccountTel;
        this.rlAccountWx = rlAccountWx;
        this.rlAccountZfb = rlAccountZfb;
        this.tvNickName = tvNickName;
        this.tvUserTel = tvUserTel;
        this.tvVersion = tvVersion;
        this.tvWxBindStatus = tvWxBindStatus;
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityMyAccountBinding bind(@NonNull View view) {
        // The result is @Nullable, so check it before use.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    //rebinds and binds

    @NonNull
    @Deprecated
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
        // Inflates R.layout.activity_my_account under root, attaching it only when attachToRoot is
        // true, and casts the result to this type.
        return (ActivityMyAccountBinding)ViewDataBinding.inflateInternal(inflater, tie.battery.qi.R.layout.activity_my_account, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
        // A null parent and attachToRoot false leave the new tree unattached, so the caller must
        // add it to a container.
        return (ActivityMyAccountBinding)ViewDataBinding.inflateInternal(inflater, tie.battery.qi.R.layout.activity_my_account, null, false, component);
    }
    @Nullable
    @Deprecated
    public static ActivityMyAccountBinding bind(@NonNull View view, @android.support.annotation.Nullable Object component) {
        // Looks up the binding for an already inflated view by layout id instead of inflating.
        return (ActivityMyAccountBinding)bind(component, view, tie.battery.qi.R.layout.activity_my_account);
    }
}
