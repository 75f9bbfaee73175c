/*
 * Process-wide mutable store for one verification session, reached through getInstance, that keeps
 * caller inputs (metadata JSON, callbacks, UI customizations, timeouts) next to a server-sent
 * Protocol. Most derived getters walk androidClientProtocol.protocolContent and fall back to null
 * or a default when any link is missing. setAndroidClientProtocol also pushes a token into
 * FaceDataFrameInfo.info_cache and recomputes the SimpleFlags detection switch, so it must run
 * before those are relied on. Error codes become messages through getErrorReason and are handed to
 * resultCallBack on the main thread by reportErrorCode. reset clears per-session callbacks and UI
 * settings but leaves the context, protocol, ids, tokens and timeouts in place.
 */
package app.pelsafen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;
import com.dtf.face.api.IDTFragment;
import com.dtf.face.api.IDTLoadingFragment;
import com.dtf.face.api.IDTUIListener;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.AndroidDocConfig;
import com.dtf.face.config.Coll;
import com.dtf.face.config.CustomUIConfig;
import com.dtf.face.config.NavigatePage;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.Protocol;
import com.dtf.face.config.ProtocolContent;
import com.dtf.face.config.SDKAction;
import com.dtf.face.config.SolutionConfig;
import com.dtf.face.config.WishConfig;
import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.model.NetworkEnv;
import com.dtf.face.utils.ClientConfigUtil;
import com.dtf.face.verify.IFlowCheck;
import com.dtf.face.verify.IOcrResultCallback;
import com.dtf.face.verify.IVerifyResultCallBack;

import app.device.ApdidTokenProvider;
import app.executor.ActivityStateHolder;
import app.filecache.AppInfoUtils;
import app.filecache.StreamUtils;
import app.filecache.UiConfigManager;
import face.ui.ActivityStack;
import face.ui.PermissionToastListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class VerifyConfig {

    /**
     * Set once by getInstance; every caller shares this instance.
     */
    @SuppressLint("StaticFieldLeak")
    public static VerifyConfig sConfig;
    /**
     * Application context, filled only by initContext; getContext tries to recover it from the top
     * activity when still null.
     */
    @SuppressLint("StaticFieldLeak")
    public Context context;
    public List<byte[]> ocrBitmaps;
    public String metaInfo;//调用端传入的元信息
    public String rareName;//有源有源活体获取到的姓名
    public String rareIdNumber;//有源有源活体获取到的身份证号
    public String zimId;//后台返回的唯一标识
    public String yunDeviceToken;//获取云手机设备指纹
    public Protocol androidClientProtocol;//后台返回的协议集合，用于客户端的一些配置
    public NetworkEnv networkEnv;//网络环境（在线，离线）
    public boolean useMsgBox;
    public boolean isServerOpenVideo;//是否打开视频服务
    public boolean isClientOpenVideo;//是否在客户端上传视频服务
    public int optionalImageCount;
    public IOcrResultCallback ocrResultCallback;
    public PermissionToastListener baseDTUIListener = new PermissionToastListener();//基础的框架内UI回调接口
    public Class<? extends IDTLoadingFragment> uiCustomLoadingFragment;//加载页面的自定义
    public Class<? extends IDTFragment> uiCustomFragment;//进行UI界面的自定义
    public IDTUIListener uiCustomListener;//进行UI界面的自定义
    /**
     * Default 20; the setters ignore zero or negative values, so a timeout set through them is
     * always at least 1.
     */
    public int timeoutFoInit = 20;//初始化的超时时间
    public int timeoutForVerify = 20;//验证的时候的超时时间
    public boolean isLand;
    public boolean needEncryption = true;//默认要加密
    public CustomUIConfig customUIConfig;
    /**
     * Caller-supplied code-to-message overrides that getErrorReason consults before the bundled
     * asset; cleared by reset.
     */
    public Map<String, String> retCodeMessageMap = new HashMap<>();
    /**
     * Flipped by getContext so the Z1045 report fires at most once; reset does not clear it.
     */
    public AtomicBoolean hasExit = new AtomicBoolean(false);
    public String verifyKind;
    /**
     * Starts as the device language; reset and getCustomerLan restore that value when it is
     * cleared.
     */
    public String customerLan = AppInfoUtils.getLanguage();
    public JSONObject jsonCustomGuideConfig;
    public boolean chameleonFrameEnable;//是否支持变色圈
    public IFlowCheck flowCheck;//流程检测
    public Class wishPresenterClz;
    public Class<? extends IDTFragment> wishFragmentClz;
    public WishConfig wishConfig;
    public String apdidDeviceToken;//apdid获取的设备指纹
    public IVerifyResultCallBack resultCallBack;
    /**
     * Weak so holding it does not keep the starting Context alive; getStartContext returns null
     * once it is collected.
     */
    public WeakReference<Context> startContext;
    public OSSConfig aliyunOssConfig;

    public OSSConfig getAliyunOssConfig() {
        return aliyunOssConfig;
    }

    public void setAliyunOssConfig(OSSConfig ossConfig) {
        this.aliyunOssConfig = ossConfig;
    }

    /**
     * The second null check inside the class lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static VerifyConfig getInstance() {
        if (sConfig == null) {
            synchronized (VerifyConfig.class) {
                if (sConfig == null) {
                    sConfig = new VerifyConfig();
                }
            }
        }
        return sConfig;
    }

    /**
     * Resolves a message in order: if the code starts with "VerifyError|" every such occurrence is
     * removed, then caller overrides, then the asset dtf_code_config.json by exact code, then by
     * code plus "-Android". For "VerifyError|Z1001" with the asset mapping Z1001 to M, the result
     * is M（Z1001). errCode must not be null. When nothing matches or the asset cannot be read, the
     * override value (null or empty) is returned, since any exception is swallowed.
     */
    public String getErrorReason(String errCode) {
        if (errCode.startsWith("VerifyError|")) {
            errCode = errCode.replace("VerifyError|", "");
        }
        String errMsg = VerifyConfig.getInstance().getRetCodeMessage(errCode);
        if (!TextUtils.isEmpty(errMsg)) {
            return errMsg;
        }
        try {
            // Reads the context field directly, not getContext, so a null context throws inside
            // the try and falls through to the override value.
            String errConfig = StreamUtils.readStream(context.getResources().getAssets().open("dtf_code_config.json"));
            JSONObject jsonObject = JSON.parseObject(errConfig);

            if (jsonObject.containsKey(errCode)) {
                errMsg = jsonObject.getString(errCode) + "（" + errCode + ")";
            } else if (jsonObject.containsKey(errCode + "-Android")) {
                errMsg = jsonObject.getString(errCode + "-Android") + "（" + errCode + ")";
            } else {
                // Missing codes are only logged; errMsg keeps the null or empty override value.
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "errConfigParseError", "msg", errCode + "'s reason is not exist.");
            }
        } catch (Throwable e) {
        }
        return errMsg;
    }

    /**
     * Clears the old weak reference before replacing it so the previous referent is released at
     * once.
     */
    public void setStartContext(Context aty) {
        if (startContext != null) {
            startContext.clear();
        }
        this.startContext = new WeakReference<>(aty);
    }

    public Context getStartContext() {
        if (startContext != null) {
            return startContext.get();
        }
        return null;
    }


    /**
     * Returns the server's suitableType entry, or "0" when the config, its suitable map or the key
     * is absent.
     */
    public String getSuitableType() {
        AndroidClientConfig clientConfig = getAndroidClientConfig();
        if (clientConfig != null && clientConfig.suitable != null && clientConfig.suitable.containsKey("suitableType")) {
            return clientConfig.suitable.get("suitableType");
        }
        return "0";
    }

    /**
     * Each read first rewrites metaInfo to carry the current apdid token for EKYC sessions, so
     * this getter has a side effect.
     */
    public String getMetaInfo() {
        appendApdidToken();
        return metaInfo;
    }

    public VerifyConfig setMetaInfo(String metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Delegates to the caller's flow check; without one the flow never advances and false is
     * returned.
     */
    public boolean gotoNextFlow(Context currentContext, String code, String msg, Map<String, Object> expand) {
        if (flowCheck != null) {
            return flowCheck.gotoNextFlow(currentContext, code, msg, expand);
        }
        return false;
    }

    public VerifyConfig setFlowCheck(IFlowCheck flowCheck) {
        this.flowCheck = flowCheck;
        return this;
    }

    /**
     * True only when the server doc config's collection opType equals "NFC" exactly, case
     * included.
     */
    public boolean isNfcDocument() {
        if (androidClientProtocol != null && androidClientProtocol.protocolContent != null && androidClientProtocol.protocolContent.docConfig != null) {
            return androidClientProtocol.protocolContent.docConfig.getColl() != null && "NFC".equals(androidClientProtocol.protocolContent.docConfig.getColl().opType);
        }
        return false;
    }

    /**
     * Scans the SDK action list for a name equal to "ocr" ignoring case; false when the config or
     * list is missing or empty.
     */
    public boolean hasOcrAction() {
        AndroidClientConfig clientConfig = getAndroidClientConfig();
        if (clientConfig == null) {
            return false;
        }
        ArrayList<SDKAction> actionList = clientConfig.getSdkActionList();
        if (actionList != null && actionList.size() > 0) {
            for (SDKAction item : actionList) {
                if ("ocr".equalsIgnoreCase(item.actionName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setOcrBitmaps(List<byte[]> ocrBitmaps) {
        this.ocrBitmaps = ocrBitmaps;
    }

    public List<byte[]> getOcrBitmaps() {
        return ocrBitmaps;
    }

    public void setOptionalImageCount(int optionalImageCount) {
        this.optionalImageCount = optionalImageCount;
    }

    public String getZimId() {
        return zimId;
    }

    public void setZimId(String zimId) {
        this.zimId = zimId;
    }

    public String getApdidDeviceToken() {
        return apdidDeviceToken;
    }

    public void setApdidDeviceToken(String apdidDeviceToken) {
        this.apdidDeviceToken = apdidDeviceToken;
    }

    public String getYunDeviceToken() {
        return yunDeviceToken;
    }

    public String getRareName() {
        return rareName;
    }

    public void setRareName(String rareName) {
        this.rareName = rareName;
    }

    public String getRareIdNumber() {
        return rareIdNumber;
    }

    public void setRareIdNumber(String rareIdNumber) {
        this.rareIdNumber = rareIdNumber;
    }

    public NetworkEnv getNetworkEnv() {
        return networkEnv;
    }

    public boolean isUseMsgBox() {
        return useMsgBox;
    }

    public void setNetworkEnv(NetworkEnv networkEnv) {
        this.networkEnv = networkEnv;
    }

    public void setUseMsgBox(boolean useMsgBox) {
        this.useMsgBox = useMsgBox;
    }

    public boolean isClientOpenVideo() {
        return isClientOpenVideo;
    }

    public void setClientOpenVideo(boolean clientOpenVideo) {
        isClientOpenVideo = clientOpenVideo;
    }

    public boolean isServerOpenVideo() {
        return isServerOpenVideo;
    }

    public VerifyConfig setServerOpenVideo(boolean serverOpenVideo) {
        isServerOpenVideo = serverOpenVideo;
        return this;
    }

    /**
     * Logs both switches, then allows upload when either the client or the server switch is on.
     */
    public boolean isVideoUploadEnabled() {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "uploadVideoSwitch", "serverSwitch", String.valueOf(isServerOpenVideo()), "clientSwitch", String.valueOf(isClientOpenVideo));
        return isClientOpenVideo || isServerOpenVideo();
    }

    public int getTimeoutForInit() {
        return timeoutFoInit;
    }

    /**
     * Zero or negative values are ignored and the previous timeout stays.
     */
    public void setTimeoutFoInit(int timeout) {
        if (timeout > 0) {
            this.timeoutFoInit = timeout;
        }
    }

    public int getTimeoutForVerify() {
        return timeoutForVerify;
    }

    public void setTimeoutForVerify(int timeout) {
        if (timeout > 0) {
            this.timeoutForVerify = timeout;
        }
    }

    public boolean isLand() {
        return isLand;
    }

    public void setLand(boolean land) {
        if (isLand != land) {
            isLand = land;
        }
    }

    public boolean isNeedEncryption() {
        return needEncryption;
    }

    public void setNeedEncryption(boolean needEncryption) {
        this.needEncryption = needEncryption;
    }

    public IDTUIListener getUiCustomListener() {
        return uiCustomListener;
    }

    public void setUiCustomListener(IDTUIListener uiCustomListener) {
        this.uiCustomListener = uiCustomListener;
    }

    public IDTUIListener getBaseDTUIListener() {
        return baseDTUIListener;
    }

    public Class<? extends IDTLoadingFragment> getUiCustomLoadingFragment() {
        return uiCustomLoadingFragment;
    }

    public VerifyConfig setUiCustomLoadingFragment(Class<? extends IDTLoadingFragment> uiCustomLoadingFragment) {
        this.uiCustomLoadingFragment = uiCustomLoadingFragment;
        return this;
    }

    public Class<? extends IDTFragment> getUiCustomFragment() {
        return uiCustomFragment;
    }

    public void setUiCustomFragment(Class<? extends IDTFragment> uiCustomFragment) {
        this.uiCustomFragment = uiCustomFragment;
    }

    /**
     * Merges into the existing object instead of replacing it, so later calls override matching
     * keys and keep the rest; reset sets it to null so the next call starts from an empty object.
     */
    public void setJsonCustomGuideConfig(JSONObject jsonCustomGuideConfig) {
        if (this.jsonCustomGuideConfig == null) {
            this.jsonCustomGuideConfig = new JSONObject();
        }
        this.jsonCustomGuideConfig.putAll(jsonCustomGuideConfig);
    }

    /**
     * Writes into the server config's suitable map, so getSuitableType then returns this value; it
     * has no effect until a protocol with a client config is set.
     */
    public void setSuitableType(String type) {
        AndroidClientConfig clientConfig = getAndroidClientConfig();
        if (clientConfig != null) {
            clientConfig.suitable.put("suitableType", type);
        }
    }

    public JSONObject getJsonCustomGuideConfig() {
        return jsonCustomGuideConfig;
    }

    public boolean isChameleonFrameEnable() {
        return chameleonFrameEnable;
    }

    public void setChameleonFrameEnable(boolean chameleonFrameEnable) {
        this.chameleonFrameEnable = chameleonFrameEnable;
    }

    public boolean isEkycKind() {
        return "EKYC".equals(verifyKind);
    }

    public boolean isOssEnabled() {
        return aliyunOssConfig != null && aliyunOssConfig.useOSSAsPossible;
    }

    /**
     * For non-EKYC kinds returns "" and leaves metaInfo alone. Otherwise it reads the current
     * token and, if metaInfo is non-empty, parses it as a JSON object, sets apdidToken and writes
     * it back, so metaInfo must hold a JSON object; repeated calls overwrite the same key. The
     * token is returned even when metaInfo is empty.
     */
    public String appendApdidToken() {
        if (!isEkycKind()) {
            return "";
        }
        String token = ApdidTokenProvider.getToken();
        if (!TextUtils.isEmpty(metaInfo)) {
            JSONObject jsonObject = JSON.parseObject(metaInfo);
            jsonObject.put("apdidToken", token);
            metaInfo = jsonObject.toJSONString();
        }
        return token;
    }

    /**
     * Hands the fetch to ActivityStateHolder.execute; a non-empty result is stored in
     * yunDeviceToken, not apdidDeviceToken, and a null or empty result leaves the old value.
     */
    public void fetchApdidToken() {
        ActivityStateHolder.execute(new Runnable() {
            @Override
            public void run() {
                String token = ApdidTokenProvider.fetchToken();
                if (token != null && !token.isEmpty()) {
                    yunDeviceToken = token;
                }
            }
        });
    }

    /**
     * Null codes are dropped; a repeated code replaces the earlier message.
     */
    public void putRetCodeMessage(String code, String msg) {
        if (code != null) {
            retCodeMessageMap.put(code, msg);
        }
    }

    public String getRetCodeMessage(String code) {
        return retCodeMessageMap.get(code);
    }

    /**
     * Starts at 30, takes the server limit when positive, then raises anything below 10 to 10:
     * server 5 gives 10, 0 gives 30, 50 gives 50.
     */
    public int getCaptureFrameLimit() {
        int res = 30;
        AndroidClientConfig config = getAndroidClientConfig();
        if (config != null) {
            Coll coll = config.getColl();
            if (coll != null) {
                int actualLimit = coll.getCaptureFrameLimit();
                if (actualLimit > 0) {
                    res = actualLimit;
                }
            }
        }
        return Math.max(res, 10);
    }

    /**
     * Keeps only the first non-null context and stores its application context, so later calls
     * never replace it and no activity is held here.
     */
    public VerifyConfig initContext(Context context) {
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext();
        }
        return this;
    }

    /**
     * With no context set, tries the top activity from ActivityStack and, the first time only,
     * reports Z1045 through reportErrorCode; it still returns null if no activity is available.
     */
    public Context getContext() {
        if (context == null) {
            initContext(ActivityStack.getInstance().getTopActivity());
            if (!hasExit.getAndSet(true)) {
                reportErrorCode("Z1045", null);
            }
        }
        return context;
    }

    /**
     * Logs the code, flushes the record service when file logging is off, then calls
     * sendResAndExit on the main thread, posting there when called from another thread. The posted
     * task reads resultCallBack when it runs, so a reset in between means nothing is delivered.
     */
    public void reportErrorCode(final String errCode, final String errMsg) {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "sendErrorCode", "errCode", errCode);
        if (!RecordService.NEED_FILE_LOG) {
            RecordService.getInstance().flush();
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (resultCallBack != null) {
                        resultCallBack.sendResAndExit(errCode, errMsg);
                    }
                }
            });
        } else {
            if (resultCallBack != null) {
                resultCallBack.sendResAndExit(errCode, errMsg);
            }
        }
    }

    /**
     * Prefers the caller's OSS config over the one carried in the server protocol.
     */
    public OSSConfig getOssConfig() {
        if (aliyunOssConfig != null) {
            return aliyunOssConfig;
        }
        return getDtOSSConfig();
    }

    public VerifyConfig setResultCallBack(IVerifyResultCallBack resultCallBack) {
        this.resultCallBack = resultCallBack;
        return this;
    }

    public Class<? extends IDTFragment> getWishFragmentClz() {
        return wishFragmentClz;
    }

    public void setWishFragmentClz(Class<? extends IDTFragment> wishFragmentClz) {
        this.wishFragmentClz = wishFragmentClz;
    }

    public Class getWishPresenterClz() {
        return wishPresenterClz;
    }

    public void setWishPresenterClz(Class wishPresenterClz) {
        this.wishPresenterClz = wishPresenterClz;
    }

    public WishConfig getWishConfig() {
        return wishConfig;
    }

    /**
     * A non-null config resets UiConfigManager first; null only clears the field.
     */
    public void setWishConfig(WishConfig wishConfig) {
        if (wishConfig != null) {
            UiConfigManager.reset();
        }
        this.wishConfig = wishConfig;
    }

    /**
     * Restores the device language if the field was set to null.
     */
    public String getCustomerLan() {
        if (customerLan == null) {
            customerLan = AppInfoUtils.getLanguage();
        }
        return customerLan;
    }

    public VerifyConfig setCustomerLan(String customerLan) {
        this.customerLan = customerLan;
        return this;
    }

    public void setCustomUIConfig(CustomUIConfig customUIConfig) {
        this.customUIConfig = customUIConfig;
    }

    /**
     * Clears callbacks, UI customization, OCR images, code overrides and the start context, and
     * turns the server video switch off. Context, the protocol, zimId, metaInfo, tokens, timeouts,
     * the client video switch and hasExit are kept, so they carry into the next session unless set
     * again.
     */
    public void reset() {
        flowCheck = null;
        ocrResultCallback = null;
        ocrBitmaps = null;
        resultCallBack = null;
        uiCustomListener = null;
        customUIConfig = null;
        customerLan = AppInfoUtils.getLanguage();
        jsonCustomGuideConfig = null;
        uiCustomLoadingFragment = null;
        uiCustomFragment = null;
        wishConfig = null;
        UiConfigManager.reset();
        retCodeMessageMap.clear();
        // Any error while clearing the weak reference is ignored so the remaining reset steps
        // still run.
        try {
            if (startContext != null) {
                startContext.clear();
            }
        } catch (Throwable ignored) {
        }
        ClientConfigUtil.j();
        isServerOpenVideo = false;
    }

    public VerifyConfig setOcrResultCallback(IOcrResultCallback ocrResultCallback) {
        this.ocrResultCallback = ocrResultCallback;
        return this;
    }

    public IOcrResultCallback getOcrResultCallback() {
        return ocrResultCallback;
    }

    /**
     * Null when either the protocol or its content is missing.
     */
    public AndroidClientConfig getAndroidClientConfig() {
        return androidClientProtocol != null && androidClientProtocol.protocolContent != null ? androidClientProtocol.protocolContent.androidClientConfig : null;
    }

    public AndroidDocConfig getDocConfig() {
        return androidClientProtocol != null && androidClientProtocol.protocolContent != null ? androidClientProtocol.protocolContent.docConfig : null;
    }

    public AndroidDocConfig getProtocolDocConfig() {
        return androidClientProtocol != null && androidClientProtocol.protocolContent != null && androidClientProtocol.protocolContent.docConfig != null ? androidClientProtocol.protocolContent.docConfig : null;
    }

    public OSSConfig getDtOSSConfig() {
        return androidClientProtocol != null && androidClientProtocol.protocolContent != null ? androidClientProtocol.protocolContent.dtOSSConfig : null;
    }

    /**
     * Besides storing the protocol, copies a token into FaceDataFrameInfo.info_cache, preferring
     * the client config's non-empty token over protocolContent.token, then recomputes the
     * SimpleFlags switch. A null protocol or content leaves info_cache unchanged but still sets
     * detection back on.
     */
    public void setAndroidClientProtocol(Protocol androidClientProtocol) {
        this.androidClientProtocol = androidClientProtocol;
        if (this.androidClientProtocol != null && this.androidClientProtocol.protocolContent != null) {
            if (this.androidClientProtocol.protocolContent.androidClientConfig != null && !TextUtils.isEmpty(this.androidClientProtocol.protocolContent.androidClientConfig.token)) {
                FaceDataFrameInfo.info_cache = this.androidClientProtocol.protocolContent.androidClientConfig.token;
            } else {
                FaceDataFrameInfo.info_cache = this.androidClientProtocol.protocolContent.token;
            }
        }
        updateSimpleFlagsDetect();
    }

    /**
     * The solution config's navi wins; otherwise the client config's navi, else null.
     */
    public NavigatePage getNavigatePage() {
        NavigatePage navigatePage = null;
        if (androidClientProtocol != null && androidClientProtocol.protocolContent != null) {
            SolutionConfig solutionConfig = androidClientProtocol.protocolContent.solutionConfig;
            if (solutionConfig != null) {
                navigatePage = solutionConfig.navi;
            }
            if (navigatePage == null) {
                AndroidClientConfig clientConfig = androidClientProtocol.protocolContent.androidClientConfig;
                if (clientConfig != null) {
                    navigatePage = clientConfig.getNavi();
                }
            }
            return navigatePage;
        } else {
            return null;
        }
    }

    /**
     * 根据客户端配置中的 simpleFlags 更新 SimpleFlags 检测开关
     */
    public void updateSimpleFlagsDetect() {
        // Detection stays on unless simpleFlags explicitly has enable set to false; a missing
        // config, missing flags or missing key all turn it on.
        AndroidClientConfig clientConfig = getAndroidClientConfig();
        if (clientConfig == null) {
            SgomInfoManager.setSimpleFlagsDetect(true);
        } else {
            JSONObject flags = clientConfig.getSimpleFlags();
            if (flags == null || !flags.containsKey("enable") || flags.getBooleanValue("enable")) {
                SgomInfoManager.setSimpleFlagsDetect(true);
            } else {
                SgomInfoManager.setSimpleFlagsDetect(false);
            }
        }
    }

    public ProtocolContent getProtocolContent() {
        return androidClientProtocol != null ? androidClientProtocol.protocolContent : null;
    }

    /**
     * Adopts the built config only when it reports valid, keeping any previous customUIConfig
     * otherwise, and returns its error message either way.
     */
    public String applyCustomUIConfig(int status, String colorStr) {
        CustomUIConfig uiConfig = UiConfigManager.getCustomUIConfig(status, colorStr);
        if (uiConfig.isValid()) {
            this.customUIConfig = uiConfig;
        }
        return uiConfig.getErrMsg();
    }
}
