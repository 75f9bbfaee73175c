/*
 * Binds the voucher-details screen layout to a typed object so callers reach its 22 child views,
 * plus the root RelativeLayout, through final fields instead of repeated lookups. Callers either
 * call inflate, which inflates the layout resource and hands the new root to bind, or call bind
 * directly on a view they already inflated. bind resolves every child ID in a fixed order and
 * builds the binding only if all of them are found. The first ID that resolves to null stops the
 * sequence and is reported by resource name in a NullPointerException, so a binding never holds a
 * null field.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import tie.battery.qi.R;

public final class ActivityVoucherDetailsLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind fills it by casting the view
   * it was given, so it is the same object the caller passed in.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView RMBTv;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView applicableCitiesTv;

  @NonNull
  public final TextView applicablePackageCardLeftTv;

  @NonNull
  public final TextView applicablePackageCardTv;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final Button bottomTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView eventDeadlineTv;

  @NonNull
  public final TextView historyPriceTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final LinearLayout informationLayout;

  @NonNull
  public final TextView numberOfParticipantsTv;

  @NonNull
  public final TextView priceDescriptionTv;

  @NonNull
  public final TextView priceTv;

  /**
   * Holds a NestedScrollView despite its name; bind reads it from the view whose ID is
   * R.id.recyclerView, so the field type and the layout element must agree.
   */
  @NonNull
  public final NestedScrollView recyclerView;

  @NonNull
  public final TextView soldTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView validityPeriodTv;

  @NonNull
  public final WebView webView;

  /**
   * Stores already-resolved views and does no lookups or checks of its own; bind is the path that
   * guarantees every argument was found under the root.
   */
  public ActivityVoucherDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView RMBTv, @NonNull AppBarLayout appBar, @NonNull TextView applicableCitiesTv,
      @NonNull TextView applicablePackageCardLeftTv, @NonNull TextView applicablePackageCardTv,
      @NonNull ImageView backView, @NonNull Button bottomTv,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView eventDeadlineTv,
      @NonNull TextView historyPriceTv, @NonNull ImageView img,
      @NonNull RelativeLayout infoLayout, @NonNull LinearLayout informationLayout,
      @NonNull TextView numberOfParticipantsTv, @NonNull TextView priceDescriptionTv,
      @NonNull TextView priceTv, @NonNull NestedScrollView recyclerView, @NonNull TextView soldTv,
      @NonNull TabLayout tabLayout, @NonNull TextView titleTv, @NonNull TextView validityPeriodTv,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.RMBTv = RMBTv;
    this.appBar = appBar;
    this.applicableCitiesTv = applicableCitiesTv;
    this.applicablePackageCardLeftTv = applicablePackageCardLeftTv;
    this.applicablePackageCardTv = applicablePackageCardTv;
    this.backView = backView;
    this.bottomTv = bottomTv;
    this.collapsingToolbar = collapsingToolbar;
    this.eventDeadlineTv = eventDeadlineTv;
    this.historyPriceTv = historyPriceTv;
    this.img = img;
    this.infoLayout = infoLayout;
    this.informationLayout = informationLayout;
    this.numberOfParticipantsTv = numberOfParticipantsTv;
    this.priceDescriptionTv = priceDescriptionTv;
    this.priceTv = priceTv;
    this.recyclerView = recyclerView;
    this.soldTv = soldTv;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.validityPeriodTv = validityPeriodTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and its layout_
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root;
    // attachToParent is forced to false here and attachment is done by hand below, so bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_voucher_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherDetailsLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break out of the block it still names the
    // view that was missing, and the error message is built from it.
    int id;
    // Each lookup leaves this labeled block on null. The only way out without a break is the
    // return at its end, so any code reached after the block is the failure path.
    missingId: {
      id = R.id.RMBTv;
      // The lookup returns a generic type, so a view of a different class at this ID fails the
      // assignment with ClassCastException instead of producing null.
      TextView RMBTv = ViewBindings.findChildViewById(rootView, id);
      if (RMBTv == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.applicableCitiesTv;
      TextView applicableCitiesTv = ViewBindings.findChildViewById(rootView, id);
      if (applicableCitiesTv == null) {
        break missingId;
      }

      id = R.id.applicablePackageCardLeftTv;
      TextView applicablePackageCardLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (applicablePackageCardLeftTv == null) {
        break missingId;
      }

      id = R.id.applicablePackageCardTv;
      TextView applicablePackageCardTv = ViewBindings.findChildViewById(rootView, id);
      if (applicablePackageCardTv == null) {
        break missingId;
      }

      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bottomTv;
      Button bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.eventDeadlineTv;
      TextView eventDeadlineTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDeadlineTv == null) {
        break missingId;
      }

      id = R.id.historyPriceTv;
      TextView historyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (historyPriceTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.informationLayout;
      LinearLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.numberOfParticipantsTv;
      TextView numberOfParticipantsTv = ViewBindings.findChildViewById(rootView, id);
      if (numberOfParticipantsTv == null) {
        break missingId;
      }

      id = R.id.priceDescriptionTv;
      TextView priceDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (priceDescriptionTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NestedScrollView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.soldTv;
      TextView soldTv = ViewBindings.findChildViewById(rootView, id);
      if (soldTv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.validityPeriodTv;
      TextView validityPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodTv == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and runs only after all 22 lookups have
      // succeeded, so a missing child is reported before a wrong root type.
      return new ActivityVoucherDetailsLayoutBinding((RelativeLayout) rootView, RMBTv, appBar,
          applicableCitiesTv, applicablePackageCardLeftTv, applicablePackageCardTv, backView,
          bottomTv, collapsingToolbar, eventDeadlineTv, historyPriceTv, img, infoLayout,
          informationLayout, numberOfParticipantsTv, priceDescriptionTv, priceTv, recyclerView,
          soldTv, tabLayout, titleTv, validityPeriodTv, webView);
    }
    // Example: if every lookup through historyPriceTv succeeds but R.id.img is absent, id still
    // holds R.id.img here, and getResourceName turns it into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing ID; views later in the order are not checked once one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
