/*
 * Holds the process-wide face and guide UI configuration and turns it into Bitmaps and dialog
 * styles. loadCustomUiConfig reads JSON from an asset, a file or a string, binds it into
 * CustomUIConfig and replaces the static faceConfig and guideConfig. It also checks keys whose
 * names contain Color, Alpha or Base64 and collects the problems into the returned error message.
 * The icon getters use loadBitmap, which prefers an inline base64 image and falls back to a file
 * or asset path. Failure codes map to a DialogStyle, which applyAlertStyle copies onto an alert;
 * resetConfigs restores the defaults.
 */
package app.filecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dtf.face.config.CustomUIConfig;
import com.dtf.face.config.FaceConfig;
import com.dtf.face.config.GuideConfig;
import com.dtf.face.log.RecordService;
import com.dtf.face.ui.overlay.CommAlertOverlay;

import app.pelsafen.VerifyConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class UiConfigManager {


    /**
     * Shared statics that loadCustomUiConfig and resetConfigs replace wholesale, so read the field
     * each time instead of keeping a reference.
     */
    public static FaceConfig faceConfig = new FaceConfig();
    public static GuideConfig guideConfig = new GuideConfig();



    public static Bitmap getSubmitLoadingIconBitmap() {
        Bitmap bmp = null;
        // Each icon getter returns null when neither the base64 value nor the path yields an
        // image.
        bmp = loadBitmap(faceConfig.getSubmitLoadingIconBase64(), faceConfig.getSubmitLoadingIconPath());
        return bmp;
    }

    public static Bitmap getExitIconBitmap() {
        Bitmap bmp = null;
        bmp = loadBitmap(faceConfig.getExitIconBase64(), faceConfig.getExitIconPath());
        return bmp;
    }
    public static Bitmap getNoticeIconBitmap() {
        Bitmap bmp = null;
        bmp = loadBitmap(faceConfig.getNoticeIconBase64(), faceConfig.getNoticeIconPath());
        return bmp;
    }


    public static Bitmap loadBitmap(String base64, String path) {
        Bitmap bmp = null;
        if(!TextUtils.isEmpty(base64)) {
            // A data URI such as "data:image/png;base64,<payload>" is cut to the part after the
            // first comma; a string without a comma is decoded as it is.
            String[] arr = base64.split(",");
            if(arr.length > 1) {
                base64 = arr[1];
            }
            bmp = decodeBase64Bitmap(base64);
        }
        // The path is used only when base64 is empty or failed to decode.
        if(bmp == null) {


            if (!TextUtils.isEmpty(path)) {
                InputStream is = null;
                try {
                    File file = new File(path);
                    // An existing filesystem path wins; otherwise path is opened as an asset name,
                    // and a missing asset throws and leaves the result null.
                    if(file.exists()) {
                        is = new FileInputStream(file);
                    } else {
                        is = VerifyConfig.getInstance().getContext().getAssets().open(path);
                    }
                    bmp = BitmapFactory.decodeStream(is);
                } catch (Exception e) {
                }
            }
        }

        return bmp;
    }
    /**
     * 获取标题栏返回按钮
     */
    public static Bitmap getTitleBackBitmap() {
        Bitmap leftBitmap = null;

            leftBitmap = loadBitmap(guideConfig.getTitleBackBase64(), guideConfig.getTitleBackPath());

        return leftBitmap;
    }


    public static Bitmap getTitleCloseBitmap() {
        Bitmap leftBitmap = null;
        leftBitmap = loadBitmap(guideConfig.getTitleCloseBase64(), guideConfig.getTitleClosePath());
        return leftBitmap;
    }


    /**
     * failCode must be non-null because equalsIgnoreCase is called on it. An unmatched code gets a
     * default DialogStyle with every color at 1 and alpha 0.25.
     */
    public static DialogStyle getGuideDialogConfig(Context context, String failCode) {
        DialogStyle config = new DialogStyle();
        GuideConfig guideConfig = UiConfigManager.guideConfig;
        // The same code can map differently here and in getDialogConfig: for example, Z1002 gives
        // the support-failed style here but the arch-sys-failed style there.
        if(failCode.equalsIgnoreCase("Z1019") || failCode.equalsIgnoreCase("Z1030")) {
            config = guideConfig.getDialogPermissionFailedConfig(context);
        } else if(failCode.equalsIgnoreCase("Z1025")){
            config = guideConfig.getDialogNetworkFailedConfig(context);
        } else if(failCode.equalsIgnoreCase("Z1018") || failCode.equalsIgnoreCase("Z1002")) {  //设备不支持
            config = guideConfig.getDialogSupportFailedConfig(context);
        }else if(failCode.equalsIgnoreCase("Z1011") || failCode.equalsIgnoreCase("Z1012") || failCode.equalsIgnoreCase("Z1040") || failCode.equalsIgnoreCase("Z1028")) { //网络超时
            config = guideConfig.getDialogNetworkFailedConfig(context);
        }else if(failCode.equalsIgnoreCase("Z1008")) { //系统退出接口
            config = guideConfig.getDialogExitConfig(context);
        } else if (failCode.equalsIgnoreCase("Z1021") || failCode.equalsIgnoreCase("Z1003") || failCode.equalsIgnoreCase("Z1004")) {
            config = guideConfig.getDialogSupportFailedConfig(context);
        }
        return config;
    }


    /**
     *  根据错误码获取人脸页的弹窗配置
     */
    public static DialogStyle getDialogConfig(Context context, String failCode) {
        DialogStyle config = new DialogStyle();
        if(failCode.equalsIgnoreCase("Z1046")) { //人脸过程中被打断
            config = faceConfig.getDialogInterruptConfig(context);
        } else if("Z1008".equalsIgnoreCase(failCode)) { //系统退出接口
            config = faceConfig.getDialogExitConfig(context);
        }else if(failCode.equalsIgnoreCase("Z1025") || failCode.equalsIgnoreCase("Z1028") ||
                failCode.equalsIgnoreCase("Z1026") || failCode.equalsIgnoreCase("Z1027")
                || failCode.equalsIgnoreCase("Z1011") || failCode.equalsIgnoreCase("Z1012")) { //网络超时
            config = faceConfig.getDialogNetworkFailedConfig(context);
        }else if(failCode.equalsIgnoreCase("Z1001") ||  failCode.equalsIgnoreCase("Z1013") || failCode.equalsIgnoreCase("Z1023")) {  // sdk异常
            config = faceConfig.getDialogSDKErrConfig(context);
        } else if(failCode.equalsIgnoreCase("Z1020") ||failCode.equalsIgnoreCase("Z1021") ) {  //摄像头打开失败
            config = faceConfig.getDialogCamOpenFailedConfig(context);
        }else if(failCode.equalsIgnoreCase("Z1004") || failCode.equalsIgnoreCase("Z1003") || failCode.equalsIgnoreCase("Z1002") || failCode.equalsIgnoreCase("Z1018") ) {
            config = faceConfig.getDialogArchSysFailedConfig(context);
        }  else if(failCode.equalsIgnoreCase("Z1005")) { //total timeout
            config = faceConfig.getDialogTimeOutConfig(context);
        } else if(failCode.equalsIgnoreCase("Z1006")) { //retry failed
            config = faceConfig.getDialogTooManyRetriesConfig(context);
        }
        // The background alpha from faceConfig replaces whatever the chosen style carried, for
        // every code, including unmatched ones.
        config.bgAlpha = (float) faceConfig.getDialogBgAlpha();
        return config;
    }

    public static void applyAlertStyle(CommAlertOverlay alert, DialogStyle style) {
        // 1 is DialogStyle's "not set" marker, so such a color leaves the alert's own color in
        // place; alpha below is applied in every case.
        if(1 != style.titleColor) {
            alert.setTitleColor(style.titleColor);
        }
        if(1 != style.msgColor) {
            alert.setMsgColor(style.msgColor);
        }
        if(1 != style.confirmColor) {
            alert.setConfirmColor(style.confirmColor);
        }
        if(1 != style.cancelColor) {
            alert.setCancelColor(style.cancelColor);
        }
        alert.setBackgroundShadowAlpha(style.bgAlpha);
    }


    public static Bitmap decodeBase64Bitmap(String base64) {
        Bitmap bmp = null;
        try {
            // Invalid base64 throws IllegalArgumentException, and bytes that are not an image make
            // decodeByteArray return null; both end as null.
            byte[] arr = Base64.decode(base64,Base64.DEFAULT);
            bmp = BitmapFactory.decodeByteArray(arr,0,arr.length);
        } catch (Throwable t) {
        }
        return bmp;
    }

    /**
     * Colors are ARGB ints with 1 as the "not set" marker that applyAlertStyle checks for; bgAlpha
     * defaults to 0.25.
     */
    public static class DialogStyle {
        public int titleColor = 1;
        public int msgColor = 1;
        public int confirmColor = 1;
        public int cancelColor = 1;
        public float bgAlpha = 0.25f;
    }

    /**
     * Installs fresh default objects; references taken earlier still point at the old ones.
     */
    public static void resetConfigs() {
        guideConfig = new GuideConfig();
        faceConfig = new FaceConfig();
    }


    public static boolean validateAlpha(JSONObject json, String key, StringBuilder sb) {
        boolean result = false;
        try {
            String alpha = json.getString(key);
            // "0.5" passes, while "1.5" or "abc" fails. A missing key gives null, which
            // parseDouble rejects, so the key is reported.
            Double d = Double.parseDouble(alpha);
            if(d >= 0 && d <= 1) {
                result = true;
            }
        } catch (Throwable t) {

        }
        if(!result) {
            sb.append(key);
            sb.append("非法.\n");
        }
        return result;
    }

    /**
     * 校验图片是否为 jpeg/jpg/png 格式的 base64 data URI
     */
    public static boolean validateBase64Image(JSONObject json, String key, StringBuilder sb) {
        // Only the prefix is checked, not the payload; an empty or missing value fails.
        boolean result = false;
        try {
            String base64 = json.getString(key);
            if (!TextUtils.isEmpty(base64)) {
                if(base64.startsWith("data:image/jpeg;base64,")) {
                    result = true;
                } else if (base64.startsWith("data:image/jpg;base64,")) {
                    result = true;
                } else if (base64.startsWith("data:image/png;base64,")) {
                    result = true;
                }
            }
        } catch (Throwable t) {
        }
        if(!result) {
            sb.append(key);
            sb.append("图片base64格式不支持.\n");
        }
        return result;
    }


    public static boolean validateColor(JSONObject json, String key, StringBuilder sb) {
        boolean result = false;
        try {
            String color = json.getString(key);
            // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" and some color names,
            // and throws IllegalArgumentException otherwise.
            Color.parseColor(color);
            result = true;
        } catch (Throwable t) {

        }
        if(!result) {
            sb.append(key);
            sb.append("非法.\n");
        }
        return result;
    }
    public static CustomUIConfig loadCustomUiConfig(int mode, String data){
        // Problems are returned inside the object instead of thrown, so callers must check errMsg.
        CustomUIConfig customUIConfig = new CustomUIConfig();
        try {
            String config = null;
            // 2: assets 文件, 1: 文件路径, 0: JSON 字符串
            if (2 == mode) {
                // A missing asset or file throws here and ends in the outer catch, which puts the
                // stack trace into errMsg.
                InputStream in = VerifyConfig.getInstance().getContext().getAssets().open(data);
                if (null == in) {
                    customUIConfig.setErrMsg("文件不存在");
                    return customUIConfig;
                }
                config = StreamUtils.readString(in);
            } else if (1 == mode) {
                InputStream in = new FileInputStream(data);
                config = StreamUtils.readString(in);
            } else if (0 == mode) {
                config = data;
            } else {
                customUIConfig.setErrMsg("参数类型非法");
                return customUIConfig;
            }
            StringBuilder sb = new StringBuilder();
            JSONObject jsObject = new JSONObject();
            try {
                // A syntax error is reported as a stack trace and the config is marked invalid; a
                // null result is handled below.
                jsObject = JSON.parseObject(config);
            } catch (Throwable t) {
                customUIConfig.setErrMsg(Log.getStackTraceString(t));
                customUIConfig.setValid(false);
                return customUIConfig;
            }
            try {
                if(jsObject == null) {
                    sb.append("格式非法.");
                    customUIConfig.setValid(false);
                    customUIConfig.setErrMsg(sb.toString());
                    return customUIConfig;
                }
                // Binding replaces the returned object and the static configs right away, so they
                // take the JSON values even when the checks below find problems; validation only
                // reports them.
                customUIConfig = JSON.toJavaObject(jsObject, CustomUIConfig.class);
                faceConfig = customUIConfig.getFaceConfig();
                guideConfig = customUIConfig.getGuideConfig();
                // This local shadows the static faceConfig and is the raw JSON object used for
                // validation.
                JSONObject faceConfig = jsObject.getJSONObject("faceConfig");
                if (faceConfig != null) {

                    // Unknown keys are found by comparing them with FaceConfig's declared field
                    // names, so names inherited from a superclass would be reported as unmatched.
                    Field[] fields = FaceConfig.class.getDeclaredFields();
                    List<String> fieldsNames = new ArrayList<String>();
                    for (Field field : fields) {
                        fieldsNames.add(field.getName());
                    }

                    for (String key : faceConfig.keySet()) {
                        if(!fieldsNames.contains(key)) {
                            sb.append(key + "没有匹配.\n");
                        }
                        // The rule is chosen by substring, so a key containing both Color and
                        // Alpha runs both checks.
                        if(key.contains("Color")) {
                            validateColor(faceConfig, key, sb);
                        }
                        if(key.contains("Alpha")) {
                            validateAlpha(faceConfig, key, sb);
                        }
                        if(key.contains("Base64")) {
                            validateBase64Image(faceConfig, key, sb);
                        }
                    }
                }
                // Removals are collected and applied after the loop, because removing entries
                // while iterating keySet would break the iteration.
                List<String> removekeys = new ArrayList<>();
                JSONObject guideConfig = jsObject.getJSONObject("guideConfig");
                if (guideConfig != null) {
                    for (String key : guideConfig.keySet()) {
                        if(key.contains("Color")) {
                            // Invalid color and alpha keys are dropped from the guide JSON;
                            // invalid base64 keys are only reported.
                            if(!validateColor(guideConfig, key, sb)) {
                                removekeys.add(key);
                            };
                        }
                        if(key.contains("Alpha")) {
                            if(!validateAlpha(guideConfig, key, sb)) {
                                removekeys.add(key);
                            }
                        }
                        if(key.contains("Base64")) {
                            validateBase64Image(guideConfig, key, sb);
                        }
                    }
                    for (String key :
                            removekeys) {
                        guideConfig.remove(key);
                    }
                    // The cleaned guide JSON is handed to VerifyConfig with the invalid keys
                    // already removed.
                    VerifyConfig.getInstance().setJsonCustomGuideConfig(guideConfig);
                }
            } catch (Throwable t) {
                // An error after binding keeps the bound config, appends the trace to errMsg and
                // records the exception.
                sb.append(Log.getStackTraceString(t));
                RecordService.getInstance().recordException(t);
            }

            // errMsg is an empty string when no problem was reported.
            customUIConfig.setErrMsg(sb.toString());
            return customUIConfig;
        } catch (Throwable t) {
            customUIConfig.setErrMsg(Log.getStackTraceString(t));
            return customUIConfig;
        }
    }
}
