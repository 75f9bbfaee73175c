/*
 * Wraps the battery-rent screen layout in an object that holds a typed reference to each required
 * view and to two nested bindings. Either inflate overload turns the layout resource into a view
 * tree and hands the root to bind. bind looks up every child by id in a fixed order and calls the
 * constructor only once all of them are found. The first id with no matching view stops the
 * lookups, and its resource name is reported in a NullPointerException, so bind never returns an
 * instance with a missing view.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor. In this class, only bind and the inflate
 * methods, which go through bind, check that each view exists before an instance is built.
 */
public final class ActivityBatteryRentBinding implements ViewBinding {
  /**
   * Top of the inflated layout and the value getRoot returns. bind stores this same object here
   * and in main.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aLimitedTimeSpecialLayout;

  @NonNull
  public final RecyclerView aLimitedTimeSpecialRv;

  @NonNull
  public final RelativeLayout batteryDepositLayout;

  @NonNull
  public final TextView batteryDepositTv;

  @NonNull
  public final TextView batteryTypeTv;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final LinearLayout defaultPackageLayout;

  @NonNull
  public final ImageView depositSelImg;

  @NonNull
  public final LinearLayout depositServiceLayout;

  @NonNull
  public final Button immediatePaymentBtn;

  /**
   * Same object as rootView, cast to RelativeLayout by bind rather than looked up. The child
   * lookup searches only below the root, so it could not find the root itself.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout newPersonLayout;

  @NonNull
  public final RecyclerView newPersonRv;

  /**
   * Nested binding built from the included package card view, so that view's children are reached
   * through this object rather than as fields here.
   */
  @NonNull
  public final PackageCardDetailsLayoutBinding packageCardDetailsLayout;

  @NonNull
  public final RelativeLayout purchasedPackageLayout;

  @NonNull
  public final TextView purchasedPackageTv;

  @NonNull
  public final TextView refundableDepositTv;

  @NonNull
  public final LinearLayout securityDepositLayout;

  @NonNull
  public final RelativeLayout selectedPackageLayout;

  @NonNull
  public final TextView selectedPackageTv;

  @NonNull
  public final TextView serviceAgreementTv;

  /**
   * Nested binding for the included title view. The other two binding classes in this package also
   * build one from a view found under the same id.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final RecyclerView unlimitedPowerChangePackageRv;

  @NonNull
  public final TextView userNoticeEnergyTv;

  @NonNull
  public final RelativeLayout vouchsafeLayout;

  @NonNull
  public final TextView vouchsafeTv;

  @NonNull
  public final LinearLayout zhiMaCreditLayout;

  @NonNull
  public final ImageView zhiMaSelImg;

  /**
   * Stores each argument as is, with no null or type checks. bind is the path here that ensures
   * every argument is a view actually found in the tree.
   */
  public ActivityBatteryRentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aLimitedTimeSpecialLayout,
      @NonNull RecyclerView aLimitedTimeSpecialRv,
      @NonNull RelativeLayout batteryDepositLayout, @NonNull TextView batteryDepositTv,
      @NonNull TextView batteryTypeTv, @NonNull CheckBox checkBox,
      @NonNull RelativeLayout couponLayout, @NonNull TextView couponTv,
      @NonNull LinearLayout defaultPackageLayout, @NonNull ImageView depositSelImg,
      @NonNull LinearLayout depositServiceLayout, @NonNull Button immediatePaymentBtn,
      @NonNull RelativeLayout main, @NonNull LinearLayout newPersonLayout,
      @NonNull RecyclerView newPersonRv,
      @NonNull PackageCardDetailsLayoutBinding packageCardDetailsLayout,
      @NonNull RelativeLayout purchasedPackageLayout, @NonNull TextView purchasedPackageTv,
      @NonNull TextView refundableDepositTv, @NonNull LinearLayout securityDepositLayout,
      @NonNull RelativeLayout selectedPackageLayout, @NonNull TextView selectedPackageTv,
      @NonNull TextView serviceAgreementTv, @NonNull TitleLayoutBinding titleLayout,
      @NonNull TextView totalTv, @NonNull RecyclerView unlimitedPowerChangePackageRv,
      @NonNull TextView userNoticeEnergyTv, @NonNull RelativeLayout vouchsafeLayout,
      @NonNull TextView vouchsafeTv, @NonNull LinearLayout zhiMaCreditLayout,
      @NonNull ImageView zhiMaSelImg) {
    this.rootView = rootView;
    this.aLimitedTimeSpecialLayout = aLimitedTimeSpecialLayout;
    this.aLimitedTimeSpecialRv = aLimitedTimeSpecialRv;
    this.batteryDepositLayout = batteryDepositLayout;
    this.batteryDepositTv = batteryDepositTv;
    this.batteryTypeTv = batteryTypeTv;
    this.checkBox = checkBox;
    this.couponLayout = couponLayout;
    this.couponTv = couponTv;
    this.defaultPackageLayout = defaultPackageLayout;
    this.depositSelImg = depositSelImg;
    this.depositServiceLayout = depositServiceLayout;
    this.immediatePaymentBtn = immediatePaymentBtn;
    this.main = main;
    this.newPersonLayout = newPersonLayout;
    this.newPersonRv = newPersonRv;
    this.packageCardDetailsLayout = packageCardDetailsLayout;
    this.purchasedPackageLayout = purchasedPackageLayout;
    this.purchasedPackageTv = purchasedPackageTv;
    this.refundableDepositTv = refundableDepositTv;
    this.securityDepositLayout = securityDepositLayout;
    this.selectedPackageLayout = selectedPackageLayout;
    this.selectedPackageTv = selectedPackageTv;
    this.serviceAgreementTv = serviceAgreementTv;
    this.titleLayout = titleLayout;
    this.totalTv = totalTv;
    this.unlimitedPowerChangePackageRv = unlimitedPowerChangePackageRv;
    this.userNoticeEnergyTv = userNoticeEnergyTv;
    this.vouchsafeLayout = vouchsafeLayout;
    this.vouchsafeTv = vouchsafeTv;
    this.zhiMaCreditLayout = zhiMaCreditLayout;
    this.zhiMaSelImg = zhiMaSelImg;
  }

  /**
   * Returns the top view of the layout, the one to attach to a window or a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static ActivityBatteryRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise. Any missing view surfaces as the exception thrown by bind.
   */
  @NonNull
  public static ActivityBatteryRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attaching so that parent, when given, only supplies layout params for
    // the root. Attaching is then done by hand below.
    View root = inflater.inflate(2131492914, parent, false);
    // Attaching happens before bind runs, so if bind throws, the root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout, whether it came from inflate or from
   * an already inflated tree. Lookups run in the order written and stop at the first absent id, so
   * only that id is reported even if later ones are missing too.
   */
  @NonNull
  public static ActivityBatteryRentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each break skips the constructor call and lands at the throw after the block. Because id is
    // assigned before each lookup, the break needs no further bookkeeping.
    missingId: {
      id = 2131296282;
      // findChildViewById searches below rootView and returns null when nothing matches. Its
      // result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      LinearLayout aLimitedTimeSpecialLayout = ViewBindings.findChildViewById(rootView, id);
      if (aLimitedTimeSpecialLayout == null) {
        break missingId;
      }

      id = 2131296284;
      RecyclerView aLimitedTimeSpecialRv = ViewBindings.findChildViewById(rootView, id);
      if (aLimitedTimeSpecialRv == null) {
        break missingId;
      }

      id = 2131296804;
      RelativeLayout batteryDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryDepositLayout == null) {
        break missingId;
      }

      id = 2131296805;
      TextView batteryDepositTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryDepositTv == null) {
        break missingId;
      }

      id = 2131296831;
      TextView batteryTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryTypeTv == null) {
        break missingId;
      }

      id = 2131296937;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131297021;
      RelativeLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = 2131297025;
      TextView couponTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTv == null) {
        break missingId;
      }

      id = 2131297053;
      LinearLayout defaultPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultPackageLayout == null) {
        break missingId;
      }

      id = 2131297061;
      ImageView depositSelImg = ViewBindings.findChildViewById(rootView, id);
      if (depositSelImg == null) {
        break missingId;
      }

      id = 2131297062;
      LinearLayout depositServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositServiceLayout == null) {
        break missingId;
      }

      id = 2131297293;
      Button immediatePaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (immediatePaymentBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If rootView is not a RelativeLayout, this throws
      // ClassCastException, but only after every lookup above has succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      id = 2131298213;
      LinearLayout newPersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPersonLayout == null) {
        break missingId;
      }

      id = 2131298214;
      RecyclerView newPersonRv = ViewBindings.findChildViewById(rootView, id);
      if (newPersonRv == null) {
        break missingId;
      }

      id = 2131298325;
      // Fetched as a plain View because only the nested binding's bind needs its concrete type.
      View packageCardDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageCardDetailsLayout == null) {
        break missingId;
      }
      // Any exception from PackageCardDetailsLayoutBinding.bind leaves this method before the
      // remaining lookups run, so later missing ids go unreported.
      PackageCardDetailsLayoutBinding binding_packageCardDetailsLayout = PackageCardDetailsLayoutBinding.bind(packageCardDetailsLayout);

      id = 2131298451;
      RelativeLayout purchasedPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchasedPackageLayout == null) {
        break missingId;
      }

      id = 2131298452;
      TextView purchasedPackageTv = ViewBindings.findChildViewById(rootView, id);
      if (purchasedPackageTv == null) {
        break missingId;
      }

      id = 2131298491;
      TextView refundableDepositTv = ViewBindings.findChildViewById(rootView, id);
      if (refundableDepositTv == null) {
        break missingId;
      }

      id = 2131298608;
      LinearLayout securityDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositLayout == null) {
        break missingId;
      }

      id = 2131298618;
      RelativeLayout selectedPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedPackageLayout == null) {
        break missingId;
      }

      id = 2131298619;
      TextView selectedPackageTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedPackageTv == null) {
        break missingId;
      }

      id = 2131298623;
      TextView serviceAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreementTv == null) {
        break missingId;
      }

      id = 2131298784;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Same pattern as the package card: the title view is wrapped in its own binding, and the
      // binding, not the view, is passed on.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = 2131298809;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = 2131298918;
      RecyclerView unlimitedPowerChangePackageRv = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedPowerChangePackageRv == null) {
        break missingId;
      }

      id = 2131298925;
      TextView userNoticeEnergyTv = ViewBindings.findChildViewById(rootView, id);
      if (userNoticeEnergyTv == null) {
        break missingId;
      }

      id = 2131298971;
      RelativeLayout vouchsafeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vouchsafeLayout == null) {
        break missingId;
      }

      id = 2131298972;
      TextView vouchsafeTv = ViewBindings.findChildViewById(rootView, id);
      if (vouchsafeTv == null) {
        break missingId;
      }

      id = 2131299008;
      LinearLayout zhiMaCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhiMaCreditLayout == null) {
        break missingId;
      }

      id = 2131299009;
      ImageView zhiMaSelImg = ViewBindings.findChildViewById(rootView, id);
      if (zhiMaSelImg == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. rootView is passed both as the root and,
      // through main, as a second field.
      return new ActivityBatteryRentBinding((RelativeLayout) rootView, aLimitedTimeSpecialLayout,
          aLimitedTimeSpecialRv, batteryDepositLayout, batteryDepositTv, batteryTypeTv, checkBox,
          couponLayout, couponTv, defaultPackageLayout, depositSelImg, depositServiceLayout,
          immediatePaymentBtn, main, newPersonLayout, newPersonRv, binding_packageCardDetailsLayout,
          purchasedPackageLayout, purchasedPackageTv, refundableDepositTv, securityDepositLayout,
          selectedPackageLayout, selectedPackageTv, serviceAgreementTv, binding_titleLayout, totalTv,
          unlimitedPowerChangePackageRv, userNoticeEnergyTv, vouchsafeLayout, vouchsafeTv,
          zhiMaCreditLayout, zhiMaSelImg);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id has no name, and that exception would replace the one
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so a caller handling
    // a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
