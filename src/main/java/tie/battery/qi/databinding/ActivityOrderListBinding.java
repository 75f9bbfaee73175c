/*
 * Exposes the activity_order_list layout's included binding layoutBack and its MyRecyclerView as
 * public final fields. The static inflate and bind methods pass the layout id to the data binding
 * library. The library builds a concrete subclass whose constructor supplies both fields, so they
 * can be read as soon as a factory returns.
 */
package tie.battery.qi.databinding;

public abstract class ActivityOrderListBinding extends android.databinding.ViewDataBinding {

    public final ActivityBaseBinding layoutBack;
    public final tie.battery.qi.view.MyRecyclerView myRecyclerView;

    /**
     * _localFieldCount goes to the library base class, which sizes its table of observed fields
     * from it.
     */
    protected ActivityOrderListBinding(Object _bindingComponent,
                                       android.view.View _root, int _localFieldCount, ActivityBaseBinding layoutBack, tie.battery.qi.view.MyRecyclerView myRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBack = layoutBack;
        this.myRecyclerView = myRecyclerView;
    }

    public static ActivityOrderListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityOrderListBinding)android.databinding.ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, tie.battery.qi.R.layout.activity_order_list, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the root's layout_ attributes are not applied until the caller attaches the
     * returned view.
     */
    public static ActivityOrderListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderListBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityOrderListBinding)android.databinding.ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, tie.battery.qi.R.layout.activity_order_list, null, false, bindingComponent);
    }
    /**
     * Binds a tree already inflated from activity_order_list rather than inflating a new one.
     */
    public static ActivityOrderListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderListBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityOrderListBinding)bind(bindingComponent, view, tie.battery.qi.R.layout.activity_order_list);
    }
}
