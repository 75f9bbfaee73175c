/*
 * Holds typed references to the views of the layout_native_self_mix layout, whose root is a
 * FrameLayout. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * every required child by id and, only when all of them are present, passes them to the private
 * constructor. A missing child instead ends in a NullPointerException that names its id. Each view
 * is stored in a final field, so the references stay fixed for the life of the binding, and
 * getRoot returns the same root that bind received.
 */
package tie.battery.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeImageView;

import tie.battery.library_common.R;

public final class LayoutNativeSelfMixBinding implements ViewBinding {
  /**
   * The top view of the tree. bind casts the inflated root to FrameLayout, so a layout whose root
   * is another class fails with ClassCastException and no binding is created.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView developerTest;

  @NonNull
  public final TextView functionTest;

  @NonNull
  public final ImageView nativeAdClose;

  @NonNull
  public final FrameLayout nativeAdContentImageArea;

  @NonNull
  public final TextView nativeAdDesc;

  @NonNull
  public final TextView nativeAdFrom;

  @NonNull
  public final FrameLayout nativeAdImage;

  @NonNull
  public final TextView nativeAdInstallBtn;

  /**
   * Typed as the ad library's ATNativeImageView. If the view with this id has another class, the
   * assignment in bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final ATNativeImageView nativeAdLogo;

  @NonNull
  public final FrameLayout nativeAdLogoContainer;

  @NonNull
  public final FrameLayout nativeAdShakeViewContainer;

  @NonNull
  public final FrameLayout nativeAdSlideViewContainer;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final ImageView nativeSelfAdlogo;

  @NonNull
  public final TextView permissionTest;

  @NonNull
  public final TextView privacyTest;

  @NonNull
  public final RelativeLayout rlAdRoot;

  @NonNull
  public final LinearLayout sixInfo;

  @NonNull
  public final TextView versionTest;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private LayoutNativeSelfMixBinding(@NonNull FrameLayout rootView,
      @NonNull TextView developerTest, @NonNull TextView functionTest,
      @NonNull ImageView nativeAdClose, @NonNull FrameLayout nativeAdContentImageArea,
      @NonNull TextView nativeAdDesc, @NonNull TextView nativeAdFrom,
      @NonNull FrameLayout nativeAdImage, @NonNull TextView nativeAdInstallBtn,
      @NonNull ATNativeImageView nativeAdLogo, @NonNull FrameLayout nativeAdLogoContainer,
      @NonNull FrameLayout nativeAdShakeViewContainer,
      @NonNull FrameLayout nativeAdSlideViewContainer, @NonNull TextView nativeAdTitle,
      @NonNull ImageView nativeSelfAdlogo, @NonNull TextView permissionTest,
      @NonNull TextView privacyTest, @NonNull RelativeLayout rlAdRoot,
      @NonNull LinearLayout sixInfo, @NonNull TextView versionTest) {
    this.rootView = rootView;
    this.developerTest = developerTest;
    this.functionTest = functionTest;
    this.nativeAdClose = nativeAdClose;
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdFrom = nativeAdFrom;
    this.nativeAdImage = nativeAdImage;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdLogo = nativeAdLogo;
    this.nativeAdLogoContainer = nativeAdLogoContainer;
    this.nativeAdShakeViewContainer = nativeAdShakeViewContainer;
    this.nativeAdSlideViewContainer = nativeAdSlideViewContainer;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeSelfAdlogo = nativeSelfAdlogo;
    this.permissionTest = permissionTest;
    this.privacyTest = privacyTest;
    this.rlAdRoot = rlAdRoot;
    this.sixInfo = sixInfo;
    this.versionTest = versionTest;
  }

  /**
   * Returns the FrameLayout passed into bind, which is the same object the inflate overloads
   * created.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutNativeSelfMixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachment off, so it uses parent only to build the root's layout
   * parameters. When attachToParent is true, the root is then added with parent.addView, so parent
   * must not be null in that case or a NullPointerException follows.
   */
  @NonNull
  public static LayoutNativeSelfMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_native_self_mix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nineteen children in the listed order and stops at the first one missing, so only
   * that id appears in the error even when several are absent. ViewBindings.findChildViewById
   * searches below rootView and never matches rootView itself.
   */
  @NonNull
  public static LayoutNativeSelfMixBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the id that was
    // not found. The return inside the block is reached only when all lookups succeed.
    missingId: {
      id = R.id.developer_test;
      // The declared local type fixes the cast. A view with this id that is not a TextView throws
      // ClassCastException here, while an absent one gives null and leads to the exception below.
      TextView developerTest = ViewBindings.findChildViewById(rootView, id);
      if (developerTest == null) {
        break missingId;
      }

      id = R.id.function_test;
      TextView functionTest = ViewBindings.findChildViewById(rootView, id);
      if (functionTest == null) {
        break missingId;
      }

      id = R.id.native_ad_close;
      ImageView nativeAdClose = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdClose == null) {
        break missingId;
      }

      id = R.id.native_ad_content_image_area;
      FrameLayout nativeAdContentImageArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContentImageArea == null) {
        break missingId;
      }

      id = R.id.native_ad_desc;
      TextView nativeAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDesc == null) {
        break missingId;
      }

      id = R.id.native_ad_from;
      TextView nativeAdFrom = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrom == null) {
        break missingId;
      }

      id = R.id.native_ad_image;
      FrameLayout nativeAdImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdImage == null) {
        break missingId;
      }

      id = R.id.native_ad_install_btn;
      TextView nativeAdInstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInstallBtn == null) {
        break missingId;
      }

      id = R.id.native_ad_logo;
      ATNativeImageView nativeAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLogo == null) {
        break missingId;
      }

      id = R.id.native_ad_logo_container;
      FrameLayout nativeAdLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLogoContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_shake_view_container;
      FrameLayout nativeAdShakeViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdShakeViewContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_slide_view_container;
      FrameLayout nativeAdSlideViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSlideViewContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.native_self_adlogo;
      ImageView nativeSelfAdlogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfAdlogo == null) {
        break missingId;
      }

      id = R.id.permission_test;
      TextView permissionTest = ViewBindings.findChildViewById(rootView, id);
      if (permissionTest == null) {
        break missingId;
      }

      id = R.id.privacy_test;
      TextView privacyTest = ViewBindings.findChildViewById(rootView, id);
      if (privacyTest == null) {
        break missingId;
      }

      id = R.id.rl_ad_root;
      RelativeLayout rlAdRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlAdRoot == null) {
        break missingId;
      }

      id = R.id.six_info;
      LinearLayout sixInfo = ViewBindings.findChildViewById(rootView, id);
      if (sixInfo == null) {
        break missingId;
      }

      id = R.id.version_test;
      TextView versionTest = ViewBindings.findChildViewById(rootView, id);
      if (versionTest == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a missing child is reported
      // before a wrong root type would be.
      return new LayoutNativeSelfMixBinding((FrameLayout) rootView, developerTest, functionTest,
          nativeAdClose, nativeAdContentImageArea, nativeAdDesc, nativeAdFrom, nativeAdImage,
          nativeAdInstallBtn, nativeAdLogo, nativeAdLogoContainer, nativeAdShakeViewContainer,
          nativeAdSlideViewContainer, nativeAdTitle, nativeSelfAdlogo, permissionTest, privacyTest,
          rlAdRoot, sixInfo, versionTest);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // developer_test is reported with a message ending in :id/developer_test.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that want
    // to catch this failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
