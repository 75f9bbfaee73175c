/*
 * Exposes the activity_package_card layout's included binding layoutBack, a TabLayout and a
 * ViewPager as public final fields. The static inflate and bind methods pass the layout id to the
 * data binding library. The library builds a concrete subclass whose constructor supplies all
 * three, so they can be read as soon as a factory returns.
 */
package tie.battery.qi.databinding;

public abstract class ActivityPackageCardBinding extends android.databinding.ViewDataBinding {

    public final ActivityBaseBinding layoutBack;
    public final android.support.design.widget.TabLayout tableLayout;
    public final android.support.v4.view.ViewPager viewPage;

    /**
     * _localFieldCount goes to the library base class, which sizes its table of observed fields
     * from it.
     */
    protected ActivityPackageCardBinding(Object _bindingComponent,
                                         android.view.View _root, int _localFieldCount, ActivityBaseBinding layoutBack, android.support.design.widget.TabLayout tableLayout, android.support.v4.view.ViewPager viewPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBack = layoutBack;
        this.tableLayout = tableLayout;
        this.viewPage = viewPage;
    }

    public static ActivityPackageCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPackageCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityPackageCardBinding)android.databinding.ViewDataBinding.<ActivityPackageCardBinding>inflateInternal(inflater, tie.battery.qi.R.layout.activity_package_card, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the root's layout_ attributes are not applied until the caller attaches the
     * returned view.
     */
    public static ActivityPackageCardBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPackageCardBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityPackageCardBinding)android.databinding.ViewDataBinding.<ActivityPackageCardBinding>inflateInternal(inflater, tie.battery.qi.R.layout.activity_package_card, null, false, bindingComponent);
    }
    /**
     * Binds a tree already inflated from activity_package_card rather than inflating a new one.
     */
    public static ActivityPackageCardBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPackageCardBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityPackageCardBinding)bind(bindingComponent, view, tie.battery.qi.R.layout.activity_package_card);
    }
}
