/*
 * Runs one face-capture session as a process-wide singleton. init2 reads the client config and
 * fills the config map, the first preview frame hands that map and the camera parameters to the
 * face service, and each later frame goes to processImage as a TGFrame plus an optional
 * TGDepthFrame. The face service answers through the a(...) overloads and onFaceState, which store
 * results in resultData and turn codes into Handler messages for the UI. After a capture, the
 * session either records a Photinus video from the next frames, takes a Chameleon still from the
 * next frame, or goes straight to onCaptureComplete, which moves buffered frames into frameQueue
 * and may start a video upload before sending message 902. The preview callback and runnables
 * posted to the Handler share the session fields (state, inPhotinus, firstFrame, frameCache,
 * frameQueue), so init2 is expected to run before frames arrive and release tears everything down
 * afterwards.
 */
package app.pelsafen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.zoloz.toyger.SgomInfoManager;
import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.DeviceSetting;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.Upload;
import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.FaceInfo;
import com.dtf.face.utils.ClientConfigUtil;
import com.dtf.face.verify.IVerifyResultCallBack;
import com.dtf.pelsafen.base.PelsafenAttr;
import com.dtf.pelsafen.base.algorithm.TGDepthFrame;
import com.dtf.pelsafen.base.algorithm.TGFrame;
import com.dtf.pelsafen.base.algorithm.PelsafenCameraConfig;
import com.dtf.pelsafen.base.face.PelsafenFaceAttr;
import com.dtf.pelsafen.base.face.PelsafenFaceCallback;
import com.dtf.pelsafen.base.face.PelsafenFaceInfo;
import com.dtf.pelsafen.base.face.PelsafenFaceService;
import com.dtf.pelsafen.base.face.PelsafenFaceState;

import app.activity.ActivityStateHolder;
import app.camera.CameraParams;
import app.camera.CameraSource;
import app.camera.FrameData;
import app.camera.PreviewCallback;
import app.filecache.BitmapUtils;
import app.filecache.CommonUtils;
import app.filecache.FileDirs;
import app.filecache.ResourceUtils;
import app.photinus.PhotinusCallback;
import app.photinus.PhotinusFrame;
import app.photinus.PhotinusRecorder;

import faceverify.ChameleonController;
import faceverify.FaceInfoCallback;
import faceverify.FaceInfoHolder;
import faceverify.FaceInfoItem;
import faceverify.FaceState;
import faceverify.PhotinusStartTask;
import faceverify.ResultData;
import faceverify.StringUtils;
import faceverify.UploadCallback;
import faceverify.VideoUploader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class PelsafenPresenter implements PelsafenFaceCallback, PreviewCallback {
    /**
     * Created eagerly and returned by getInstance, so fields outlive a session; init2 starts with
     * resetState, and release drops the heavy references.
     */
    public static PelsafenPresenter instance = new PelsafenPresenter();
    public CameraSource cameraSource;
    public Handler handler;
    public PelsafenFaceService faceService;
    /**
     * Last policy passed to retry; it is copied into the face-info holder on every submit.
     */
    public int retryCount = 0;
    public ResultData resultData = new ResultData();
    /**
     * state decides which preview frames reach the face service; previousState keeps the state to
     * restore when a Photinus recording is abandoned in onFaceState.
     */
    public CaptureState state = CaptureState.INIT;
    public CaptureState previousState = CaptureState.INIT;
    /**
     * 0 when the last error callback arrived in FACE_CAPTURING, otherwise 1; it is passed into
     * every TGFrame.
     */
    public int faceTipCode = 0;
    /**
     * Blocks overlapping processImage calls; resetState replaces the object instead of resetting
     * it.
     */
    public AtomicBoolean processing = new AtomicBoolean(false);
    /**
     * Makes configureCamera run only on the first frame after resetState.
     */
    public boolean previewStarted = false;
    public Map<String, Object> config = new HashMap<String, Object>();
    public FaceInfoHolder faceInfoHolder;

    /**
     * Whether preview frames are buffered for the video upload; init2 sets it from
     * isVideoUploadEnabled.
     */
    public boolean capturing = false;

    /**
     * frameCache is the rolling window that onPreviewFrame fills; frameQueue gets the cache
     * contents in trimFrameQueue and is the list handed to VideoUploader. Both are written from
     * the preview callback and from runnables posted to the Handler.
     */
    public CopyOnWriteArrayList<FrameData> frameQueue;
    public CopyOnWriteArrayList<FrameData> frameCache;
    /**
     * Caps both lists; init2 replaces it with getCaptureFrameLimit.
     */
    public int frameLimit = 30;
    /**
     * Counts down, once per buffered frame, after handleMessageCode arms it with 5; when it drops
     * below zero the cache is moved into the queue.
     */
    public int countdown = 5;
    public boolean countdownActive = false;

    // frame data
    public FrameData lastFrame;

    /**
     * Receives the single final result in sendResult.
     */
    public IVerifyResultCallBack resultCallback;

    /**
     * Decides whether a capture leads into Photinus recording or to completion; init2 takes it
     * from Upload.photinusVideo.
     */
    public boolean usePhotinus = false;
    public boolean enableSmoothTransition = true;
    public int photinusType = 0;
    public ChameleonController chameleon;
    /**
     * inPhotinus is true while preview frames go to the recorder; firstFrame makes
     * processPhotinusFrame start the recorder on the first of those frames.
     */
    public boolean inPhotinus = false;
    public boolean firstFrame = true;
    public PhotinusRecorder photinusRecorder;
    /**
     * Set in startPhotinus; onFileReady subtracts it to log the elapsed milliseconds.
     */
    public Long startTime;
    /**
     * Camera view rotation taken when recording starts and stamped on every PhotinusFrame.
     */
    public int cameraRotation;

    public static PelsafenPresenter getInstance() {
        return instance;
    }

    public void setZimRetCallback(IVerifyResultCallBack cb) {
        this.resultCallback = cb;
    }

    /**
     * Switching on creates or empties both lists and disarms the countdown, so frames from an
     * earlier session are not mixed in; switching off leaves the lists as they are.
     */
    public synchronized void setCapturing(boolean capturing) {
        this.capturing = capturing;
        if (capturing) {
            if (this.frameCache == null) {
                this.frameCache = new CopyOnWriteArrayList<FrameData>();
            } else {
                clearList(frameCache);
            }
            if (this.frameQueue == null) {
                this.frameQueue = new CopyOnWriteArrayList<FrameData>();
            } else {
                clearList(frameQueue);
            }
            countdown = 0;
            countdownActive = false;
            clearList(frameQueue);
        }
    }

    public boolean isCapturing() {
        return capturing;
    }

    /**
     * Returns false when the face service fails to init, the recorder cannot be built, or there is
     * no client config; in those cases state stays at the INIT that resetState set. On success
     * state becomes FACE_CAPTURING, and config holds the keys that configureCamera later gives to
     * faceService.config.
     */
    public boolean init2(Context ctx, Handler handler, CameraSource cameraSource) {
        if (ctx != null) {
            ctx = ctx.getApplicationContext();
        }

        // Runs before the new fields are set, so a recorder, frame lists and resultData left from
        // an earlier session are cleared first.
        resetState();

        // init fields.
        this.handler = handler;
        this.cameraSource = cameraSource;
        faceService = new PelsafenFaceService();
        if (!faceService.init(ctx, false, this)) {
            return false;
        }

        // config client usePhotinus
        AndroidClientConfig clientConfig = VerifyConfig.getInstance().getAndroidClientConfig();
        Upload u;
        // Without an Upload block, usePhotinus and enableSmoothTransition keep the true values
        // that resetState gave them and photinusType keeps its earlier value.
        if (clientConfig != null && (u = clientConfig.getUpload()) != null) {
            usePhotinus = u.photinusVideo;
            photinusType = u.photinusType;
            enableSmoothTransition = u.enableSmoothTransition;
            VerifyConfig.getInstance().setChameleonFrameEnable(u.chameleonFrameEnable);
        }

        // A recorder that cannot be built is logged and ends init with false.
        if (usePhotinus) {
            try {
                this.photinusRecorder = new PhotinusRecorder();
            } catch (Throwable e) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "ClientConfigError", "status", Log.getStackTraceString(e));
                return false;
            }
        }
        // 初始化Chameleon, 用于拍照.
        if (VerifyConfig.getInstance().isChameleonFrameEnable()) {
            chameleon = new ChameleonController();
        }

        // no client config, error.
        if (clientConfig == null) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "ClientConfigError", "status", "ClientCfg null");
            return false;
        }

        // With video upload on, this also empties both frame lists.
        setCapturing(VerifyConfig.getInstance().isVideoUploadEnabled());
        frameLimit = VerifyConfig.getInstance().getCaptureFrameLimit();

        // Face data bytes go into config only when the file exists and reads back non-null.
        File f = FileDirs.getFaceDataFile(VerifyConfig.getInstance().getContext());
        if (f != null) {
            byte[] bytes = CommonUtils.readFileBytes(f.getAbsolutePath());
            if (bytes != null) {
                config.put("pelsafen.face.dat", bytes);
            }
        }
        config.put("porting", "JRCloud");
        config.put("pubkey", getPublicKey());
        config.put("meta_serializer", Integer.toString(1));
        config.put("photinus", usePhotinus);
        config.put("enableCapture", ClientConfigUtil.c());
        config.put("enableVideoCapture", VerifyConfig.getInstance().isVideoUploadEnabled());

        String verifyMode = clientConfig.getVerifyMode();
        config.put("LocalMatchingCommand", verifyMode);
        // Algorithm and upload fall back to empty strings, so these keys never hold null.
        config.put("algorithm", clientConfig.getAlgorithm() != null ? clientConfig.getAlgorithm() : "");
        config.put("upload", clientConfig.getUpload() != null ? clientConfig.getUpload() : "");

        // FACE_CAPTURING is one of the states that onPreviewFrame processes, so frames start
        // flowing to the service only after a successful init.
        state = CaptureState.FACE_CAPTURING;

        return true;
    }

    /**
     * Brings the per-session fields back to defaults; handler, cameraSource, faceService,
     * chameleon and faceInfoHolder are left alone, since init2 reassigns them or release clears
     * them.
     */
    public final void resetState() {
        this.resultData.clear();
        state = CaptureState.INIT;
        // A fresh flag drops any true value left by a frame that never finished.
        processing = new AtomicBoolean(false);
        previewStarted = false;
        usePhotinus = true;
        enableSmoothTransition = true;
        inPhotinus = false;
        firstFrame = true;
        // Release errors are only recorded, so a failing recorder cannot stop the reset.
        try {
            if (photinusRecorder != null) {
                photinusRecorder.release();
                photinusRecorder = null;
            }
        } catch (Throwable e) {
            RecordService.getInstance().recordException(e);
        }
        cameraRotation = 0;
        startTime = null;
        clearList(frameCache);
        clearList(frameQueue);
    }

    /**
     * 获取可用的faceInfo信息
     */
    public List<FaceInfoItem> getFaceInfoList() {
        // Returns null, not an empty list, until the first face-info submit creates the holder.
        if (faceInfoHolder != null) {
            return faceInfoHolder.getValidFaceInfos();
        }
        return null;
    }

    public List<FaceInfoItem> getFaceInfos() {
        if (faceInfoHolder != null) {
            // The holder's full list, unlike getValidFaceInfos above.
            return faceInfoHolder.faceInfos;
        }
        return null;
    }

    /**
     * face service中对应的 ui show action.
     */
    public void setUiShowAction(int action) {
        // Like the other faceService wrappers, it does nothing before init2 or after release and
        // swallows exceptions from the service.
        if (faceService != null) {
            try {
                faceService.setUiShowAction(action);
            } catch (Exception e) {
            }
        }
    }


    /**
     * Called once from the first preview frame. An explicit Upload.isMirror wins; otherwise the
     * camera's own value is used and written back into Upload so later readers see the same
     * answer.
     */
    public final void configureCamera() {
        // sync camera params.
        PelsafenCameraConfig cameraConfig = new PelsafenCameraConfig();
        AndroidClientConfig clientConfig = VerifyConfig.getInstance().getAndroidClientConfig();

        Upload u = null;
        Boolean mirror = null;
        if (clientConfig != null && (u = clientConfig.getUpload()) != null && u.isMirror != null) {
            mirror = u.isMirror;
        }
        // Without a camera source, is_mirror is not put and camera_config stays an empty
        // PelsafenCameraConfig.
        if (cameraSource != null) {
            if (mirror == null) {
                mirror = cameraSource.isMirror();
                // set back to config.
                if (u != null) {
                    u.isMirror = mirror;
                }
            }
            // Stored as the string "true" or "false", not as a Boolean.
            config.put("is_mirror", Boolean.toString(mirror.booleanValue()));
            CameraParams cameraParams = cameraSource.getCameraParams();
            if (cameraParams != null) {
                cameraConfig.colorIntrin = cameraParams.color_intrin;
                cameraConfig.depthIntrin = cameraParams.depth_intrin;
                cameraConfig.color2depthExtrin = cameraParams.extrin;
                cameraConfig.isAligned = cameraParams.isAligned;
            }
            cameraConfig.roiRect = cameraSource.getROI();
        }
        config.put("camera_config", cameraConfig);

        // A rejected config is logged and reported to the UI as error Z1001 through message 903.
        if (faceService != null) {
            if (!faceService.config(config)) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "faceServiceConfig", "status", "false");
                sendErrorMessage("Z1001");
            } else {
                // With a wish config, the service is told not to handle high-quality images and
                // not to complete on capture, and enableCompletion switches completion back on
                // later; without one, only continued action detection is switched off.
                if (VerifyConfig.getInstance().getWishConfig() != null) {
                    setCanHandleHighQualityImage(false);
                    setCanCompleteWhenCaptureDone(false);
                } else {
                    setCanContinueDetectAction(false);
                }
            }
        }
    }

    /**
     * 首个设备配置是否固定使用 0 号摄像头.
     */
    public final boolean isFrontCamera() {
        // True only when the first device setting turns automatic camera choice off and fixes
        // camera id 0; no client config gives false.
        AndroidClientConfig clientConfig = VerifyConfig.getInstance().getAndroidClientConfig();
        if (clientConfig == null) {
            return false;
        }
        DeviceSetting[] arr = clientConfig.getDeviceSettings();
        boolean fireCameraSetting = false;
        // A missing device settings array is treated like an empty one, as in getPreviewRotation.
        if (arr != null && arr.length > 0) {
            DeviceSetting setting = arr[0];
            if (setting != null && !setting.isCameraAuto() && setting.getCameraID() == 0) {
                fireCameraSetting = true;
            }
        }
        return fireCameraSetting;

    }

    public boolean isRecording() {
        // false when no recorder exists, for example when Photinus is off.
        if (null != photinusRecorder) {
            return photinusRecorder.isActive();
        }
        return false;
    }

    /**
     * The face service is released and the handler removed before the fields are nulled, so
     * callbacks that arrive late find a null handler and their messages are dropped by the send
     * helpers.
     */
    public void release() {
        if (faceService != null) {
            try {
                faceService.release();
            } catch (Exception e) {
            }
        }

        clearList(frameCache);
        clearList(frameQueue);

        removeHandler();
        cameraSource = null;
        faceService = null;
        ResourceUtils.cleanVideoFiles(ResourceUtils.CLEAN_ACTION_RELEASE);
        // 清理资源.
        if (null != resultData.faceBitmap && !resultData.faceBitmap.isRecycled()) {
            resultData.faceBitmap.recycle();
            resultData.faceBitmap = null;
        }
        resultData.clear();
        resultData.imageBytes = null;
        resultData.depthBytes = null;
        resultData.contentAttr = null;
        resultData.content = null;
        resultData.lastDepthBytes = null;
        resultData.lastFaceBytes = null;
        resultData.contentBitmap = null;
        resultData.faceCropBytes = null;

        if (chameleon != null) {
            chameleon.release();
            chameleon = null;
        }
        try {
            if (photinusRecorder != null) {
                photinusRecorder.release();
                photinusRecorder = null;
            }
        } catch (Throwable e) {
            RecordService.getInstance().recordException(e);
        }

        // Anyone still holding the old ResultData keeps the cleared object; getResultData returns
        // this new one.
        resultData = new ResultData();
        if (faceInfoHolder != null) {
            faceInfoHolder.release();
            faceInfoHolder = null;
        }
    }

    public ResultData getResultData() {
        return resultData;
    }

    /**
     * Returns the replaced state; sendResult uses it to mark the session as RET.
     */
    public CaptureState exchangeState(CaptureState newState) {
        CaptureState o = state;
        state = newState;
        return o;
    }

    public CaptureState getState() {
        return state;
    }

    public void enableCompletion() {
        setCanCompleteWhenCaptureDone(true);
    }

    /**
     * state becomes FACE_COMPLETED at once, while the 902 message and any upload are deferred:
     * handleMessageCode(902) queues the cache-to-queue trim, and the runnable below waits for
     * ActivityStateHolder.runWhenReady before acting.
     */
    public void onCaptureComplete() {
        if (this.handler != null) {
            handleMessageCode(902);
            // Posted after the trim runnable from handleMessageCode, so on the same Handler
            // frameQueue is filled before the uploader reads it.
            postRunnable(new Runnable() {
                @Override
                public void run() {
                    ActivityStateHolder.runWhenReady(new Runnable() {
                        @Override
                        public void run() {
                            if (handler != null) {
                                // Uploads only while capturing and before any face-info holder
                                // exists; if the uploader cannot start, 902 is sent so the UI
                                // still moves on.
                                if (PelsafenPresenter.getInstance().isCapturing() && faceInfoHolder == null) {
                                    try {
                                        VideoUploader va = new VideoUploader(frameQueue, "pelsafen_verify_video", new UploadCallback(PelsafenPresenter.this));
                                        va.start();
                                    } catch (Throwable e) {
                                        sendEmptyMessage(902);
                                    }
                                } else {
                                    sendEmptyMessage(902);
                                }
                            }
                        }
                    });
                }
            });
        }
        // Outside the handler check, so completion is recorded even when no handler is set.
        state = CaptureState.FACE_COMPLETED;
    }

    public void resetService() {
        if (faceService != null) {
            try {
                faceService.reset();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 设置是否已经拍摄了最后一张图片，使它可以完成流程。
     */
    public void setCanCompleteWhenCaptureDone(boolean v) {
        if (faceService != null) {
            try {
                faceService.setCanCompleteWhenCaptureDone(v);
            } catch (Exception e) {
            }
        }
    }

    public void setCanHandleHighQualityImage(boolean v) {
        if (faceService != null) {
            try {
                faceService.setCanHandleHighQualityImage(v);
            } catch (Exception e) {
            }
        }
    }

    public void setCanContinueDetectAction(boolean v) {
        if (faceService != null) {
            try {
                faceService.setCanContinueDetectAction(v);
            } catch (Exception e) {
            }
        }
    }

    /**
     * retryCount changes only when the face service exists.
     */
    public void retry(int policy) {
        if (faceService != null) {
            try {
                retryCount = policy;
                faceService.retry(policy);
            } catch (Exception e) {
            }
        }
    }

    public void clearFrameCache() {
        clearList(frameCache);
    }

    /**
     * Empties both lists, unlike clearFrameCache, which keeps frameQueue.
     */
    public void clearFrames() {
        if (this.frameQueue != null) {
            this.frameQueue.clear();
        }
        if (this.frameCache != null) {
            this.frameCache.clear();
        }
    }

    /**
     * Turns recorder callbacks into presenter calls and Handler messages; it holds the presenter
     * it was built with.
     */
    public static final class PhotinusListener implements PhotinusCallback {
        public PelsafenPresenter pelsafenPresenter;

        public PhotinusListener(PelsafenPresenter PelsafenPresenter) {
            this.pelsafenPresenter = PelsafenPresenter;
        }

        @Override
        public void onStart() {
            // Skipped when the camera source has already been released.
            if (null != this.pelsafenPresenter.cameraSource) {
                this.pelsafenPresenter.cameraSource.lockCameraWhiteBalanceAndExposure();
            }
        }

        @Override
        public void onStop() {
            if (null != this.pelsafenPresenter.faceService) {
                this.pelsafenPresenter.faceService.finishPhotinus();
            }
        }

        @Override
        public void onStatusCode(int i) {
            // Status codes reach the UI as message 912 with the code in arg1.
            PelsafenPresenter.postCode(this.pelsafenPresenter, i);
        }

        @Override
        public void onFileReady(Uri uri, Uri uri1) {
            // startTime is set in startPhotinus just before this listener is registered.
            long ts = System.currentTimeMillis() - this.pelsafenPresenter.startTime.longValue();
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "photinusFileReady",
                    "elapsedTime", Long.toString(ts));

            // Either URI may be null; only the ones present overwrite the paths in resultData.
            if (null != uri) {
                this.pelsafenPresenter.resultData.videoPath = uri.getPath();
            }
            if (null != uri1) {
                this.pelsafenPresenter.resultData.depthVideoPath = uri1.getPath();
            }
            // Cleared before completing, so onPreviewFrame stops feeding frames to the recorder.
            PelsafenPresenter.setInPhotinus(this.pelsafenPresenter, false);
            this.pelsafenPresenter.onCaptureComplete();
        }

        @Override
        public void onTakePictureError(String err) {
            // This error and the two below are only logged; none of them ends the session.
            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "photinusTakePicture", "reason", err);
        }

        @Override
        public void onEncoderError(String err) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "photinusEncoderError", "reason", err);
        }

        @Override
        public void onException(Throwable throwable) {
            RecordService.getInstance().recordException(throwable);
        }
    }

    /**
     * Returns "" without a recorder; otherwise returns the processed path, which replaces
     * videoPath only when it is non-empty. It reads the colour size from cameraSource.
     */
    public String buildVideoPath() {
        String result = "";
        if (null != this.photinusRecorder) {
            result = this.photinusRecorder.processVideo(this.resultData.videoPath, this.cameraSource.getColorWidth(),
                    this.cameraSource.getColorHeight(), getPreviewRotation());
            if (!TextUtils.isEmpty(result)) {
                this.resultData.videoPath = result;
            }
        }
        return result;
    }

    public void setUsePhotinus(boolean usePhotinus) {
        this.usePhotinus = usePhotinus;
    }

    public boolean isUsePhotinus() {
        return this.usePhotinus;
    }

    public ChameleonController getChameleon() {
        return this.chameleon;
    }

    // PelsafenCallback
    @Override
    public boolean a(final FaceState faceState, final PelsafenAttr pelsafenAttr, Map map) {
        // Casts to the Pelsafen types, so any other FaceState or attr type throws
        // ClassCastException; the map is ignored.
        return onFaceState((PelsafenFaceState) faceState, (PelsafenFaceAttr) pelsafenAttr);
    }

    @Override
    public boolean a(Bitmap bitmap, PelsafenFaceAttr attr) {
        // Kept until release recycles it.
        resultData.faceBitmap = bitmap;
        return true;
    }

    /**
     * 人脸状态回调
     *
     * @return true: handled.
     */
    public boolean onFaceState(final PelsafenFaceState faceState, final PelsafenFaceAttr attr) {
        // Caches the attributes, then moves into or out of Photinus, then reports both codes to
        // the UI as message 904 with messageCode in arg1 and staticMessage in arg2.
        int code = faceState.messageCode;
        int staticMessage = faceState.staticMessage;

        FaceDataCache.getInstance().cacheAttr(attr);
        FaceDataCache.getInstance().cacheFaceInfo(attr);

        // check ready to photinus.
        if (staticMessage == 6 && attr.hasFace) {
            if (!inPhotinus) {
                previousState = state;
                state = CaptureState.PHOTINUS;
                inPhotinus = true;
            }
        } else if (inPhotinus && staticMessage != 0) {
            Message msg = Message.obtain();
            msg.what = 917;
            sendMessage(msg);
            inPhotinus = false;
            state = previousState;
            firstFrame = true;
            this.photinusRecorder.cancel();
        }

        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = 904;
            msg.arg1 = code;
            msg.arg2 = staticMessage;

            // With a wish config, one Bundle kept in resultData.attrBundle is reused and attached
            // to every 904 message.
            if (VerifyConfig.getInstance().getWishConfig() != null) {
                Bundle bundle = resultData.attrBundle;
                if (bundle == null) {
                    bundle = new Bundle();
                    resultData.attrBundle = bundle;
                }

                bundle.putBoolean("lipMovement", attr.lipMovement);
                bundle.putBoolean("hasFace", attr.hasFace);
                bundle.putInt("faceID", attr.faceId);
                msg.setData(bundle);
            }

            sendMessage(msg);
        }
        return true;
    }

    /**
     * Sends 911 even if prepare then fails; on failure no rotation, start time or listener is set,
     * and processPhotinusFrame completes without a video.
     */
    public final boolean startPhotinus(int videoWidth, int videoHeight) {
        sendEmptyMessage(911);
        if (!this.photinusRecorder.prepare(VerifyConfig.getInstance().getContext(), videoWidth, videoHeight,
                getInstance().getPreviewRotation(), photinusType, 5, 2, enableSmoothTransition)) {
            return false;
        }
        // Read once here and applied to every recorded frame.
        cameraRotation = this.cameraSource.getCameraViewRotation();
        startTime = Long.valueOf(System.currentTimeMillis());
        this.photinusRecorder.setCallbackListener(new PhotinusListener(this));
        this.photinusRecorder.startRecording();
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "photinusStart", "usePhotinus", String.valueOf(usePhotinus));

        return true;
    }

    /**
     * Static helper that PhotinusListener uses to send status codes.
     */
    public static void postCode(PelsafenPresenter PelsafenPresenter, int i) {
        PelsafenPresenter.sendMessageCode(i);
    }

    /**
     * Message 912 with the recorder code in arg1.
     */
    public final void sendMessageCode(final int i) {
        Message message;
        message = Message.obtain();
        message.what = 912;
        message.arg1 = i;
        sendMessage(message);
    }

    /**
     * Synchronized with removeHandler and the other send helpers; work posted while handler is
     * null is dropped.
     */
    public final synchronized void postRunnable(Runnable r) {
        if (this.handler != null) {
            this.handler.post(r);
        }
    }

    public final synchronized void sendEmptyMessage(int what) {
        if (this.handler != null) {
            this.handler.sendEmptyMessage(what);
        }
    }

    /**
     * Returns the value it was given.
     */
    public static boolean setInPhotinus(PelsafenPresenter PelsafenPresenter, boolean z) {
        PelsafenPresenter.inPhotinus = z;
        return z;
    }

    @Override
    public boolean a(int i, byte[] bArr, byte[] bArr2, boolean z) {
        // Stores the colour and depth bytes and sends 913 before choosing the next step.
        resultData.imageBytes = bArr;
        resultData.depthBytes = bArr2;
        SgomInfoManager.updateSgomInfo(-129750822, null);
        sendEmptyMessage(913);
        // With Photinus, PhotinusStartTask is posted only when chameleon.canSwitch(4) is false;
        // without Photinus, a true canSwitch(4) leaves completion to the Chameleon block in
        // onPreviewFrame, and otherwise the capture completes here.
        if (this.usePhotinus) {
            if (this.chameleon == null || !this.chameleon.canSwitch(4)) {
                postRunnable(new PhotinusStartTask(this));
            }
        } else if (this.chameleon != null && this.chameleon.canSwitch(4)) {
            return true;
        } else {
            onCaptureComplete();
        }
        return true;
    }

    @Override
    public boolean a(int code, Map<String, Object> map) {
        // Reset on each call from the current state, and code -1 forces it to 1; the value goes
        // into every later TGFrame.
        faceTipCode = state == CaptureState.FACE_CAPTURING ? 0 : 1;
        String err = "";
        // Example: -2 sends Z1023 as message 903; -42 arms the frame countdown through
        // handleMessageCode(11); -43 resets buffered frames through handleMessageCode(1); -7 and
        // unknown codes send nothing.
        switch (code) {
            case -4:
                err = "Z1001";
                break;

            case -1:
                faceTipCode = 1;
                break;

            case -2:
                err = "Z1023";
                break;

            case -3:
                err = "Z1013";
                break;

            case -7:
                break;

            case -42:
                handleMessageCode(11);
                break;

            case -43:
                handleMessageCode(1);
                break;

            default:
                break;
        }
        if (!TextUtils.isEmpty(err)) {
            sendErrorMessage(err);
        }
        return true;
    }

    @Override
    public PointF a(PointF in) {
        // Maps a normalized colour point to a normalized depth point. Example: (0.5, 0.25) on a
        // 640x480 colour frame is pixel (320, 120); colorToDepth converts it, and the result is
        // divided by the depth size. Without a camera source a copy of the input is returned.
        PointF out = new PointF(in.x, in.y);
        CameraSource cs = this.cameraSource;
        if (cs != null) {
            int colorWidth = cs.getColorWidth();
            int colorHeight = cs.getColorHeight();
            int depthWidth = cs.getDepthWidth();
            int depthHeight = cs.getDepthHeight();

            PointF color = new PointF();
            color.x = in.x * colorWidth;
            color.y = in.y * colorHeight;
            PointF depth = cs.colorToDepth(color);
            out.x = depth.x / depthWidth;
            out.y = depth.y / depthHeight;
        }
        return out;
    }

    @Override
    public void a(Map<String, Object> map) {
        // Each key is copied only when present, so missing keys keep earlier values; a value of
        // the wrong type throws ClassCastException.
        if (map == null) {
            return;
        }
        Object e;
        if ((e = map.get("elementContent")) != null) {
            this.resultData.content = (byte[]) e;
        }

        if ((e = map.get("elementContentMd5")) != null) {
            this.resultData.contentMd5 = (String) e;
        }

        if ((e = map.get("elementContentBitmap")) != null) {
            this.resultData.contentBitmap = (byte[]) e;
        }

        if ((e = map.get("elementContentAttr")) != null) {
            this.resultData.contentAttr = (PelsafenFaceAttr) e;
        }

        if ((e = map.get("elementFaceAttr")) != null) {
            this.resultData.faceInfo = (FaceInfo) e;
        }

        if ((e = map.get("collectInfoSig")) != null) {
            this.resultData.collectInfoSig = (String) e;
        }
    }

    @Override
    public void a() {
        // Sends only 913, without storing any bytes.
        sendEmptyMessage(913);
    }

    /**
     * Every branch here answers through apiCallback.onSuccess: null when ClientConfigUtil.c() is
     * false, when the list is null or empty, or on exception or timeout; only a completed submit
     * passes encryptedData.
     */
    @Override
    public void a(List<PelsafenFaceInfo> list, APICallback<String> apiCallback) {
        // 不需要回传faceInfo信息
        if (!ClientConfigUtil.c()) {
            apiCallback.onSuccess(null);
            return;
        }
        // 如果没有获取到基础信息，直接返回。
        if (list != null && list.size() > 0) {
            // The holder is created lazily and reused on later calls; only the first list entry is
            // submitted.
            if (faceInfoHolder == null) {
                faceInfoHolder = new FaceInfoHolder();
            }
            FaceInfoHolder holder = faceInfoHolder;
            PelsafenFaceInfo info = list.get(0);
            FrameData frame = this.lastFrame;
            int policy = retryCount;
            FaceInfoCallback callback = new FaceInfoCallback() {
                @Override
                public void onSubmitComplete(FaceInfoItem faceInfoItem) {
                    apiCallback.onSuccess(faceInfoItem.encryptedData);
                }

                @Override
                public void onException() {
                    apiCallback.onSuccess(null);
                }

                @Override
                public void onTimeout() {
                    apiCallback.onSuccess(null);
                }
            };
            // 尚未记录帧参数时从最近一帧取得
            if ((holder.previewWidth == -1 || holder.previewHeight == -1 || holder.previewRotation == -1) && frame != null) {
                holder.previewWidth = frame.getPreviewWidth();
                holder.previewHeight = frame.getPreviewHeight();
                holder.previewRotation = frame.getPreviewRotation();
            }
            holder.retryCount = policy;
            holder.faceInfo = info;
            holder.callback = callback;
            // Uses the retry count, info and callback set just above.
            faceInfoHolder.submit();
        } else {
            apiCallback.onSuccess(null);
        }
    }

    @Override
    public void onPreviewFrame(FrameData frame) {
        // configureCamera needs cameraSource, which init2 has set by now, and it runs on this
        // thread before the first processImage.
        if (!previewStarted) {
            configureCamera();
            previewStarted = true;
        }

        // Recording frames go to the recorder before the state check, and in PHOTINUS the same
        // frame also continues to the face service below.
        if (CaptureState.PHOTINUS == state) {
            if (this.inPhotinus) {
                processPhotinusFrame(frame);
            }
        }
        // 注意capture in photinus state.
        if (state != CaptureState.FACE_CAPTURING
                && state != CaptureState.FACE_CAPTURING_DARK
                && state != CaptureState.PHOTINUS) {
            // already captured, ignore and wait next steps.
            return;
        }

        // A frame that arrives while the previous one is still being processed is dropped; the
        // flag is cleared again after processImage.
        if (processing.getAndSet(true)) {
            return;
        }

        int rotation = getPreviewRotation();
        frame.setRotation(rotation);
        lastFrame = frame;

        // Buffers only while capturing, while ClientConfigUtil.c() is false, and while frameQueue
        // is empty, so caching stops once a trim has filled the queue.
        if (getInstance().isCapturing()
                && !ClientConfigUtil.c()) {
            if (frameQueue == null || frameQueue.size() <= 0) {
                // Example: after arming with 5, the next five frames are cached as countdown goes
                // 4 down to 0, and the sixth frame makes it -1 and triggers the trim instead of
                // being cached.
                if (countdownActive && (--countdown) < 0) {
                    trimFrameQueue();
                } else {
                    if (frameCache == null) {
                        frameCache = new CopyOnWriteArrayList<>();
                    }
                    // 超过 frameLimit 时移除最早的帧.
                    if (frameCache.size() > frameLimit) {
                        frameCache.remove(0);
                    }
                    frameCache.add(frame);
                }
            }
        }

        // for bitmap cache.
        try {
            // array() throws for buffers without an accessible array, and a null buffer throws
            // too; either way only the bitmap cache is skipped.
            final byte[] image = frame.getBuffer().array();
            final int width = frame.getWidth(), height = frame.getHeight();
            FaceDataCache.getInstance().cacheFrame(image, width, height, rotation);
        } catch (Exception e) {
        }

        // pelsafen process
        List<TGFrame> images = null;
        // A null colour buffer sends a null image list to the service.
        ByteBuffer colorBuf = frame.getBuffer();
        if (colorBuf != null) {
            images = new ArrayList<>();
            images.add(new TGFrame(colorBuf, frame.getWidth(), frame.getHeight(), rotation, frame.getTimestamp(), faceTipCode));
        }

        TGDepthFrame depthFrame = null;
        ByteBuffer depthBuf = frame.getDepthBuffer();
        if (depthBuf != null) {
            depthFrame = new TGDepthFrame(depthBuf, frame.getDepthWidth(), frame.getDepthHeight(), rotation);
        }

        if (faceService != null) {
            faceService.processImage(images, depthFrame);
        }

        processing.set(false);
        // When a Chameleon still is pending, this frame becomes that still, and the session then
        // moves on the same way a(int, byte[], byte[], boolean) would.
        if (chameleon != null && chameleon.pending) {
            Map<String, String> exchange = new HashMap<String, String>();
            // whiteBalance and zoom are recorded only when onCameraOpened has handed over the
            // camera.
            if (chameleon.camera != null) {
                exchange.put("whiteBalance", chameleon.whiteBalance);
                exchange.put("zoom", chameleon.zoom);
            }
            OSSConfig ossConfig = VerifyConfig.getInstance().getDtOSSConfig();
            if (ossConfig != null) {
                // The object path is "/" + bucket + "/" + fileName; the URL and the name are
                // recorded before the image is encoded.
                String fileName = CommonUtils.buildUniqueFileName(ossConfig.chameleonFileNamePrefix, "chameleon", "jpeg");
                String url = StringUtils.builder("/")
                        .append(ossConfig.BucketName)
                        .append("/")
                        .append(fileName)
                        .toString();
                chameleon.urls.add(url);
                chameleon.names.add(fileName);
                chameleon.putImageData(exchange, "");
                //生成照片
                try {
                    Bitmap bitmap = BitmapUtils.frameToBitmap(frame);
                    if (bitmap != null) {
                        float qualityFactor = chameleon.jpegQuality;
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        int nQuality;
                        // Example: 0.8 gives quality 80, 0 or a negative factor gives 70, and 85
                        // is used as is.
                        if (qualityFactor <= 1 && qualityFactor > 0) {
                            nQuality = (int) (qualityFactor * 100);
                        } else if (qualityFactor <= 0) {
                            nQuality = 70;
                        } else {
                            nQuality = (int) qualityFactor;
                        }
                        bitmap.compress(Bitmap.CompressFormat.JPEG, nQuality, out);
                        try {
                            out.flush();
                            out.close();
                        } catch (IOException e) {
                            RecordService.getInstance().recordException(e);
                        }
                        byte[] tempStorage = out.toByteArray();
                        // The bitmap is recycled once its JPEG bytes are taken; when no bitmap can
                        // be built, a null entry is added for this capture instead.
                        bitmap.recycle();
                        chameleon.images.add(tempStorage);
                    } else {
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "Chameleon", "errMsg", "bitmap is null");
                        chameleon.images.add(null);
                    }
                } catch (Throwable e) {
                    RecordService.getInstance().recordException(e);
                }

                // pending is cleared first so the next frame is not taken as another still; white
                // balance is restored, and zoom only when zoomLevel is not -1.
                chameleon.pending = false;
                if (chameleon.camera != null) {// 恢复相机参数
                    Camera.Parameters parameters = chameleon.camera.getParameters();
                    if (parameters != null) {
                        parameters.setWhiteBalance(chameleon.whiteBalanceMode);
                        if (chameleon.zoomLevel != -1){
                            parameters.setZoom(chameleon.zoomLevel);
                        }
                        chameleon.camera.setParameters(parameters);
                    }
                }
                if (usePhotinus) {
                    postRunnable(new PhotinusStartTask(this));
                } else {
                    this.onCaptureComplete();
                }
            } else {
                // Without an OSS config no still is stored, but pending is cleared and the session
                // continues the same way.
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "Chameleon", "errMsg", "ossConfig is null");
                chameleon.pending = false;
                if (usePhotinus) {
                    postRunnable(new PhotinusStartTask(this));
                } else {
                    this.onCaptureComplete();
                }
            }
        }
    }

    public final void processPhotinusFrame(FrameData frame) {
        // The first recording frame starts the recorder with that frame's size; if it cannot
        // start, recording ends and the capture completes without a video.
        if (firstFrame) {
            firstFrame = false;
            if (!startPhotinus(frame.getWidth(), frame.getHeight())) {
                inPhotinus = false;
                onCaptureComplete();
                return;
            }
        }

        // Copies the frame into a new array: array() for array-backed buffers, otherwise the
        // remaining bytes through get. Both catch blocks and the finally block use the same
        // fallback, which advances the buffer's position.
        byte[] tempStorage = null;
        ByteBuffer buffer = frame.getBuffer();
        try {
            byte[] array = buffer.array();
            tempStorage = new byte[array.length];
            System.arraycopy(array, 0, tempStorage, 0, array.length);
        } catch (ReadOnlyBufferException e) {
            if (tempStorage == null) {
                tempStorage = new byte[buffer.remaining()];
                buffer.get(tempStorage);
            }
        } catch (UnsupportedOperationException e2) {
            if (tempStorage == null) {
                tempStorage = new byte[buffer.remaining()];
                buffer.get(tempStorage);
            }
        } finally {
            if (tempStorage == null) {
                tempStorage = new byte[buffer.remaining()];
                buffer.get(tempStorage);
            }
        }

        PhotinusFrame frame2 = new PhotinusFrame(tempStorage);
        // Uses the rotation taken in startPhotinus, not the current one.
        frame2.rotation = this.cameraRotation;
        this.photinusRecorder.addFrame(frame2);
    }

    /**
     * Callback with no action here.
     */
    @Override
    public void c() {
    }

    public final synchronized void sendMessage(Message msg) {
        if (this.handler != null) {
            this.handler.sendMessage(msg);
        }
    }

    /**
     * Once handler is null, every send and post helper drops its work; it is synchronized with
     * those helpers.
     */
    public final synchronized void removeHandler() {
        if (handler != null) {
            handler.removeCallbacks(null);
            handler.removeMessages(0);
            handler = null;
        }
    }

    public final void handleMessageCode(int msgCode) {
        // Acts only with a handler, while capturing and once frameQueue exists; other codes are
        // ignored.
        if (null != handler && capturing) {
            CopyOnWriteArrayList<FrameData> fcache = frameQueue;
            if (fcache == null) {
                return;
            }
            switch (msgCode) {
                // Arms the countdown so five more frames are cached before the trim.
                case 11:
                case 14:
                case 15:
                    countdown = 5;
                    countdownActive = true;
                    break;

                // Disarms the countdown and empties the queue, so buffering starts again from the
                // next frame.
                case 1:
                    // 数据重置
                    countdown = 0;
                    countdownActive = false;
                    clearList(fcache);
                    FaceDataFrameInfo.info_cache_bak = "";
                    break;

                // End of capture: the cache is moved into the queue at once, without waiting for
                // the countdown.
                case 902:
                    // 数据结束.
                    trimFrameQueue();
                    break;
            }
        }
    }

    public void trimFrameQueue() {
        // Runs on the Handler; if no handler is set nothing happens.
        postRunnable(new Runnable() {
            @Override
            public void run() {
                if (frameQueue == null) {
                    frameQueue = new CopyOnWriteArrayList<FrameData>();
                }
                frameQueue.addAll(frameCache);

                // Drops the oldest frames until the limit holds. Example: an empty queue plus a
                // cache of 31 with limit 30 loses one frame.
                while (frameQueue.size() > frameLimit) {
                    frameQueue.remove(0);
                }
            }
        });
    }

    /**
     * 获取公钥
     */
    public String getPublicKey() {
        // The text goes into config under "pubkey".
        String key = CommonUtils.readAssetText(VerifyConfig.getInstance().getContext(), "bid-log-key-public.key");
        return key;
    }

    public final int getPreviewRotation() {
        // Example: a view rotation of 90 on a camera not fixed to id 0 gives (360 - 90) % 360 =
        // 270, and 0 stays 0 because of the modulo. If the first device setting turns automatic
        // algorithm angle off, its fixed angle replaces this value.
        int rotation;
        if (cameraSource != null) {
            rotation = cameraSource.getCameraViewRotation();
            if (!isFrontCamera()) {
                rotation = (360 - rotation) % 360;
            }
        } else {
            rotation = 0;
        }
        AndroidClientConfig clientConfig = VerifyConfig.getInstance().getAndroidClientConfig();
        if (clientConfig != null) {
            DeviceSetting[] arr = clientConfig.getDeviceSettings();
            if (arr != null && arr.length > 0) {
                DeviceSetting setting = arr[0];
                if (setting.isAlgorithmAuto()) {
                    if (cameraSource != null) {
                        rotation = cameraSource.getCameraViewRotation();
                        if (!isFrontCamera()) {
                            rotation = (360 - rotation) % 360;
                        }
                    }
                } else {
                    rotation = setting.getAlgorithmAngle();
                }
            }
        }
        return rotation;
    }

    public final void clearList(List<FrameData> list) {
        // Safe with null or empty lists.
        if (list != null && list.size() > 0) {
            list.clear();
        }
    }

    public IVerifyResultCallBack getResultCallback() {
        return resultCallback;
    }

    @Override
    public void onCameraError(int errCode, Throwable exp) {
        String code;
        // 100 maps to Z1002, 101 logs the exception and maps to Z1020, 102 maps to Z1021; any
        // other value sends readable text with the raw code.
        switch (errCode) {
            case 100:
                code = "Z1002";
                break;

            case 101:
                if (exp != null) {
                    RecordService.getInstance().recordException(exp);
                }
                code = "Z1020";
                break;

            case 102:
                code = "Z1021";
                break;

            default:
                code = "unkown Camera Code =>" + errCode;
                break;
        }
        // Every camera error reaches the UI as message 903.
        sendErrorMessage(code);
    }

    public final void sendErrorMessage(String e) {
        Message msg = Message.obtain();
        msg.what = 903;
        msg.obj = e;
        sendMessage(msg);
    }

    /**
     * 发送最终结果并退出, 只发送一次.
     */
    public void sendResult(String errCode, String err) {
        // The event is logged and flushed before the RET check, so repeated calls still log, but
        // only the first call after the state leaves RET reaches the callback.
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "sendErrorCode", "errCode", errCode);
        if (!RecordService.NEED_FILE_LOG) {
            // 将日志上传.
            RecordService.getInstance().flush();
        }
        // Example: the first call sets RET and calls sendResAndExit; a second call finds RET and
        // returns.
        if (CaptureState.RET == PelsafenPresenter.getInstance().getState()) {
            return;
        } else {
            PelsafenPresenter.getInstance().exchangeState(CaptureState.RET);
        }
        IVerifyResultCallBack cb = PelsafenPresenter.getInstance().getResultCallback();
        if (cb != null) {
            cb.sendResAndExit(errCode, err);
        }
    }

    @Override
    public void onCameraOpened() {
        // The camera is handed to Chameleon so onPreviewFrame can read and restore its parameters;
        // cameraSource must be set when this is called.
        Camera camera = cameraSource.getCamera();
        if (camera != null) {
            if (chameleon != null) {
                chameleon.camera = camera;
            }
        }
    }

    @Override
    public void onFaceOffset(double v, double v1) {
        Message msg = Message.obtain();
        msg.what = 901;
        // The casts truncate toward zero: 12.9 becomes 12 and -3.7 becomes -3, sent as message
        // 901.
        msg.arg1 = (int) v;
        msg.arg2 = (int) v1;
        sendMessage(msg);
    }
}
