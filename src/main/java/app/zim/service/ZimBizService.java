/*
 * Builds request maps for the steps of a device-side identity check (device init, ID-card OCR,
 * verification, NFC verification and device log upload) and uploads files straight to object
 * storage through a presigned URL. Each request method copies host, app key and app secret from
 * the shared networkEnv field into static PopNetHelper fields, then passes an action name and its
 * map to PopNetHelper.p. The caller must therefore run setNetworkEnv first to use a custom
 * environment, and every caller shares those static fields. The PopNetCallback handlers parse the
 * JSON reply into a response model and treat Code 2003 as a server error. They store the reply's
 * sub-code and message in the VerifyConfig singleton and pass the outcome to the caller's
 * callback. initDevice also derives an OSSConfig, the type that uploadOssFile needs under its
 * ossConfig key.
 */
package app.zim.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.face.network.PopNetHelper;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.WishConfig;
import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.NetworkEnv;
import com.dtf.face.network.model.ZimInitRes;
import com.dtf.face.network.model.ZimOcrIdentifyRes;
import com.dtf.face.network.model.ZimValidateRes;
import com.dtf.face.utils.LogUtils;

import app.apdid.ApdidTokenProvider;
import app.filecache.CommonUtils;
import app.pelsafen.VerifyConfig;
import app.zim.callback.ZimValidateCallback;
import app.zim.collect.FileCollector;
import app.zim.validate.ValidateParams;

import facadeverify.OssUrlSigner;
import facadeverify.PopNetCallback;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZimBizService implements ZimBizApi {
    /**
     * Starts as a default NetworkEnv, and setNetworkEnv can replace it. Every request method reads
     * it again at call time, so a replacement applies to all later calls.
     */
    public NetworkEnv networkEnv = new NetworkEnv();

    @Override
    public boolean verifyNfc(Map<String, Object> bizParams, final APICallback<Map<String,Object>> zimValidateCallback) {
        if (bizParams == null) {
            return false;
        }
        try {
            // A value of the wrong type raises ClassCastException here. The catch below swallows
            // it, so the caller hears nothing.
            final ValidateParams validateParams = (ValidateParams) bizParams.get("validateParams");
            final ZimValidateCallback zimValidateCallback1 = (ZimValidateCallback) bizParams.get("zimValidateCallback");
            verifyNfcDevice(validateParams, zimValidateCallback1);
        } catch (Throwable e) {
        }
        return false;
    }

    @Override
    public boolean uploadLogs(final Map<String,Object> bizParams, final APICallback<Map<String,Object>> zimUploadLogCallback){
        if (bizParams == null) {
            return false;
        }
        // The list is serialized unchanged into UploadInfos below, whether or not the local save
        // succeeds.
        List<String> logs = (List<String>) bizParams.get("logs");
        try {
            if (LogUtils.needLog()){
                try {
                    for (String log : logs) {
                        // Treats each log line as a comma-separated record and uses the 16th field
                        // (index 15) as the save tag. A line with fewer than 16 fields throws
                        // here. That ends the loop for the remaining lines, and the exception goes
                        // to RecordService instead of propagating.
                        LogUtils.save(VerifyConfig.getInstance().getZimId(), log.split(",")[15], log);
                    }
                }catch (Throwable e){
                    RecordService.getInstance().recordException(e);
                }
            }
        } catch (Throwable e) {
        }
        // The payload always carries a fixed BizType and AppVersion with the whole list as JSON.
        // These are the only three keys sent.
        final Map<String,String> sendData = new HashMap<>();
        sendData.put("BizType", "ALIYUN_CLOUD_AUTH");
        sendData.put("AppVersion", "2020-11-12");
        sendData.put("UploadInfos", CommonUtils.toJson(logs));

        // These are static fields, so each request method overwrites them. The last caller's
        // environment wins for whatever PopNetHelper does next.
        PopNetHelper.HOST = networkEnv.safHost;
        PopNetHelper.appKey = networkEnv.appKey;
        PopNetHelper.appSecret = networkEnv.appSecret;
        PopNetHelper.p(networkEnv, "UploadDeviceInfos", "2020-11-12", sendData, null, new PopNetCallback() {
            @Override
            public void onError(int code, String message, Object data) {
                if (zimUploadLogCallback != null) {
                    zimUploadLogCallback.onError(String.valueOf(code), message, null);
                }
            }

            @Override
            public void onSuccess(int code, String message, Object data) {
                // Echoes the caller's own bizParams back. The code, message and data of the reply
                // are dropped.
                if (zimUploadLogCallback != null) {
                    zimUploadLogCallback.onSuccess(bizParams);
                }
            }
        });
        // True only means the request was handed off. The real outcome arrives through the
        // callback.
        return true;
    }

    @Override
    public boolean uploadOssFile(Map<String, Object> bizParams, final APICallback<Map<String, Object>> zimUploadOssFileCallback) {
        // A missing map or key gets an error with message "NULL" and a false return. A value of
        // the wrong type below gets the same treatment.
        if (bizParams == null || !bizParams.containsKey("ossConfig")) {
            if (zimUploadOssFileCallback != null) {
                zimUploadOssFileCallback.onError(null, "NULL", null);
            }
            return false;
        }
        Object ossConf = bizParams.get("ossConfig");
        if(!(ossConf instanceof OSSConfig)){
            if (zimUploadOssFileCallback != null) {
                zimUploadOssFileCallback.onError(null, "NULL", null);
            }
            return false;
        }
        OSSConfig ossConfig = (OSSConfig) ossConf;
        // Neither value is checked. fileName becomes the object key in the signed URL.
        String fileName = (String) bizParams.get("fileName");
        byte[] fileContent = (byte[]) bizParams.get("fileContent");
        String mOSSEndPoint = ossConfig.OssEndPoint;
        String mAKId = ossConfig.AccessKeyId;
        String mAKS = ossConfig.AccessKeySecret;
        String mToken = ossConfig.SecurityToken;
        String mBucket = ossConfig.BucketName;
        boolean result = false;
        String message = "";
        // Stays -1 if an exception occurs before a response code is read, which makes result
        // false.
        int httpCode = -1;
        String presignedUrl = "";
        Map<String, List<String>> map = null;
        StringBuilder resultSb = new StringBuilder();
        final String endPointUrl = mOSSEndPoint.trim().toLowerCase().startsWith("http") ? mOSSEndPoint.trim() : "https://" + mOSSEndPoint.trim();
        long uploadOssStart=System.currentTimeMillis();
        // Null content skips the request entirely. The callback still gets onError with "OSSFile
        // Empty", and the method still returns true.
        if (fileContent == null) {
            message = "OSSFile Empty";
        } else {
            BufferedReader br = null;
            OutputStream os = null;
            HttpURLConnection connection = null;
            try {
                // The signature expires 15 minutes after signing. For example, a URL signed at
                // 10:00 stays usable until 10:15.
                Calendar ca = Calendar.getInstance();
                int minute = 15;
                ca.add(Calendar.MINUTE, minute);
                Date expiration = ca.getTime();
                // The credentials and expiry are built into the URL itself, so the PUT below sets
                // no separate authorization header.
                presignedUrl = OssUrlSigner.buildPresignedUrl(mAKId, mAKS, mToken, endPointUrl, mBucket, fileName, expiration);
                URL url = new URL(presignedUrl);
                connection = (HttpURLConnection) url.openConnection();
                // Both connect and read time out after 15 seconds. A timeout lands in the catch
                // block as an exception.
                connection.setReadTimeout(15000);
                connection.setConnectTimeout(15000);
                connection.setRequestMethod("PUT");
                connection.setDoOutput(true);
                // Sends an explicitly empty Content-Type header with the raw bytes.
                connection.setRequestProperty("Content-Type", "");
                os = connection.getOutputStream();
                os.write(fileContent);
                os.flush();
                // The body must be fully written and closed before getResponseCode, because that
                // call sends the request and waits for the reply.
                os.close();
                httpCode = connection.getResponseCode();
                // For any code other than 200, the error stream is read so the storage service's
                // error body ends up in message. getErrorStream can return null, in which case the
                // reader throws and the stack trace becomes the message.
                InputStream input = httpCode == HttpURLConnection.HTTP_OK ? connection.getInputStream() : connection.getErrorStream();
                br = new BufferedReader(new InputStreamReader(input));
                while ((message = br.readLine()) != null) {
                    resultSb.append(message);
                }
                map = connection.getHeaderFields();
                br.close();
                input.close();
                connection.disconnect();
            } catch (Exception e) {
                // Any failure, whether in signing, connecting, timing out or reading, adds its
                // stack trace to the text that becomes the error message.
                resultSb.append(Log.getStackTraceString(e));
            }
            message = resultSb.toString();
            // Only exactly 200 counts as success. A 204 reply, for example, would be reported as
            // an error.
            result = httpCode == HttpURLConnection.HTTP_OK;
            long uploadOssCost=System.currentTimeMillis()-uploadOssStart;
            // The event logs the full presigned URL, the response headers and the elapsed time.
            // The timer starts before signing, so the cost covers signing plus the transfer.
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO,
                    httpCode == HttpURLConnection.HTTP_OK ? "ossHttpUploadSuccess" : "ossHttpUploadFileError",
                    "presignedUrl", presignedUrl,
                    "endPoint", endPointUrl,
                    "bucketName", mBucket,
                    "fileName", fileName,
                    "code", String.valueOf(httpCode),
                    "message", message,
                    "headerFields", map != null ? map.toString() : "",
                    "uploadCost", String.valueOf(uploadOssCost));
        }
        if (zimUploadOssFileCallback != null) {
            if (result) {
                zimUploadOssFileCallback.onSuccess(null);
            } else {
                zimUploadOssFileCallback.onError(null, message, null);
            }
        }
        // Returns true whenever a usable OSSConfig was supplied, even if the upload failed.
        return true;
    }

    @Override
    public boolean ocrIdentify(Map<String, Object> bizParams, final APICallback<Map<String,Object>> zimOtherCallback) {
        if (bizParams == null) {
            return false;
        }
        final String zimId = (String) bizParams.get("zimId");
        final String ossFileName = (String) bizParams.get("ossFileName");
        final Boolean isFront = (Boolean) bizParams.get("isFront");
        // An optional inline image. When present, it is wrapped in a JSON object keyed by the file
        // name, so ossFileName "a.jpg" gives base64Info {"a.jpg":"<ocrBitmap64>"}.
        final String ocrBitmap64 = (String) bizParams.get("ocrBitmap64");
        final Map<String, String> sendData = new HashMap<>();
        if (ocrBitmap64 != null) {
            JSONObject base64Object0 = new JSONObject();
            base64Object0.put(ossFileName, ocrBitmap64);
            sendData.put("base64Info", base64Object0.toJSONString());
        }
        sendData.put("AppVersion", "2020-02-07");
        sendData.put("CertifyId", zimId);
        sendData.put("FileName", ossFileName);
        // true selects the face side of the card and false the emblem side.
        if (isFront) {
            sendData.put("Side", "OCR_ID_FACE");
        } else {
            sendData.put("Side", "OCR_ID_NATIONAL_EMBLEM");
        }

        PopNetHelper.HOST = networkEnv.safHost;
        PopNetHelper.appKey = networkEnv.appKey;
        PopNetHelper.appSecret = networkEnv.appSecret;
        final String actionName;
        // When PopNetHelper.o returns false, AppVersion is replaced by another fixed value and the
        // Security variant of the action is used. This same branch appears in initDevice,
        // verifyDevice and verifyNfcDevice.
        if(!PopNetHelper.o(zimId)){
            sendData.put("AppVersion", "2021-07-01");
            actionName = "OcrDeviceSecurity";
        }else{
            actionName = "OcrDevice";
        }

        // The start time is taken before the local log save, so the recorded cost includes it.
        final long ocrDeviceStartTime=System.currentTimeMillis();
        try {
            if (LogUtils.needLog()){
                LogUtils.save(zimId,actionName,sendData.toString());
            }
        } catch (Throwable e) {
        }
        // The fixed third argument is separate from the AppVersion entry inside sendData.
        PopNetHelper.p(networkEnv, actionName, "2019-03-07", sendData, null, new PopNetCallback() {
            @Override
            public void onSuccess(int code, String content, Object extInfo) {
                try {
                    if (LogUtils.needLog()){
                        LogUtils.save(zimId,actionName,content);
                    }
                } catch (Throwable e) {
                }
                long cost = System.currentTimeMillis() - ocrDeviceStartTime;
                RecordService.getInstance().recordEvent(RecordLevel.LOG_DEBUG, "zimOCRIdentify", "status", "success", "ocrCost", String.valueOf(cost));
                // fromJson may yield null. Every step below checks for that before touching
                // fields.
                ZimOcrIdentifyRes zimOcrIdentifyRes = CommonUtils.fromJson(content, ZimOcrIdentifyRes.class);
                // Fills empty name and num from certName and certNo. For example, name "" with
                // certName "X" becomes name "X". Existing values are never overwritten.
                if(zimOcrIdentifyRes!=null&&zimOcrIdentifyRes.ResultObject!=null&&zimOcrIdentifyRes.ResultObject.OcrInfo!=null){
                    if(TextUtils.isEmpty(zimOcrIdentifyRes.ResultObject.OcrInfo.name)&&zimOcrIdentifyRes.ResultObject.OcrInfo.certName!=null){
                        zimOcrIdentifyRes.ResultObject.OcrInfo.name=zimOcrIdentifyRes.ResultObject.OcrInfo.certName;
                    }
                    if(TextUtils.isEmpty(zimOcrIdentifyRes.ResultObject.OcrInfo.num)&&zimOcrIdentifyRes.ResultObject.OcrInfo.certNo!=null){
                        zimOcrIdentifyRes.ResultObject.OcrInfo.num=zimOcrIdentifyRes.ResultObject.OcrInfo.certNo;
                    }
                }
                // Code 2003 is checked before validity. It is reported with the tag "SERVER" and
                // skips storing the sub-code.
                if (null != zimOcrIdentifyRes && 2003 == zimOcrIdentifyRes.Code) {
                    if (zimOtherCallback != null) {
                        zimOtherCallback.onError(String.valueOf(2003), content, "SERVER");
                    }
                    return;
                }
                // The sub-code is stored even if the reply is then judged invalid.
                if(zimOcrIdentifyRes!=null&&zimOcrIdentifyRes.ResultObject!=null) {
                    VerifyConfig.getInstance().putRetCodeMessage(zimOcrIdentifyRes.ResultObject.RetCodeSub,
                            zimOcrIdentifyRes.ResultObject.RetMessageSub);
                }
                if (zimOtherCallback != null) {
                    // If no callback is given, nothing below runs, not even the validity check.
                    if (null == zimOcrIdentifyRes || !zimOcrIdentifyRes.isValid()) {
                        zimOtherCallback.onError("Z1042", content, "SERVER");
                        return;
                    }
                    Map<String, Object> successObject = new HashMap<>();
                    // The result object is re-serialized with the name and num fills applied and
                    // returned under "data".
                    successObject.put("data", JSON.toJSONString(zimOcrIdentifyRes.ResultObject));
                    zimOtherCallback.onSuccess(successObject);
                }
            }

            @Override
            public void onError(int code, String content, Object extInfo) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_DEBUG, "zimOCRIdentify", "status", "error", "code", String.valueOf(code), "errMsg", content);
                if (zimOtherCallback != null) {
                    zimOtherCallback.onError(String.valueOf(code), content, null);
                }
            }
        });
        return true;
    }

    @Override
    public boolean initDevice(Map<String,Object> bizParams, final APICallback<Map<String,Object>> ftsInitCallback) {
        //check params
        if (bizParams == null) {
            return false;
        }
        final String zimId = (String) bizParams.get("zimId");
        final String metaInfo = (String) bizParams.get("metaInfo");
        String deviceToken = (String) bizParams.get("deviceToken");
        final Map<String, String> sendData = new HashMap<>();
        // If networkEnv was set to null, the method returns true without calling the callback.
        if (networkEnv == null) {
            return true;
        }
        // DeviceToken is sent only when it is non-empty. CertifyId and MetaInfo are always put,
        // even if null.
        if (!TextUtils.isEmpty(deviceToken)) {
            sendData.put("DeviceToken", deviceToken);
        }
        sendData.put("CertifyId", zimId);
        sendData.put("MetaInfo", metaInfo);

        PopNetHelper.HOST = networkEnv.safHost;
        PopNetHelper.appKey = networkEnv.appKey;
        PopNetHelper.appSecret = networkEnv.appSecret;

        final String actionName;
        if(!PopNetHelper.o(zimId)){
            sendData.put("AppVersion", "2021-07-01");
            actionName = "InitDeviceSecurity";
        }else{
            actionName = "InitDevice";
        }

        final long initDeviceStartTime=System.currentTimeMillis();
        try {
            if (LogUtils.needLog()){
                LogUtils.save(zimId,actionName,sendData.toString());
            }
        } catch (Throwable e) {
        }
        PopNetHelper.p(networkEnv, actionName, "2019-03-07", sendData, null, new PopNetCallback() {
            @Override
            public void onSuccess(int code, String content, Object extInfo) {
                // Marks the token provider with LPS on every transport success, before the reply
                // is parsed.
                ApdidTokenProvider.record(ApdidTokenProvider.LPS, zimId);
                long initCost = System.currentTimeMillis() - initDeviceStartTime;
                RecordService.getInstance().recordEvent(RecordLevel.LOG_DEBUG, "InitDeviceResOK", "status", "success",  "initCost", String.valueOf(initCost));
                try {
                    if (LogUtils.needLog()) {
                        LogUtils.save(zimId, actionName, content);
                    }
                } catch (Throwable e) {
                }
                ZimInitRes zimInitRes = CommonUtils.fromJson(content, ZimInitRes.class);
                // 2003 comes first, then validity. Both return before the sub-code is stored or
                // the storage config is built.
                if (zimInitRes != null && 2003 == zimInitRes.Code) {
                    if (ftsInitCallback != null) {
                        ftsInitCallback.onError(String.valueOf(2003), content, "SERVER");
                    }
                    return;
                }
                if (zimInitRes == null || !zimInitRes.isValid()) {
                    if (ftsInitCallback != null) {
                        ftsInitCallback.onError("NET_RESPONSE_INVALID", content, null);
                    }
                    return;
                }
                if(zimInitRes.resultObject!=null){
                    VerifyConfig.getInstance().putRetCodeMessage(zimInitRes.resultObject.RetCodeSub, zimInitRes.resultObject.RetMessageSub);
                }
                // The OSSConfig is built and saved to VerifyConfig only when a callback is
                // present. Without one, VerifyConfig keeps its previous storage config.
                if (ftsInitCallback != null) {
                    OSSConfig ossConfig = new OSSConfig();
                    ossConfig.AccessKeyId = zimInitRes.getAccessKeyId();
                    ossConfig.AccessKeySecret = zimInitRes.getAccessKeySecret();
                    ossConfig.SecurityToken = zimInitRes.getSecurityToken();
                    ossConfig.BucketName = zimInitRes.getBucketName();
                    ossConfig.FileNamePrefix = zimInitRes.getFileName();
                    ossConfig.OssEndPoint = zimInitRes.getOssEndPoint();
                    // Marks the derived config as preferring object-storage upload whenever
                    // possible.
                    ossConfig.useOSSAsPossible = true;
                    VerifyConfig.getInstance().setAliyunOssConfig(ossConfig);
                    String wishContent = zimInitRes.getWishContent();
                    String controlConfig = zimInitRes.getControlConfig();
                    // A null WishConfig leaves wishControlBiz null. Both derived configs are
                    // embedded as JSON strings in the result object before it is serialized under
                    // "data".
                    WishConfig wishConfig = WishConfig.parse(wishContent, controlConfig);
                    zimInitRes.resultObject.wishControlBiz = wishConfig==null? null: JSON.toJSONString(wishConfig);
                    zimInitRes.resultObject.ossConfigBiz = JSON.toJSONString(ossConfig);
                    Map<String, Object> successObject = new HashMap<>();
                    successObject.put("data",JSON.toJSONString(zimInitRes.resultObject));
                    ftsInitCallback.onSuccess(successObject);
                }
            }

            @Override
            public void onError(int code, String content, Object extInfo) {
                // Every transport error becomes Z1012 for the caller, whatever the original code.
                // The original code is not recorded either.
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "InitDeviceResFail",  "status", "error", "errMsg", content);
                if (ftsInitCallback != null) {
                    ftsInitCallback.onError("Z1012", content, null);
                }
            }
        });
        return true;
    }

    @Override
    public void setNetworkEnv(Context context, Map<String,Object> bizParams){
        if(bizParams!=null) {
            Object networkEnvTmp = bizParams.get("networkEnv");
            if (networkEnvTmp != null && networkEnvTmp instanceof NetworkEnv) {
                this.networkEnv = (NetworkEnv) networkEnvTmp;
            }
        }
    }

    @Override
    public boolean verifyDevice(Map<String, Object> bizParams, final APICallback<Map<String,Object>> zimCallback){
        if(bizParams==null){
            return false;
        }
        // Marks the provider with LPE and then resets it before any request data is read. This
        // runs only once bizParams is known to be non-null.
        ApdidTokenProvider.record(ApdidTokenProvider.LPE, null);
        ApdidTokenProvider.reset();
        final ValidateParams validateParams = (ValidateParams) bizParams.get("validateParams");
        // May be absent. Only an explicit true enables the inline-image retry below.
        Boolean ossErrorRetry = (Boolean) bizParams.get("ossErrorRetry");
        Map<String,String> sendData = new HashMap<>();
        sendData.put("CertifyId", validateParams.getZimId());
        String deviceToken = validateParams.getDeviceToken();
        if(!android.text.TextUtils.isEmpty(deviceToken)){
            sendData.put("DeviceToken", deviceToken);
        }
        sendData.put("CertifyData", validateParams.getCertifyData());
        //ext info preprocesor
        com.alibaba.fastjson.JSONObject extJson = new com.alibaba.fastjson.JSONObject();
        // fastjson leaves null values out when serializing by default, so a null md5 or name never
        // appears in ExtInfo.
        extJson.put("videoFileMd5", validateParams.getVideoFileMd5());
        if (validateParams.getConfirmCert() != null) {
            extJson.put("confirmCertName", validateParams.getConfirmCert().name);
            extJson.put("confirmCertNo", validateParams.getConfirmCert().num);
        }
        if(!TextUtils.isEmpty(validateParams.getVideoFileName())){
            extJson.put("videoFileName", validateParams.getVideoFileName());
        }
        String metaInfo = validateParams.getMetaInfo();
        if (!TextUtils.isEmpty(metaInfo)) {
            extJson.put("metaInfo", metaInfo);
        }
        AndroidClientConfig androidClientConfig = VerifyConfig.getInstance().getAndroidClientConfig();
        //特殊符号
        if (androidClientConfig!=null && androidClientConfig.getNavi() != null && androidClientConfig.getNavi().isNeedRareCharUi()) {
            extJson.put("cert_name", VerifyConfig.getInstance().getRareName());
            VerifyConfig.getInstance().setRareName("");
            extJson.put("cert_no", VerifyConfig.getInstance().getRareIdNumber());
            VerifyConfig.getInstance().setRareIdNumber("");
        }
        // Embeds selected collected images inline. Only files with index 0, 3 or 4 and a name
        // ending in ".jpeg" qualify, and that suffix check is case-sensitive. For example, from
        // (0,"a.jpeg"), (1,"b.jpeg") and (3,"c.jpg"), only a.jpeg is sent.
        if (ossErrorRetry!=null && ossErrorRetry) {
            com.alibaba.fastjson.JSONObject base64Object0 = new com.alibaba.fastjson.JSONObject();
            ArrayList<FileCollector.CollectedFile> fileList = FileCollector.getInstance().getFiles();
            if(fileList!=null && !fileList.isEmpty()){
                for (int i = 0; i < fileList.size(); i++) {
                    int fileIdx = fileList.get(i).fileIdx;
                    if (fileIdx == 0 || fileIdx == 3 || fileIdx == 4) {
                        String fileName = fileList.get(i).fileName;
                        if (fileName != null && fileName.endsWith(".jpeg")) {
                            base64Object0.put(fileList.get(i).fileName, CommonUtils.base64Encode(fileList.get(i).fileContent));
                        }
                    }
                }
                // Put whenever the list is non-empty, so it can be "{}" if no file matched.
                sendData.put("base64Info", base64Object0.toJSONString());
            }
        }
        // Serialized only after all optional fields above have been added.
        sendData.put("ExtInfo", extJson.toJSONString());
        PopNetHelper.HOST = networkEnv.safHost;
        PopNetHelper.appKey = networkEnv.appKey;
        PopNetHelper.appSecret = networkEnv.appSecret;
        final String actionName;
        if(!PopNetHelper.o(validateParams.getZimId())){
            sendData.put("AppVersion", "2021-07-01");
            actionName = "VerifyDeviceSecurity";
        }else{
            actionName = "VerifyDevice";
        }
        final long verifyDeviceStartTime=System.currentTimeMillis();
        try {
            if(LogUtils.needLog()){
                LogUtils.save(validateParams.getZimId(),actionName,sendData.toString());
            }
        } catch (Throwable e) {
        }
        PopNetHelper.p(networkEnv, actionName, "2019-03-07", sendData, null, new PopNetCallback() {
            @Override
            public void onSuccess(int code, String content, Object extInfo) {
                long verifyCost = System.currentTimeMillis() - verifyDeviceStartTime;
                // The full raw reply goes into the recorded event.
                RecordService.getInstance().recordEvent(RecordLevel.LOG_DEBUG, "VerifyDeviceResOK", "status", "true", "content", content, "verifyCost", String.valueOf(verifyCost));
                try {
                    if (LogUtils.needLog()){
                        LogUtils.save(validateParams.getZimId(),actionName,content);
                    }
                } catch (Throwable e) {
                }
                ZimValidateRes zimValidateRes = (ZimValidateRes) CommonUtils.fromJson(content, ZimValidateRes.class);
                // 2003 returns first. After that, an invalid reply gets Z1043 with a fixed message
                // and the raw content in the third position.
                if (null != zimValidateRes && 2003 == zimValidateRes.Code) {
                    if (zimCallback != null) {
                        zimCallback.onError(String.valueOf(2003), content, "SERVER");
                    }
                    return;
                }
                if (zimValidateRes == null || !zimValidateRes.isValid()) {
                    if (zimCallback != null) {
                        zimCallback.onError("Z1043", "NET_RESPONSE_INVALID", content);
                    }
                    return;
                } else {
                    Map<String, Object> successObject = new HashMap<>();
                    successObject.put("data", JSON.toJSONString(zimValidateRes.ResultObject));
                    // The sub-code is stored only for a valid reply, after the success data is
                    // built and before the callback.
                    VerifyConfig.getInstance().putRetCodeMessage(zimValidateRes.getRetCodeSub(), zimValidateRes.getRetMessageSub());
                    if (zimCallback != null) {
                        zimCallback.onSuccess(successObject);
                    }
                }
            }

            @Override
            public void onError(int code, String content, Object extInfo) {
                // Passes the transport code through unchanged, unlike initDevice's fixed Z1012.
                if (zimCallback != null) {
                    zimCallback.onError(String.valueOf(code), content, null);
                }
            }
        });
        return true;
    }

    /**
     * Runs the NFC variant of verification. Unlike verifyDevice, it reports through
     * ZimValidateCallback's four outcomes, and every path of both handlers ends by setting
     * FaceDataFrameInfo.info_cache and then calling SgomInfoManager.updateSgomInfo.
     */
    public void verifyNfcDevice(final ValidateParams validateParams, final ZimValidateCallback zimValidateCallback){
        Map<String,String> sendData = new HashMap<>();
        sendData.put("CertifyId", validateParams.getZimId());
        String deviceToken = validateParams.getDeviceToken();
        if(!android.text.TextUtils.isEmpty(deviceToken)){
            sendData.put("DeviceToken", deviceToken);
        }
        try {
            // CertifyData is the inner "zimData" field of the JSON. For example, {"zimData":"abc"}
            // sends "abc". If the data does not parse to a JSON object, the exception is swallowed
            // and CertifyData is left out.
            com.alibaba.fastjson.JSONObject jsonObject = (com.alibaba.fastjson.JSONObject) JSON.parse(validateParams.getCertifyData());
            sendData.put("CertifyData", jsonObject.getString("zimData"));
        } catch (Exception e) {
        }
        JSONObject extJson = new JSONObject();
        String metaInfo = validateParams.getMetaInfo();
        if (!TextUtils.isEmpty(metaInfo)) {
            // The value returned here is added to metaInfo as zconfigId. If metaInfo is not a JSON
            // object, the original string is sent unchanged.
            String zconfigId = SgomInfoManager.updateSgomInfo(-1910231429,null);
            try {
                JSONObject jsonobject = JSON.parseObject(metaInfo);
                jsonobject.put("zconfigId", zconfigId);
                metaInfo = jsonobject.toJSONString();
            } catch (Exception e) {
            }
            extJson.put("metaInfo", metaInfo);
        }
        sendData.put("ExtInfo", extJson.toJSONString());

        PopNetHelper.HOST = networkEnv.safHost;
        PopNetHelper.appKey = networkEnv.appKey;
        PopNetHelper.appSecret = networkEnv.appSecret;
        final String actionName;
        if(!PopNetHelper.o(validateParams.getZimId())){
            sendData.put("AppVersion", "2021-07-01");
            actionName = "VerifyDeviceSecurity";
        }else{
            actionName = "VerifyDevice";
        }
        final long verifyDeviceStartTime=System.currentTimeMillis();
        try {
            if(LogUtils.needLog()){
                LogUtils.save(validateParams.getZimId(),actionName,sendData.toString());
            }
        } catch (Throwable e) {
        }
        PopNetHelper.p(networkEnv, actionName, "2019-03-07", sendData, null, new PopNetCallback() {
            @Override
            public void onSuccess(int code, String content, Object extInfo) {
                // The reply is parsed before recording, so the event and local log hold the
                // model's toString instead of the raw content.
                ZimValidateRes zimValidateRes = (ZimValidateRes) CommonUtils.fromJson(content, ZimValidateRes.class);
                long verifyCost = System.currentTimeMillis() - verifyDeviceStartTime;
                RecordService.getInstance().recordEvent(RecordLevel.LOG_DEBUG, "NfcVerifyDeviceResOK", "status", "true", "content", zimValidateRes != null ? zimValidateRes.toString() : "zimValidateRes is null", "verifyCost", String.valueOf(verifyCost));
                try {
                    if (LogUtils.needLog()){
                        LogUtils.save(validateParams.getZimId(),actionName,zimValidateRes != null ? zimValidateRes.toString() : "zimValidateRes is null");
                    }
                } catch (Throwable e) {
                }
                if (null != zimValidateRes && 2003 == zimValidateRes.Code) {
                    if (zimValidateCallback != null) {
                        zimValidateCallback.onServerError(String.valueOf(2003), content);
                    }
                    // The cache takes the form "<zimId>.2003.", set before the update call.
                    FaceDataFrameInfo.info_cache = validateParams.getZimId() + ".2003.";
                    SgomInfoManager.updateSgomInfo(294245281,null);
                    return;
                }

                // Success needs all three: a non-null reply, a valid reply, and a RetCodeSub equal
                // to Z5120, ignoring case. A valid reply with any other sub-code, such as Z5128,
                // goes to the failure path.
                if (!((zimValidateRes == null || !zimValidateRes.isValid()) || !"Z5120".equalsIgnoreCase(zimValidateRes.getRetCodeSub()))) {
                    VerifyConfig.getInstance().putRetCodeMessage(zimValidateRes.getRetCodeSub(), zimValidateRes.getRetMessageSub());
                    if (zimValidateCallback != null) {
                        zimValidateCallback.onSuccess();
                    }
                    // The cache takes the form "<zimId>.<ProductRetCode>.<ValidationRetCode>".
                    FaceDataFrameInfo.info_cache = validateParams.getZimId() + "." + zimValidateRes.ResultObject.ProductRetCode + "." + zimValidateRes.ResultObject.ValidationRetCode;
                    SgomInfoManager.updateSgomInfo(294245281,null);
                    return;
                }
                // These defaults apply when the reply is null or invalid. A valid reply with a
                // sub-code other than Z5120 sends the server's own code and message, so the cache
                // becomes "<zimId>.<that code>.".
                String retCodeSub = "NET_RESPONSE_INVALID";
                String retMessageSub = "NET_RESPONSE_INVALID";
                if(zimValidateRes != null && zimValidateRes.isValid()){
                    retCodeSub = zimValidateRes.getRetCodeSub();
                    retMessageSub = zimValidateRes.getRetMessageSub();
                }
                VerifyConfig.getInstance().putRetCodeMessage(retCodeSub, retMessageSub);
                if (zimValidateCallback != null) {
                    zimValidateCallback.onValidateFail(retCodeSub, retMessageSub, content);
                }
                FaceDataFrameInfo.info_cache = validateParams.getZimId() + "." + retCodeSub + ".";
                SgomInfoManager.updateSgomInfo(294245281,null);
            }

            @Override
            public void onError(int code, String content, Object extInfo) {
                // A transport error gives the caller the numeric code as a string, and the cache
                // records "<zimId>.Z1012.".
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "NfcVerifyDeviceResError", "status", "false", "errMsg", content);
                if (zimValidateCallback != null) {
                    zimValidateCallback.onError(code + "", content);
                }
                FaceDataFrameInfo.info_cache = validateParams.getZimId() + ".Z1012.";
                SgomInfoManager.updateSgomInfo(294245281,null);
            }
        });

    }
}
