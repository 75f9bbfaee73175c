/*
 * Shows a default permission notice banner over the requesting activity, or declines so that the
 * permission UI is left to other code. onPermissionRequest returns false when there is no
 * activity, when custom permission UI is configured, or when FaceConfig disables the default
 * toast. Otherwise it builds a title and message from localized guide strings, overlays a view on
 * the window, hides it after the configured duration, and records an event. The alert and
 * scan-close callbacks pass their values through unchanged or return fixed defaults.
 */
package face.ui;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dtf.face.api.IDTUIListener;
import com.dtf.face.baseverify.R;
import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.ui.PermissionToastView;

import app.filecache.AppInfoUtils;
import app.filecache.LanguageManager;
import app.pelsafen.VerifyConfig;

import java.util.List;

/**
 * 权限弹窗监听
 */
public class PermissionToastListener implements IDTUIListener {
    @Override
    public boolean onPermissionRequest(Activity activity, List<String> data, String optString) {
        if (activity == null || VerifyConfig.getInstance().isCustomPermissionUi() || !FaceConfig.NEED_DEFAULT_PERMISSION_TOAST) {
            return false;
        } else {
            String appName = AppInfoUtils.getAppName(VerifyConfig.getInstance().getContext());
            String tmpAppName = LanguageManager.getGuideString(activity, -1, "authPermissionAPPName");
            // A configured app name replaces the installed app label only if it is non-empty and
            // at most 10 characters long; an 11-character name is ignored.
            if (!TextUtils.isEmpty(tmpAppName) && tmpAppName.length() <= 10) {
                appName = tmpAppName;
            }

            // Each requested permission among audio, camera and "media_projection" appends its
            // localized name and a "、" separator. With audio and camera requested, this gives
            // "audio、camera、".
            StringBuilder sb = new StringBuilder();
            if (data.contains(Manifest.permission.RECORD_AUDIO)) {
                String audio = LanguageManager.getGuideString(activity, R.string.dtf_permission_audio, "authPermissionAudio");
                sb.append(audio).append("、");
            }
            if (data.contains(Manifest.permission.CAMERA)) {
                String camera = LanguageManager.getGuideString(activity, R.string.dtf_permission_camera, "authPermissionCamera");
                sb.append(camera).append("、");
            }
            if (data.contains("media_projection")) {
                String media = LanguageManager.getGuideString(activity, R.string.dtf_permission_screen_record, "authPermissionScreenEvidence");
                sb.append(media).append("、");
            }

            String permissionToastTitle = LanguageManager.getGuideString(activity, -1, "authPermissionToastTitle");
            if (TextUtils.isEmpty(permissionToastTitle)) {
                // The substring removes the trailing separator, so "audio、camera、" becomes
                // "audio、camera". This default is used only when no custom title string is
                // configured.
                permissionToastTitle = String.format(activity.getString(R.string.dtf_permission_title),
                        sb.substring(0, sb.length() - 1));
            }
            String permissionToastMsg = LanguageManager.getGuideString(activity, -1, "authPermissionToastMsg");
            if (TextUtils.isEmpty(permissionToastMsg)) {
                String sdkName = LanguageManager.getGuideString(activity, R.string.dtf_permission_sdk_name, "authPermissionSDKName");
                // The default message format receives the SDK name, the app name and the
                // permission list, in that order.
                permissionToastMsg = String.format(activity.getString(R.string.dtf_permission_content),
                        sdkName, appName, sb.substring(0, sb.length() - 1));
            }

            PermissionToastView toastView = new PermissionToastView(activity, permissionToastTitle, permissionToastMsg);

            ViewGroup.LayoutParams layoutParams
                    = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // addContentView places the banner over the existing content rather than replacing it.
            // The banner fills the window width and wraps its height.
            activity.getWindow().addContentView(toastView, layoutParams);
            // After NEED_DEFAULT_PERMISSION_TOAST_DURATION milliseconds (2000 by default), the
            // banner is hidden but stays attached to the window.
            toastView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    toastView.setVisibility(View.GONE);
                }
            }, FaceConfig.NEED_DEFAULT_PERMISSION_TOAST_DURATION);
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "showPermission", "title", permissionToastTitle, "msg", permissionToastMsg);
        }
        // Only the early-exit branch returns false; every path that shows the banner ends here and
        // returns true.
        return true;
    }
    @Override
    public String onAlertTitle(String title) {
        // The alert callbacks return their input unchanged, so the SDK's own texts are kept.
        return title;
    }
    @Override
    public String onAlertMessage(String msg) {
        return msg;
    }
    @Override
    public String onAlertOKButton(String okBt) {
        return okBt;
    }
    @Override
    public String onAlertCancelButton(String cancelBt) {
        return cancelBt;
    }
    @Override
    public int onPageScanCloseImage() {
        return 0;
    }
    @Override
    public boolean onIsPageScanCloseImageLeft() {
        return false;
    }
}
