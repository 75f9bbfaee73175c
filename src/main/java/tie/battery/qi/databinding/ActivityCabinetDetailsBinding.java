/*
 * Exposes the thirteen views of the activity_cabinet_details layout as final fields; these include
 * a Banner, an MPAndroidChart LineChart and a Baidu MapView. Static factories create the binding
 * by inflating that layout or by wrapping an existing root. Overloads lacking a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking versions, which pass
 * R.layout.activity_cabinet_details to ViewDataBinding.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.github.mikephil.charting.charts.LineChart;
import com.youth.banner.Banner;

import tie.battery.qi.R;

public abstract class ActivityCabinetDetailsBinding extends ViewDataBinding {
  public final Banner banner;

  public final ImageView imgBack;

  public final LineChart lineChart;

  public final LinearLayout llBack;

  public final LinearLayout llContent;

  public final MapView mapView;

  public final RelativeLayout rlBottom;

  public final RelativeLayout rlTitle;

  public final RelativeLayout rlToDh;

  public final TextView tvCabinetAddress;

  public final TextView tvCanUse;

  public final TextView tvMaxPeak;

  public final TextView tvTitle;

  /**
   * Unlike the other two bindings in this package, this one has no nested binding. The subclass
   * passes 0 for _localFieldCount because nothing is observed, and each field is set once from its
   * argument.
   */
  protected ActivityCabinetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView imgBack, LineChart lineChart, LinearLayout llBack,
      LinearLayout llContent, MapView mapView, RelativeLayout rlBottom, RelativeLayout rlTitle,
      RelativeLayout rlToDh, TextView tvCabinetAddress, TextView tvCanUse, TextView tvMaxPeak,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imgBack = imgBack;
    this.lineChart = lineChart;
    this.llBack = llBack;
    this.llContent = llContent;
    this.mapView = mapView;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
    this.rlToDh = rlToDh;
    this.tvCabinetAddress = tvCabinetAddress;
    this.tvCanUse = tvCanUse;
    this.tvMaxPeak = tvMaxPeak;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller attaches
   * binding.getRoot() itself.
   */
  public static ActivityCabinetDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCabinetDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCabinetDetailsBinding>inflateInternal(inflater, R.layout.activity_cabinet_details, root, attachToRoot, component);
  }

  public static ActivityCabinetDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCabinetDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent means the root element's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityCabinetDetailsBinding>inflateInternal(inflater, R.layout.activity_cabinet_details, null, false, component);
  }

  /**
   * Wraps a view that is expected to be the root of activity_cabinet_details.
   */
  public static ActivityCabinetDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCabinetDetailsBinding bind(View view, Object component) {
    return (ActivityCabinetDetailsBinding)bind(component, view, R.layout.activity_cabinet_details);
  }
}
