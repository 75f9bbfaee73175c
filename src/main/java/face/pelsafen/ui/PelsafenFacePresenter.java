/*
 * Runs one face-capture screen. It binds a fragment and an activity, builds the camera, avatar and
 * flash-colour views, runs a countdown for each scan attempt, and turns the finished capture into
 * file uploads and a verification request. PelsafenPresenter and worker code report back only
 * through uiControlHandler messages, numbered 901 to 917, whose callback routes each one to a UI
 * method here; error codes reach onErrorCode through message 903. pageStatus, faceScanRetryCnt,
 * mCountDown and prevWorkState are shared by the lifecycle callbacks, the dialogs and the handler.
 * The expected order is onCreate, then onViewAttach, which starts capture, then message 902 on
 * success, which fills verifyContent's upload slots before the VerifyTask that reads those slots
 * back is built and run.
 */
package face.pelsafen.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.dtf.face.api.IDTFragment;
import com.dtf.face.api.IDTUICallBack;
import com.dtf.face.camera.CameraSurfaceView;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.ProtocolContent;
import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.model.BisBehavCommon;
import com.dtf.face.network.model.BisBehavLog;
import com.dtf.face.network.model.BisBehavTask;
import com.dtf.face.network.model.BisBehavToken;
import com.dtf.face.network.model.BisClientInfo;
import com.dtf.face.network.model.Blob;
import com.dtf.face.network.model.BlobElem;
import com.dtf.face.network.model.FaceInfo;
import com.dtf.face.network.model.Meta;
import com.dtf.face.network.model.OCRInfo;
import com.dtf.face.network.model.RuntimeInfo;
import com.dtf.face.network.model.ValidateContent;
import com.dtf.face.network.model.ValidateData;
import com.dtf.face.utils.ClientConfigUtil;
import com.dtf.face.verify.DTFaceFacade;
import com.dtf.face.verify.R;
import com.dtf.pelsafen.base.HandlerThreadPool;
import com.dtf.pelsafen.base.algorithm.TGFaceAttr;

import app.filecache.CommonUtils;
import util.CountDownTimer;
import app.filecache.LanguageManager;
import app.pelsafen.CaptureData;
import app.pelsafen.CaptureState;
import app.pelsafen.FaceDataCache;
import app.pelsafen.PelsafenPresenter;
import app.pelsafen.VerifyConfig;

import task.ContentUploader;
import task.VerifyTask;
import callback.ValidateCallbackAdapter;
import track.ApdidTokenProvider;
import executor.ActivityStateHolder;
import faceverify.AudioDownloadTask;
import faceverify.AudioPlayer;
import faceverify.ChameleonController;
import faceverify.FaceInfoItem;
import faceverify.FaceVerifyUtils;
import faceverify.ResultData;
import faceverify.StringUtils;
import faceverify.ValidateContentWrapper;
import faceverify.VerifyResultCallback;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import camera.CameraConfig;
import camera.CameraSource;
import validate.ZimValidateCallback;
import model.ValidateParams;
import files.FileCollector;

/**
 * Its state is kept in public fields read and written from the handler's thread, from lifecycle
 * callbacks and, after a face completes, from the ActivityStateHolder worker that builds uploads
 * and the verify task.
 */
public class PelsafenFacePresenter implements PelsafenLifecycleCallback {

    /**
     * pageStatus values: INIT while a scan runs normally, PAUSE after onPause interrupts a scan,
     * STOP after onStop. A system pause followed by a stop leaves STOP, so the next onResume ends
     * the flow with Z1008.
     */
    public static final int  STATUS_INIT  = 0;
    public static final int  STATUS_PAUSE = 1;
    public static final int  STATUS_STOP  = 2;
    /**
     * Tip code that getPromptTitle maps to the doPhotinus prompt; every other tip code in that
     * switch is a plain literal.
     */
    public static final int  TG_TIPS_DO_PHOTIUS = 100;

    public              IDTFragment       mBizFragment;
    public              Activity          mActivity;
    public              FrameLayout       mCameraContainer;
    public              FrameLayout       mPhotinusContianer;
    public              CameraSurfaceView mCameraSurfaceView;

    public              View              mPhotinusView;
    public              ImageView         mAvatarView;
    /**
     * Collects uploads by slot index: 0 face image, 1 colour info, 2 or 8 colour video, 5 verify
     * video, and FileCollector ids for the rest. generateVerifyContent later asks it for the file
     * names of those same slots.
     */
    public              ContentUploader verifyContent;
    /**
     * Countdown for the current scan attempt. retryFaceScan replaces it, and message boxes pause
     * and resume it through pauseFaceScanProcess.
     */
    public              CountDownTimer    mCountDown;
    public              IDTFragment.ICloseCallBack closeCallBack;

    /**
     * Reset by initPelsafen on a successful init; onFaceComplete subtracts it to log scanCost.
     */
    public              long              faceScanStartTime    = System.currentTimeMillis();
    public              long              activityStartTime    = System.currentTimeMillis();

    /**
     * Read by cleanAndRetryFaceScan to know whether the preview must be restarted, by the timeout
     * dialog to pick its title, and by onResume to detect a return after STOP.
     */
    public              int               pageStatus           = STATUS_INIT;

    /**
     * Incremented on every accepted retry and compared with the configured retry limit in
     * checkRetryCount.
     */
    public              int               faceScanRetryCnt     = 0;

    /**
     * Joins an error code and its message into a single Message.obj string, for example
     * "Z1025~_~timeout", which onErrorCode splits again.
     */
    public static final String CODE_SPLIT_SIGN = "~_~";
    /**
     * Starts at -1 so the first tip always differs from it and triggers an action update in
     * updateUiShowAction.
     */
    public int currentShowAction = -1;
    /**
     * Once set by a liveness action it stays true for the rest of the presenter's life, which
     * changes how getActionTitle treats action 0.
     */
    public boolean hasLivenessAction = false;
    /**
     * Set only by the fragment's elder-audio switch; while true, face tips and message boxes
     * control AudioPlayer.
     */
    public boolean isAudioOpen = false;

    /**
     * Written by soundPlay and read later by audioRunnable when it runs, so only the most recently
     * chosen clip is loaded.
     */
    public String audioFileName;
    /**
     * Tip code of the last clip scheduled, so the same tip repeated does not restart playback.
     */
    public int currentAudio = -1;


    /**
     * Accepts a retry after a timeout or an interruption. It restarts a preview that onPause
     * stopped, clears cached frames, bumps the retry count and then asks the handler to start a
     * new countdown.
     */
    private void cleanAndRetryFaceScan() {
        // Only onPause stops the preview, and it also sets PAUSE, so the preview is restarted only
        // in that case; a plain timeout leaves the preview running.
        if(STATUS_PAUSE == pageStatus) {
            if(null != mCameraSurfaceView) {
                CameraSource camera = mCameraSurfaceView.getCameraInterface();
                if(null != camera && null != camera.getCamera()) {
                    try {
                        camera.getCamera().startPreview();
                    } catch (Throwable t) {
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "cameraException", "errMsg", Log.getStackTraceString(t));
                    }
                }
            }
        }
        // Cleared before the next countdown, so a later timeout dialog shows the timeout title
        // rather than the interrupt title.
        pageStatus = STATUS_INIT;
        SgomInfoManager.updateToken();
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "faceScan", "status", StringUtils.createBuilder("time out, user retry:").append(faceScanRetryCnt).append(FaceDataCache.getInstance().getErrorMessage()).toString());
        // Incremented before PelsafenPresenter.retry and onRetry so both receive the new count;
        // for example the first retry passes 1.
        ++faceScanRetryCnt;
        FaceDataCache.getInstance().clearCache();
        PelsafenPresenter.getInstance().retry(faceScanRetryCnt);
        // Sending message 910 runs retryFaceScan on the handler's thread, which creates a new
        // CountDownTimer because onPause cancelled the old one instead of pausing it.
        mBizFragment.onRetry(faceScanRetryCnt);
        // 910: restart the face scan
        uiControlHandler.sendEmptyMessage(910);
    }

    /**
     * Called on the worker thread from onFaceComplete. It picks the encrypted or the plain face
     * image from the result and hands it, with the OSS config, to generateOSSContent.
     * sendErrorCode only posts message 903, so calling it from here is handled later on the
     * handler's thread.
     */
    private void generateUploadContent(final OSSConfig ossConfig) {
        final ResultData resultData = PelsafenPresenter.getInstance().getResultData();
        // isNeedEncryption decides which byte array is uploaded. A null array in the chosen field
        // ends with Z6004 even if the other field holds data.
        final byte[] uploadBytes = VerifyConfig.getInstance().isNeedEncryption() ? resultData.encryptedFaceImage : resultData.faceImage;
        if(null == uploadBytes) {
            sendErrorCode("Z6004");
            return;
        }
        // A missing OSS config is logged and reported as Z1025, which showErrorMsgBox shows as a
        // network failure box.
        if(null == ossConfig) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "uploadFaceImage", "status", "false", "errMsg", "ossConfig is invalid");
            sendErrorCode("Z1025");
        } else
            generateOSSContent(uploadBytes, ossConfig);

    }
    /**
     * Handles message 903. It splits an optional message off the code, then either finishes at
     * once or shows a box first. Example: "Z1025~_~net" gives code Z1025 and message "net". With
     * message boxes enabled, the box is shown and the activity finishes with an empty message only
     * when OK is pressed.
     */
    private void onErrorCode(String errorCode) {
        String returnCode;
        String message = "";
        if(errorCode.contains(CODE_SPLIT_SIGN)) {
            // The limit of -1 keeps a trailing empty part, so "Z1005~_~" still yields two elements
            // and codes[1] is "".
            String[] codes = errorCode.split(CODE_SPLIT_SIGN, -1);
            returnCode = codes[0];
            message = codes[1];
        }else
            returnCode = errorCode;

        // An empty code, for example from sendErrorCode(""), is reported as Z1000 so the response
        // always carries a code.
        if(TextUtils.isEmpty(returnCode))
            returnCode = "Z1000";

        mBizFragment.onVerifyEnd();
        // 3003 bypasses any message box and finishes immediately together with its message.
        boolean isTimeOut = returnCode.equals("3003");
        if(!VerifyConfig.getInstance().isUseMsgBox() || isTimeOut) {
            sendResponseAndFinish(returnCode, message);
        } else {
            final String tmpErrorCode = returnCode;
            // showErrorMsgBox returns false for codes outside its four groups, and such codes also
            // finish immediately, but with an empty message.
            if(!showErrorMsgBox(returnCode, new IDTUICallBack.MessageBoxCallBack() {
                @Override
                public void onOK() {
                    sendResponseAndFinish(tmpErrorCode, "");
                }
                @Override
                public void onCancel() {
                }
            })) {
                sendResponseAndFinish(returnCode, "");
            }
        }
    }

    /**
     * Handles message 902 when capture succeeds. It logs the scan time, stops the camera and the
     * countdown, removes the surface view on the handler's thread, then builds the uploads and the
     * verify task off that thread.
     */
    private void onFaceComplete() {
        final long costTime = System.currentTimeMillis() - faceScanStartTime;
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "faceScan", "status", "face completed", "scanCost", String.valueOf(costTime));
        stopPreview();
        if(null != mCountDown)
            mCountDown.cancel();
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "uploadFaceImage", "status", "start upload face image");

        // Removal is posted because it touches the view tree. A failure here is only recorded, so
        // verification still proceeds.
        uiControlHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    mCameraContainer.removeView(mCameraSurfaceView);
                } catch(Throwable throwable) {
                    RecordService.getInstance().recordException(throwable);
                }
            }
        });

        // The order matters: generateUploadContent queues the files into verifyContent first, and
        // onFaceVerify then builds ValidateParams from verifyContent's slot file names.
        ActivityStateHolder.runOnWorker(new Runnable() {
            @Override
            public void run() {
                generateUploadContent(VerifyConfig.getInstance().getOssConfig());
                onFaceVerify();
            }
        });
    }
    /**
     * Always consumes the back press. The fragment gets the first chance, an open message box
     * swallows it, and otherwise the close callback shows the exit dialog.
     */
    @Override
    public boolean onBackPressed() {
        if(mBizFragment.onBackPressed())
            return true;
        if(mBizFragment.hasShowMessageBox())
            return true;
        // Created lazily because onViewAttach may not have run, for example when the fragment was
        // null there.
        if(null == closeCallBack)
            closeCallBack = getCloseCallBack();
        closeCallBack.onClose();
        return true;
    }

    /**
     * Handles message 912 with the colour in arg1. It paints the full-screen flash view, if
     * initPhotinusView has created it, and always notifies the fragment.
     */
    public void onChangePhotinusColor(int color) {
        if(null != mPhotinusView)
            mPhotinusView.setBackgroundColor(color);
        mBizFragment.onPhotinusColorUpdate(color);
    }

    /**
     * Stores the fragment and activity and creates the ContentUploader for this zim id. The UI
     * itself is not built until onViewAttach.
     */
    @Override
    public void onCreate(IDTFragment bizFragment, Activity activity) {
        mBizFragment = bizFragment;
        mActivity = activity;
        pageStatus = STATUS_INIT;

        verifyContent = new ContentUploader("FACE", VerifyConfig.getInstance().getZimId());
    }

    /**
     * Cancels the countdown, releases the capture presenter and the file collector, and logs how
     * long the activity lived.
     */
    @Override
    public void onDestroy() {
        if(null != mCountDown)
            mCountDown.cancel();

        PelsafenPresenter.getInstance().release();
        FileCollector.getInstance().clear();
        final String totalTimeCost = Long.toString(System.currentTimeMillis() - activityStartTime);
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "destroyPelsafenActivity", "timeCost", totalTimeCost);

        uiControlHandler.removeCallbacks(null);
        uiControlHandler.removeMessages(0);
    }

    /**
     * Chooses between two verify paths. If the protocol content reports a next protocol, the RPC
     * task runs in the background and the activity finishes at once, handing "PENDING" to the next
     * flow. Otherwise the task executes here with the validate callback attached.
     */
    public void onFaceVerify() {
        // hasNextProtocol yields null when there is no protocol content; null counts as false in
        // both checks below.
        Boolean useRpcNetVerify = VerifyConfig.getInstance().getProtocolContent() != null ? VerifyConfig.getInstance().getProtocolContent().hasNextProtocol() : null;
        final VerifyTask task = getVerifyTask(null != useRpcNetVerify && useRpcNetVerify);
        if (null != useRpcNetVerify && useRpcNetVerify) {
            VerifyTask.runInBackground(task);
            // The activity is finished without waiting for the background task, so its outcome is
            // not delivered through this presenter.
            uiControlHandler.post(new Runnable() {
                @Override
                public void run() {
                    mBizFragment.onVerifyEnd();
                    VerifyConfig.getInstance().gotoNextFlow(mActivity, "PENDING", "PENDING", DTFaceFacade.S_EXTRAS);
                    mActivity.finish();
                }
            });
        } else {
            task.execute();
        }
    }

    /**
     * Interrupts a scan that is still collecting frames. It stops the preview and cancels the
     * countdown, offers a retry dialog (Z1046) if the retry limit is not reached, and marks the
     * page PAUSE.
     */
    @Override
    public void onPause() {

        CaptureState workState = PelsafenPresenter.getInstance().getState();
        // RET, FACE_COMPLETED and PHOTINUS are left alone, so a pause during the flash sequence or
        // after completion does not stop the camera or offer a retry.
        if(STATUS_STOP != pageStatus
                && CaptureState.RET != workState && CaptureState.FACE_COMPLETED != workState
                && CaptureState.PHOTINUS != workState) {

            if(null != mCameraSurfaceView) {
                CameraSource camera = mCameraSurfaceView.getCameraInterface();
                if(null != camera && null != camera.getCamera()) {
                    try {
                        camera.getCamera().stopPreview();
                    } catch (Throwable t) {
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "cameraException", "errMsg", Log.getStackTraceString(t));
                    }
                }
            }

            // Cancelled rather than paused, so the countdown is not resumed; cleanAndRetryFaceScan
            // starts a fresh one through message 910.
            if(null != mCountDown)
                mCountDown.cancel();

            // When the limit is reached, checkRetryCount has already shown the Z1006 box itself
            // and returns false, so only one dialog appears.
            if(checkRetryCount()) {
                showMessageBox(LanguageManager.getFaceString(mActivity, "dialogInterruptTitle", R.string.dtf_message_box_title_operation_fail),
                        "",
                        LanguageManager.getFaceString(mActivity, "dialogInterruptConfirm", R.string.dtf_message_box_btn_retry_ok),
                        LanguageManager.getFaceString(mActivity, "dialogInterruptCancel", R.string.dtf_message_box_btn_retry_exit),
                        "Z1046",
                        new IDTUICallBack.MessageBoxCallBack() {
                            @Override
                            public void onOK() {
                                cleanAndRetryFaceScan();
                            }

                            @Override
                            public void onCancel() {
                                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "userBack", "type", "pressCloseButton");

                                sendErrorCode("Z1046");
                            }
                        });
            }

            // Set even when no dialog was shown. cleanAndRetryFaceScan relies on it to restart the
            // preview, and the countdown dialog uses it to pick the interrupt title.
            pageStatus = STATUS_PAUSE;
        }
    }

    /**
     * Only a resume after onStop ends the flow, reported as the user backing out with Z1008; a
     * resume after a mere pause waits for the user's choice in the dialog.
     */
    @Override
    public void onResume() {
        if(STATUS_STOP == pageStatus) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "userBack", "type", "pressBackClose");
            sendErrorCode("Z1008");
        }
    }

    /**
     * Marks STOP and hides any open box, then covers the camera with the last avatar frame,
     * unblurred, so nothing live is shown when the activity comes back.
     */
    @Override
    public void onStop() {
        pageStatus = STATUS_STOP;
        mBizFragment.hideMessageBox();
        showAvatar(true, false);
    }

    /**
     * Wires the fragment's close and elder-audio callbacks, tells the fragment the UI loaded, and
     * starts capture through initPelsafen. A null fragment leaves the presenter unstarted.
     */
    @Override
    public void onViewAttach(IDTFragment fragment, Activity activity) {
        mBizFragment = fragment;
        if (mBizFragment == null) {
            return;
        }

        mActivity = activity;
        closeCallBack = getCloseCallBack();
        mBizFragment.setCloseCallBack(closeCallBack);
        mBizFragment.setDTCallBack(new IDTFragment.IDTCallBack() {
            @Override
            public void onElderAudioSwitch(boolean isOpen) {
                isAudioOpen = isOpen;
            }
        });
        mBizFragment.onUILoadSuccess();
        initPelsafen();
    }

    /**
     * Starts the countdown for one scan attempt. It uses the configured collection time in seconds
     * when that is positive, and 20 otherwise. Both listener callbacks may arrive on another
     * thread, so each one re-posts itself to the handler and acts only on the main looper.
     */
    public void retryFaceScan() {
        int collTime = 20;
        AndroidClientConfig clientConfig = VerifyConfig.getInstance().getAndroidClientConfig();
        if (clientConfig != null && clientConfig.getColl() != null) {
            // A configured time of 0 or less keeps the default; for example coll.time 15 gives a
            // 15-second countdown and coll.time 0 gives 20.
            collTime = clientConfig.getColl().time > 0 ? clientConfig.getColl().time : collTime;
        }
        final int countTime = collTime;
        mCountDown = CountDownTimer.start(countTime, new CountDownTimer.CountDownListener() {
            @Override
            public void onCountDownUpdate(final int countdown) {
                if(Looper.myLooper() != Looper.getMainLooper()) {
                    uiControlHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onCountDownUpdate(countdown);
                        }
                    });
                } else {
                    mBizFragment.onTimeChanged(countdown, countTime);
                }
            }

            @Override
            public void onCountdownCompleted() {
                if(Looper.myLooper() != Looper.getMainLooper()) {
                    uiControlHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onCountdownCompleted();
                        }
                    });
                } else {
                    // When the retry limit is hit, checkRetryCount shows the too-many-retries box
                    // instead and this timeout dialog is skipped.
                    if(checkRetryCount()) {

                        // Frames from the expired attempt are dropped before the dialog, so a
                        // retry starts from an empty frame cache.
                        PelsafenPresenter.getInstance().clearFrameCache();
                        final String timeOutTitle = LanguageManager.getFaceString(mActivity, "dialogTimeOutTitle", R.string.dtf_message_box_title_retry_face_scan);
                        final String inturruptTitle = LanguageManager.getFaceString(mActivity, "dialogInterruptTitle", R.string.dtf_message_box_title_operation_fail);
                        // The interrupt title appears when the page is not INIT, for example when
                        // the countdown expires while pageStatus is still PAUSE.
                        final String title = STATUS_INIT != pageStatus ? inturruptTitle : timeOutTitle;
                        showMessageBox(title,
                                LanguageManager.getFaceString(mActivity, "dialogTimeOutMsg", R.string.dtf_message_box_message_retry_face_scan),
                                LanguageManager.getFaceString(mActivity, "dialogTimeOutConfirm", R.string.dtf_message_box_btn_retry_ok),
                                null,
                                "Z1005",
                                new IDTUICallBack.MessageBoxCallBack() {
                                    @Override
                                    public void onOK() {

                                        cleanAndRetryFaceScan();
                                    }

                                    @Override
                                    public void onCancel() {
                                        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "faceScan", "status", "time out, user back");
                                        sendErrorCode("Z1005");
                                    }
                                }
                        );
                    }
                }
            }
        });
    }


    /**
     * Posts the code with no message; onErrorCode then passes an empty message on.
     */
    public void sendErrorCode(final String errorCode) {
        sendErrorCode(errorCode, null);
    }

    /**
     * Shows a localized box for known error groups (network, SDK error, camera open, unsupported
     * device) and returns true, using the error code as the box's tag. Any other code returns
     * false, and the caller finishes without a box.
     */
    public boolean showErrorMsgBox(final String errorCode, final IDTUICallBack.MessageBoxCallBack callBack) {
        if(errorCode.equalsIgnoreCase("Z1025")
                || errorCode.equalsIgnoreCase("Z1028")
                || errorCode.equalsIgnoreCase("Z1026")
                || errorCode.equalsIgnoreCase("Z1027")
                || errorCode.equalsIgnoreCase("Z1011")
                || errorCode.equalsIgnoreCase("Z1012")) {
            showMessageBox(LanguageManager.getFaceString(mActivity, "dialogNetworkFailedTitle", R.string.dtf_message_box_title_network),
                    LanguageManager.getFaceString(mActivity, "dialogNetworkFailedMsg", R.string.dtf_message_box_message_network),
                    LanguageManager.getFaceString(mActivity, "dialogNetworkFailedConfirm", R.string.dtf_message_box_btn_ok_tip), null, errorCode, callBack);
            // Returns true regardless of showMessageBox's result, so callers treat the code as
            // handled through the box's callback.
            return true;
        } else if(errorCode.equalsIgnoreCase("Z1001")
                || errorCode.equalsIgnoreCase("Z1013")
                || errorCode.equalsIgnoreCase("Z1023")) {
            showMessageBox(LanguageManager.getFaceString(mActivity, "dialogSDKErrTitle", R.string.dtf_message_box_title_sys_error),
                    LanguageManager.getFaceString(mActivity, "dialogSDKErrMsg", R.string.dtf_message_box_message_sys_error),
                    LanguageManager.getFaceString(mActivity, "dialogSDKErrConfirm", R.string.dtf_message_box_btn_ok_tip), null, errorCode, callBack);
            return true;
        } else if(errorCode.equalsIgnoreCase("Z1020")
                || errorCode.equalsIgnoreCase("Z1021")) {
            showMessageBox(LanguageManager.getFaceString(mActivity, "dialogCamOpenFailedTitle", R.string.dtf_message_box_title_camera_open_fail),
                    LanguageManager.getFaceString(mActivity, "dialogCamOpenFailedMsg", R.string.dtf_message_box_message_reopen),
                    LanguageManager.getFaceString(mActivity, "dialogCamOpenFailedConfirm", R.string.dtf_message_box_btn_ok_tip), null, errorCode, callBack);
            return true;
        } else if(errorCode.equalsIgnoreCase("Z1004")
                || errorCode.equalsIgnoreCase("Z1003")
                || errorCode.equalsIgnoreCase("Z1018")
                || errorCode.equalsIgnoreCase("Z1002")) {
            showMessageBox(LanguageManager.getFaceString(mActivity, "dialogArchSysFailedTitle", R.string.dtf_message_box_title_not_support),
                    LanguageManager.getFaceString(mActivity, "dialogArchSysFailedMsg", R.string.dtf_message_box_message_not_support),
                    LanguageManager.getFaceString(mActivity, "dialogArchSysFailedConfirm", R.string.dtf_message_box_btn_ok_tip), null, errorCode, callBack);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles message 904: arg1 is the tip code and arg2 the action code. It updates both titles,
     * schedules an action change, and plays the tip's clip when audio is on and the tip changed.
     */
    public void showFaceTips(int code, int showAction, Bundle bundle) {
        String promptTitle = getPromptTitle(code);
        String actionTitle = getActionTitle(code, showAction);
        mBizFragment.onFaceTipsUpdateFace(actionTitle, promptTitle);
        updateUiShowAction(code);
        // currentAudio changes only when soundPlay maps the code to a clip, so an unmapped tip
        // does not stop playback of the previous one.
        if (isAudioOpen && this.currentAudio != code) {
            soundPlay(code);
        }
    }

    /**
     * Shows at most one box at a time; if one is already open it returns false and the callback is
     * dropped. While a box is visible the scan is paused, and both buttons resume it before
     * calling the caller's handler.
     */
    public boolean showMessageBox(String title, String message, String ok, String cancel, String errorCode, final IDTUICallBack.MessageBoxCallBack callBack) {
        if (isAudioOpen) {
            AudioPlayer.stop();
        }
        // Audio is stopped before this check, so a second box request silences playback even
        // though no box appears.
        if(mBizFragment.hasShowMessageBox())
            return false;
        boolean showMsgBox = mBizFragment.onMessageBoxShow(title, message, ok, cancel, errorCode, new IDTUICallBack.MessageBoxCallBack() {
            @Override
            public void onOK() {
                pauseFaceScanProcess(false);
                if (callBack != null) {
                    callBack.onOK();
                }
            }

            @Override
            public void onCancel() {
                pauseFaceScanProcess(false);
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        });
        // Pause only if the fragment actually displayed the box; otherwise the wrapped callbacks
        // would never resume the scan.
        if(showMsgBox)
            pauseFaceScanProcess(true);
        return showMsgBox;
    }

    /**
     * Pauses or resumes the countdown and the capture state. When pausing, it saves the previous
     * CaptureState in prevWorkState; when resuming, it swaps that state back.
     */
    private void pauseFaceScanProcess(boolean pause) {
        // If the capture is already PAUSE, for example because a second box opened later,
        // prevWorkState is kept, so resuming restores the state from before the first pause
        // instead of PAUSE.
        if(pause && PelsafenPresenter.getInstance().getState() == CaptureState.PAUSE) {
            if(null != mCountDown)
                mCountDown.pause();
            return;
        }

        if(pause) {
            if(null != mCountDown)
                mCountDown.pause();
            prevWorkState = PelsafenPresenter.getInstance().exchangeState(CaptureState.PAUSE);
        } else {
            if(null != mCountDown)
                mCountDown.resume();
            PelsafenPresenter.getInstance().exchangeState(prevWorkState);
        }
    }

    /**
     * Logs the close, hands the code and message to PelsafenPresenter.sendResponse, then finishes
     * the activity. Callers must be on the UI thread because of finish.
     */
    private void sendResponseAndFinish(String errorCode, String errorMsg) {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "PelsafenActivityClose", "errCode", errorCode);
        PelsafenPresenter.getInstance().sendResponse(errorCode, errorMsg);
        mActivity.finish();
    }

    /**
     * Thread-neutral error entry point: it only builds message 903 for the handler. A non-null
     * message, even an empty one, is joined with CODE_SPLIT_SIGN; for example ("Z1008", "x")
     * becomes "Z1008~_~x".
     */
    public void sendErrorCode(final String errorCode, String errorMsg) {
        Message msg = Message.obtain();

        msg.what = 903;
        if(null != errorMsg)
            msg.obj = errorCode + CODE_SPLIT_SIGN + errorMsg;
        else
            msg.obj = errorCode;
        uiControlHandler.sendMessage(msg);
    }

    /**
     * Builds the callback used by the close button and by back presses. OK on the exit dialog ends
     * the flow with Z1008; Cancel just closes the box, and the wrapper resumes the scan.
     */
    public IDTFragment.ICloseCallBack getCloseCallBack() {
        return new IDTFragment.ICloseCallBack() {
            @Override
            public void onClose() {
                final IDTUICallBack.MessageBoxCallBack dialogClickListener =  new IDTUICallBack.MessageBoxCallBack() {
                    @Override
                    public void onOK() {
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "userBack", "type", "pressCloseButton");
                        sendErrorCode("Z1008");
                    }

                    @Override
                    public void onCancel() {
                    }
                };

                if(showMessageBox(LanguageManager.getFaceString(mActivity, "dialogExitTitle", R.string.dtf_message_box_title_exit_tip),
                        LanguageManager.getFaceString(mActivity, "dialogExitMsg", R.string.dtf_message_box_message_exit_tip),
                        LanguageManager.getFaceString(mActivity, "dialogExitConfirm", R.string.dtf_message_box_btn_ok_tip),
                        LanguageManager.getFaceString(mActivity, "dialogExitCancel", R.string.dtf_message_box_btn_cancel_tip),
                        "Z1008", dialogClickListener)) {
                    // Runs only when the exit dialog actually opened: it logs the last error,
                    // clears cached face data and resets the capture service while the user
                    // decides.
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "faceScan", "errCode", "back", "errMsg", FaceDataCache.getInstance().getErrorMessage());
                    FaceDataCache.getInstance().clearCache();
                    PelsafenPresenter.getInstance().resetService();
                }
            }

            @Override
            public void onBack() {

            }
        };

    }

    /**
     * Maps an action code (1 blink, 2 left yaw, 3 right yaw, 6 flash) to a localized title and
     * records whether a liveness action has been shown. For action 0, the flash tip is used until
     * a liveness action has appeared; after that, tip 0 leaves the key empty and resId -1, and any
     * other tip shows the blink title.
     */
    public String getActionTitle(int tip, int showAction) {
        int resId = -1;
        String action = "";
        switch (showAction) {
            case 1:
                action = "faceTitleBlink";
                resId = R.string.dtf_face_comm_tips_text;
                hasLivenessAction = true;
                break;
            case 2:
                action = "leftYawLiveness";
                resId = R.string.dtf_static_message_left_yaw_liveness;
                hasLivenessAction = true;
                break;
            case 3:
                action = "rightYawLiveness";
                resId = R.string.dtf_static_message_right_yaw_liveness;
                hasLivenessAction = true;
                break;
            case 0:
                if (!hasLivenessAction) {
                    action = "photinusCommTips";
                    resId = R.string.dtf_face_photinus_comm_tips_text;
                    break;
                }
                if (tip == 0) {
                    break;
                }
                action = "faceTitleBlink";
                resId = R.string.dtf_face_comm_tips_text;
                break;
            case 6:
                // Action 6 also sets hasLivenessAction, so later action-0 tips stop showing the
                // flash text.
                hasLivenessAction = true;
                action = "photinusCommTips";
                resId = R.string.dtf_face_photinus_comm_tips_text;
                break;
            default:
                break;
        }

        // The key names a server-configurable string, and the resource id is passed to
        // LanguageManager alongside it.
        return LanguageManager.getFaceString(mActivity, action, resId);
    }

    /**
     * Maps a face-quality tip code to a localized prompt. Codes 5 and 6 share the pitch prompt,
     * and unlisted codes pass an empty key with resId -1.
     */
    public String getPromptTitle(int tip) {
        int resId = -1;
        String promptTitle = "";
        switch(tip) {
            case 1:
                promptTitle = "faceNotFound";
                resId = R.string.dtf_no_face;
                break;
            case 2:
                promptTitle = "faceTooFar";
                resId = R.string.dtf_distance_too_far;
                break;
            case 3:
                promptTitle = "faceTooClose";
                resId = R.string.dtf_distance_too_close;
                break;
            case 19:
                promptTitle = "faceTooMore";
                resId = R.string.dtf_face_too_more;
                break;
            case 4:
                promptTitle = "faceNotIn";
                resId = R.string.dtf_face_not_in_center;
                break;
            case 5:
            case 6:
                promptTitle = "badPitch";
                resId = R.string.dtf_bad_pitch;
                break;
            case 10:
                promptTitle = "eyesOnScreen";
                resId = R.string.dtf_bad_eye_openness;
                break;
            case 8:
                promptTitle = "faceBrightless";
                resId = R.string.dtf_bad_brightness;
                break;
            case 7:
                promptTitle = "faceIsMoving";
                resId = R.string.dtf_is_moving;
                break;
            case 9:
                promptTitle = "faceBadQuality";
                resId = R.string.dtf_bad_quality;
                break;
            case 11:
                promptTitle = "blink";
                resId = R.string.dtf_blink_openness;
                break;
            case 12:
                promptTitle = "stackTime";
                resId = R.string.dtf_stack_time;
                break;
            case 14:
                promptTitle = "leftYaw";
                resId = R.string.dtf_left_yaw_guide;
                break;
            case 15:
                promptTitle = "rightYaw";
                resId = R.string.dtf_right_yaw_guide;
                break;
            case TG_TIPS_DO_PHOTIUS:
                promptTitle = "doPhotinus";
                resId = R.string.dtf_topText_do_photinus;
                break;
            default:
                break;
        }
        return LanguageManager.getFaceString(mActivity, promptTitle, resId);
    }
    /**
     * Builds the non-RPC callback for the verify task. On a failed upload it tells the chameleon
     * controller, then removes from the optional-file list every entry whose path contains a
     * failed file name, so the request does not reference files that never arrived.
     */
    public ZimValidateCallback getValidateCallback() {
        return new ValidateCallbackAdapter() {
            @Override
            public boolean onContentUploadFailed(VerifyTask task, List<Pair<Integer, String>> ossResults) {
                ChameleonController chameleon = PelsafenPresenter.getInstance().getChameleon();
                if(null != chameleon && null != task)
                    chameleon.onUploadFailed(task.getParams(), ossResults);
                ValidateParams params = (ValidateParams) task.getParams().get("validateParams");
                List<Pair<String, String>> optionalFiles = params.getOssOptionalFiles();
                // drop the optional files whose upload failed
                for(Pair<Integer, String> fileName : ossResults) {
                    // Matches are collected first and removed afterwards, so removing does not
                    // shift indices during the index loop.
                    List<Pair<String, String>> removeList = new ArrayList<Pair<String, String>>();
                    for(int i = 0; i < optionalFiles.size(); ++i) {
                        if(optionalFiles.get(i).second.contains(fileName.second))
                            removeList.add(optionalFiles.get(i));
                    }
                    for(Pair<String, String> obj : removeList)
                        optionalFiles.remove(obj);
                }
                params.setOssOptionalFiles(optionalFiles);
                return super.onContentUploadFailed(task, ossResults);
            }

            // Routes the uploader's error codes into this presenter's message 903 path.
            @Override
            public void sendErrorCode(String errorCode, String errorMsg) {
                PelsafenFacePresenter.this.sendErrorCode(errorCode, errorMsg);
            }
        };
    }
    /**
     * Posted by soundPlay and run on the handler's thread. It plays audioFileName if its clip is
     * already registered and loaded. Otherwise it loads it from bundled assets if that folder
     * lists any files, or from the download cache if a valid copy exists, or else queues a
     * download. Play is called only in the already-registered branch, so a clip that is not yet
     * loaded is not played on this run.
     */
    public final    Runnable    audioRunnable    = new Runnable() {
        @Override
        public void run() {
            // Read at run time, so rapid soundPlay calls within the 16 ms delay end with only the
            // last clip.
            final    String    audioName    = audioFileName;

            AudioPlayer.currentAudioName = audioName;

            if(null == AudioPlayer.pool)
                AudioPlayer.init();

            if(!AudioPlayer.audioIds.containsKey(audioName)) {

                try {
                    Context    context    = VerifyConfig.getInstance().getContext();
                    String[]   names      = context.getAssets().list("dtf/audio/");
                    // Any file present in the asset folder makes assets the only source; the cache
                    // and download paths are then never tried.
                    if(null != names && names.length > 0) {
                        AudioPlayer.loadAudio("dtf/audio/", audioName, false);
                    } else {
                        File       cacheDir          = new File(context.getCacheDir(), "dtf/face-audio/");
                        // The cache file name is the clip name plus ".mp3", for example dtf-audio
                        // cache path + "/dtf_blink.mp3".
                        final File audioFile         = new File(cacheDir.getAbsolutePath() + File.separator + audioName + ".mp3");
                        if(audioFile.exists() && AudioPlayer.isFileValid(audioName)) {

                            AudioPlayer.loadAudio(cacheDir.getAbsolutePath(), audioName, true);
                        } else {

                            HashMap<String, String> downloadMap = new HashMap<String, String>();
                            final AndroidClientConfig clientConfig = VerifyConfig.getInstance().getAndroidClientConfig();
                            if(null != clientConfig && null != clientConfig.suitable)
                                downloadMap = clientConfig.suitable;
                            final String audioPath = downloadMap.get(audioName);
                            if(downloadMap.size() > 0 && !TextUtils.isEmpty(audioPath)) {
                                    ActivityStateHolder.enqueue(new AudioDownloadTask(audioName, audioPath));
                            }
                        }
                    }
                } catch (Throwable t) {
                    RecordService.getInstance().recordException(t);
                }
            } else {
                // A clip can have an ID but still be loading; playback waits until its ID appears
                // in loadedIds.
                if(AudioPlayer.loadedIds.contains(AudioPlayer.audioIds.get(audioName)))
                    AudioPlayer.play(AudioPlayer.audioIds.get(audioName).intValue());
            }
        }
    };
    /**
     * Maps a tip code to a UI action code and, when it changes, queues message 914 so the capture
     * presenter learns it. Tips 0 and 12 keep the current action and unlisted tips fall back to 0.
     * Example: tip 14 gives action 2, which is sent 100 ms later.
     */
    private void updateUiShowAction(int tips) {
        int showAction;
        switch (tips) {
            case 0:
            case 12:
                showAction = currentShowAction;
                break;
            case 11:
                showAction = 1;
                break;
            case 14:
                showAction = 2;
                break;
            case 15:
                showAction = 3;
                break;
            case 17:
                showAction = 5;
                break;
            case 18:
                showAction = 6;
                break;
            default:
                showAction = 0;
        }
        // An unchanged action sends nothing, so repeated identical tips do not flood the handler.
        if (currentShowAction == showAction)
            return;
        currentShowAction = showAction;
        // Only the newest pending 914 survives; a change within the 100 ms delay replaces the
        // earlier one.
        uiControlHandler.removeMessages(914);
        Message actionMsg = Message.obtain(uiControlHandler);
        actionMsg.what = 914;
        actionMsg.arg1 = currentShowAction;
        // Action 0 is delivered without delay; every other action waits 100 ms.
        uiControlHandler.sendMessageDelayed(actionMsg, currentShowAction == 0 ? 0 : 100);
    }
    /**
     * Handles message 911: it creates the flash view if needed, then tells the fragment the flash
     * sequence began.
     */
    public void startPhotinus() {
        initPhotinusView();
        mBizFragment.onPhotinusBegin();
    }

    /**
     * Hides the avatar unless the page is STOP, makes the surface visible and registers the
     * capture presenter as the camera callback. CameraConfig.CAMERA_MIN_WIDTH is a static field,
     * so setting it to 600 affects every later camera configuration in the process.
     */
    public void startPreview() {
        showAvatar(pageStatus == STATUS_STOP, false);

        PelsafenPresenter pelsafenPresenter = PelsafenPresenter.getInstance();
        if(null != pelsafenPresenter && null != mCameraSurfaceView) {
            mCameraSurfaceView.setVisibility(View.VISIBLE);
            CameraConfig.CAMERA_MIN_WIDTH = 600;
            mCameraSurfaceView.b(mActivity, true, true, null);
            mCameraSurfaceView.setCameraCallback(pelsafenPresenter);
        }

        mBizFragment.onCameraPreviewBegin();
    }


    /**
     * Stops the camera source if the surface exists, and always tells the fragment the preview
     * ended.
     */
    public void stopPreview() {
        CameraSource source = null;
        if(null != mCameraSurfaceView)
            source = mCameraSurfaceView.getCameraInterface();
        if(null != source)
            source.stopPreview();
        mBizFragment.onCameraPreviewEnd();
    }

    /**
     * Starts capture after the view attaches. It builds the camera view, starts the preview and
     * initialises PelsafenPresenter with uiControlHandler and the camera. If the surface could not
     * be created or init fails, Z1001 is sent; on success the retry count and scan timer are reset
     * and the first countdown starts.
     */
    public void initPelsafen() {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "faceScan", "status", "start preview");

        SgomInfoManager.updateSgomInfo(-11706411, null);
        PelsafenPresenter pelsafenPresenter = PelsafenPresenter.getInstance();
        if(null != pelsafenPresenter) {
            initCameraView();
            startPreview();
            // The handler passed here is how the capture presenter sends messages 901 to 917 back
            // to this class.
            if(null == mCameraSurfaceView || !pelsafenPresenter.init(mActivity, uiControlHandler, mCameraSurfaceView.getCameraInterface())) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "faceScan", "status", "init pelsafen presenter fail");

                sendErrorCode("Z1001");
            } else {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "faceScan", "status", "faceScan init Success");

                faceScanRetryCnt = 0;
                faceScanStartTime = System.currentTimeMillis();
                retryFaceScan();
            }
        }
    }

    /**
     * Handles message 901: arg1 and arg2 arrive as ints and widen to doubles. The surface
     * background is made fully transparent once sizing is known.
     */
    public void onCameraSizeChanged(double ratio, double resizeRtaio) {

        if(null != mCameraSurfaceView) {
            mBizFragment.onCameraSizeChanged(ratio, resizeRtaio);
            mCameraSurfaceView.setBackgroundColor(0x00000000);
        }
    }

    /**
     * CaptureState saved when a message box pauses capture; pauseFaceScanProcess(false) restores
     * it. It is null until the first pause.
     */
    public CaptureState prevWorkState = null;

    /**
     * Central dispatcher that runs every scan-related UI step on the thread owning this handler.
     * Codes: 910 new countdown, 911 flash start, 917 flash interrupted, 912 flash colour, 901
     * camera size, 902 face done, 903 error, 904 tips, 913 verification starting, 914 action
     * change. Unknown codes are ignored, and every message is reported as handled.
     */
    public final Handler uiControlHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch(msg.what) {
                case 910:
                    retryFaceScan();
                    break;
                case 911:
                    startPhotinus();
                    break;
                case 917:
                    // photinus interrupted
                    mBizFragment.onPhotinusInterrupt();
                    // After an interruption the flash view is reset to white so no stale colour
                    // remains.
                    if(null != mPhotinusView)
                        mPhotinusView.setBackgroundColor(Color.WHITE);
                    break;
                case 912:
                    onChangePhotinusColor(msg.arg1);
                    break;
                case 901:
                    onCameraSizeChanged(msg.arg1, msg.arg2);
                    break;
                case 902:
                    onFaceComplete();
                    break;
                case 903:
                    final String tmpCode = (String) msg.obj;
                    onErrorCode(tmpCode);
                    break;
                case 904: {
                    // peekData avoids creating an empty Bundle when the sender attached none.
                    showFaceTips(msg.arg1, msg.arg2, msg.peekData());
                }
                break;
                case 913: {
                    // Paused rather than cancelled, so the countdown no longer runs out while
                    // verification starts.
                    if(null != mCountDown) {
                        mCountDown.pause();
                    }
                    // Shows the blurred avatar over the camera while verification runs.
                    showAvatar(true, true);
                    boolean isPhotinus = PelsafenPresenter.getInstance().isPhotinus();
                    if(isPhotinus)
                        mBizFragment.onPhotinusEnd();
                    mBizFragment.onVerifyBegin();
                } break;
                case 914: {
                    // Also stores the action here because a newer updateUiShowAction may have
                    // replaced the value that this message carries.
                    PelsafenPresenter.getInstance().setUiShowAction(msg.arg1);
                    currentShowAction = msg.arg1;
                } break;
                default:
                    break;
            }
            return true;
        }
    });

    /**
     * Creates the camera surface and the avatar view once and returns true; it returns false only
     * when the fragment has no camera container. The avatar is added after the surface, so the
     * FrameLayout draws it on top and it can cover the preview.
     */
    public boolean initCameraView() {
        if (null != mCameraSurfaceView)
            return true;
        mCameraContainer = mBizFragment.getCameraContainer();
        if (null == mCameraContainer) {
            return false;
        }

        mCameraContainer.setVisibility(View.VISIBLE);
        mCameraSurfaceView = new CameraSurfaceView(mActivity, null);
        mAvatarView = new ImageView(mActivity, null);
        mAvatarView.setVisibility(View.GONE);
        mAvatarView.setScaleType(ImageView.ScaleType.FIT_XY);
        mCameraContainer.addView(mCameraSurfaceView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mCameraContainer.addView(mAvatarView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return true;
    }

    /**
     * Shows or hides the avatar over the camera. Showing loads the cached avatar only when the
     * view was not already visible, so repeated calls keep the first image. With blur, the bitmap
     * is drawn at one sixth size with filtering and passed through FaceVerifyUtils.resizeBitmap;
     * for example 720x1280 becomes 120x213.
     */
    private void showAvatar(boolean showAvatar, boolean isGaussianBlur) {
        if (null != mAvatarView) {
            if (!showAvatar) {
                mAvatarView.setVisibility(View.GONE);
            } else if (mAvatarView.getVisibility() != View.VISIBLE) {
                mAvatarView.setVisibility(View.VISIBLE);
                Bitmap bitmap = FaceDataCache.getInstance().getAvatarBitmap();
                if (isGaussianBlur) {
                    Bitmap scaleBitmap = null;
                    if (bitmap != null) {
                        try {
                            int measureWidth = (int) (bitmap.getWidth() / 6f);
                            int measureHeight = (int) (bitmap.getHeight() / 6f);
                            scaleBitmap = Bitmap.createBitmap(measureWidth, measureHeight, Bitmap.Config.ARGB_4444);
                            Canvas canvas = new Canvas(scaleBitmap);
                            // Scaling the canvas by 1/6 fits the whole source into the small
                            // bitmap in one filtered draw, which gives the blurred look.
                            canvas.scale(1f / 6f, 1f / 6f);
                            Paint paint = new Paint();
                            paint.setFlags(Paint.FILTER_BITMAP_FLAG);
                            canvas.drawBitmap(bitmap, 0, 0, paint);
                            scaleBitmap = FaceVerifyUtils.resizeBitmap(scaleBitmap, 1, true);
                        } catch (OutOfMemoryError e) {

                        }
                    }
                    if (null != scaleBitmap)
                        mAvatarView.setImageBitmap(scaleBitmap);
                } else if (null != bitmap) {
                    // A copy is shown so later changes to the cached avatar bitmap do not alter
                    // what is on screen.
                    mAvatarView.setImageBitmap(Bitmap.createBitmap(bitmap));
                }
            }
        }

    }

    /**
     * Same pattern as initCameraView for the full-screen view that shows flash colours: it is
     * created once, and false means the fragment gives no container.
     */
    public boolean initPhotinusView() {
        if (null != mPhotinusView)
            return true;

        mPhotinusContianer = mBizFragment.getPhotinusContainer();
        if (null == mPhotinusContianer) {
            return false;
        }
        mPhotinusContianer.setVisibility(View.VISIBLE);
        mPhotinusView = new View(mActivity, null);
        mPhotinusContianer.addView(mPhotinusView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return true;
    }

    /**
     * Returns true when another scan attempt is allowed. A completed face returns false with no
     * dialog. When faceScanRetryCnt has reached the configured retry limit (default 4), it drops
     * frames, shows the Z1006 box, whose OK ends the flow, and returns false. With the default,
     * the fifth timeout after four retries hits the limit.
     */
    public boolean checkRetryCount() {
        CaptureState state = PelsafenPresenter.getInstance().getState();
        if(CaptureState.FACE_COMPLETED == state)
            return false;
        AndroidClientConfig clientConfig  = VerifyConfig.getInstance().getAndroidClientConfig();
        int defaultRetry = 4;
        // A configured retry of 0 replaces the default, so the first timeout or interruption
        // already shows the limit box.
        if (null != clientConfig  && null != clientConfig.getColl())
            defaultRetry = clientConfig.getColl().retry;

        if (faceScanRetryCnt >= defaultRetry) {
            PelsafenPresenter.getInstance().clearFrameCache();
            showMessageBox(LanguageManager.getFaceString(mActivity, "dialogTooManyRetriesTitle", R.string.dtf_message_box_title_retry_face_scan_time_out),
                    LanguageManager.getFaceString(mActivity, "dialogTooManyRetriesMsg", R.string.dtf_message_box_message_retry_face_scan_time_out),
                    LanguageManager.getFaceString(mActivity, "dialogTooManyRetriesConfirm", R.string.dtf_message_box_message_btn_retry_ok_time_out),
                    null,
                    "Z1006",
                    new IDTUICallBack.MessageBoxCallBack() {
                        @Override
                        public void onOK() {
                            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "faceScan", "status", "time out, not success");
                            sendErrorCode("Z1006");
                        }

                        @Override
                        public void onCancel() {
                        }
                    }
            );
            return false;
        }
        return true;
    }
    /**
     * Uploads each non-null chameleon frame with a fresh FileCollector id. imageNames must be
     * index-aligned with imageBytesList, since the name at the same index is used for each frame.
     */
    public void generateChameleonOSSContent(OSSConfig ossConfig){
        ChameleonController chameleon = PelsafenPresenter.getInstance().getChameleon();
        if(null != chameleon) {
            List<byte[]> byteList = chameleon.imageBytesList;
            for(int idx = 0; idx < byteList.size(); ++idx) {
                byte[] content = byteList.get(idx);
                if(null != content && null != ossConfig) {
                     verifyContent.uploadFile(FileCollector.getInstance().nextFileId(), ossConfig.BucketName, chameleon.imageNames.get(idx), content, ossConfig);
                }
            }
        }
    }
    /**
     * Queues every capture artifact into verifyContent. Fixed slots are used where
     * generateVerifyContent looks them up again: 0 face image, 1 colour info, 2 or 8 colour video,
     * 5 verify video. Extra frames and videos get FileCollector ids and are bound to their names
     * for the optional-file list.
     */
    public void generateOSSContent(final byte[] image, final OSSConfig ossConfig) {
        ApdidTokenProvider.trackEvent(-291334075, null);
        final ResultData resultData = PelsafenPresenter.getInstance().getResultData();
        if(null != image
                && VerifyConfig.getInstance().isOssEnabled())
            verifyContent.uploadFile(0, ossConfig.BucketName, ossConfig.FileNamePrefix + "_0.jpeg", image, ossConfig);

        List<FaceInfoItem> frameList = PelsafenPresenter.getInstance().getFaceInfoList();
        if(null != frameList && frameList.size() > 0) {
            for(FaceInfoItem info : frameList) {
                int currentIdx = FileCollector.getInstance().nextFileId();
                // The file name drops the "multipic_" prefix and adds "evidence_" for evidence
                // frames; for example multipic_left with evidence gives evidence_left.
                String fileName = CommonUtils.buildUniqueFileName(
                        ossConfig.FileNamePrefix, (info.evidence ? "evidence_" : "") + info.name.replace("multipic_", ""), "jpeg");
                verifyContent.uploadFile(currentIdx, ossConfig.BucketName, fileName, info.data, ossConfig);
                verifyContent.bindFile(info.name, currentIdx);
            }
        }

        if(PelsafenPresenter.getInstance().isPhotinus()) {
            final byte[] colorInfo      = CommonUtils.readFileBytes(resultData.colorInfoPath);
            final byte[] colorVideo     = CommonUtils.readFileBytes(resultData.colorVideoPath);
            // Both colour files must be readable. If either is missing, setUsePhotinus(false) is
            // called and neither colour file is uploaded.
            if(null != colorInfo && null != colorVideo) {

                // Colour info uploads with the second OSS config from getAliyunOssConfig, not with
                // the ossConfig passed in.
                verifyContent.uploadFile(1, ossConfig.BucketName, CommonUtils.buildUniqueFileName(ossConfig.FileNamePrefix, "colorinfo", "json"), colorInfo, VerifyConfig.getInstance().getAliyunOssConfig());

                // The mp4 route to slot 2 is taken when neither recording nor the external-device
                // video config is active, or when no video path can be built; otherwise the same
                // colour video path goes to slot 8 as a zip with the second OSS config.
                if((!PelsafenPresenter.getInstance().isRecording() && !ClientConfigUtil.isCfgVideoExDevice())
                        || TextUtils.isEmpty(PelsafenPresenter.getInstance().buildVideoPath())) {
                    verifyContent.uploadFile(2, ossConfig.BucketName, CommonUtils.buildUniqueFileName(ossConfig.FileNamePrefix, "colorvideo", "mp4"), colorVideo, ossConfig);
                } else {
                    final byte[] videoZip = CommonUtils.readFileBytes(resultData.colorVideoPath);
                    verifyContent.uploadFile(8, ossConfig.BucketName, CommonUtils.buildUniqueFileName(ossConfig.FileNamePrefix, "colorvideo", "zip"), videoZip, VerifyConfig.getInstance().getAliyunOssConfig());
                }
            } else
                PelsafenPresenter.getInstance().setUsePhotinus(false);
        }

        String videoPath = resultData.videoPath;
        if(!TextUtils.isEmpty(videoPath)) {
            byte[] evidenceData = CommonUtils.readFileBytes(videoPath);
            // At least three bytes are required so that the two-byte "PK" signature check can read
            // indexes 0 and 1.
            if(null != evidenceData && evidenceData.length > 2) {
                String fileType;

                // zip archives start with "PK"
                if (evidenceData[0] == 'P' && evidenceData[1] == 'K') {
                    fileType = "zip";
                } else {

                    fileType = "mp4";
                }
                verifyContent.uploadFile(5, ossConfig.BucketName, CommonUtils.buildUniqueFileName(ossConfig.FileNamePrefix, "verifyvideo", fileType), evidenceData, ossConfig);
            } else
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "uploadFaceVideo", "status", "false", "errMsg", "evidence is invalid");
        }

        List<FaceInfoItem> videoList = PelsafenPresenter.getInstance().getFaceInfos();
        if(null != videoList) {
            for(FaceInfoItem videoItem : videoList) {

                // An item that points at the main verify video is not uploaded again; its fileId,
                // or its name if fileId is empty, is bound to slot 5.
                if(TextUtils.equals(videoPath, videoItem.videoPath)) {

                    if(!TextUtils.isEmpty(videoItem.fileId))
                        verifyContent.bindFile(videoItem.fileId, 5);
                    else
                        verifyContent.bindFile(videoItem.name, 5);
                } else if(videoItem.fromFile) {
                    byte[] evidenceData = CommonUtils.readFileBytes(videoItem.videoPath);
                    if(null != evidenceData && evidenceData.length > 2) {
                        String fileType;
                        if (evidenceData[0] == 'P' && evidenceData[1] == 'K') {
                            fileType = "zip";
                        } else {

                            fileType = "mp4";
                        }
                        int currentIdx = FileCollector.getInstance().nextFileId();
                        verifyContent.uploadFile(currentIdx, ossConfig.BucketName, CommonUtils.buildUniqueFileName(ossConfig.FileNamePrefix, videoItem.name.replace("multipic_", ""), fileType), evidenceData, ossConfig);
                        verifyContent.bindFile(videoItem.name, currentIdx);
                    }
                } else
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "uploadFaceVideo", "status", "false", "errMsg", videoItem.name + " is invalid");
            }
        }
        // Chameleon frames go to a separate OSS config; if it is missing they are skipped and only
        // an error is logged.
        if (VerifyConfig.getInstance().isChameleonFrameEnable()) {
            OSSConfig dtOssConfig = VerifyConfig.getInstance().getDtOSSConfig();
            if (null != dtOssConfig) {
                generateChameleonOSSContent(dtOssConfig);
            } else {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "Chameleon", "errMsg", "ossConfig is null");
            }
        }
    }

    /**
     * Builds ValidateParams from the capture result and the uploader's slot file names, so
     * generateOSSContent must have run first. As a side effect it stores the face image, OCR
     * bitmaps, video path and last frame in the CaptureData singleton for later readers.
     */
    public ValidateParams generateVerifyContent() {
        ApdidTokenProvider.trackEvent(-354339754, null);
        final ResultData resultData = PelsafenPresenter.getInstance().getResultData();
        final String zimId = VerifyConfig.getInstance().getZimId();
        final TGFaceAttr faceAttr = resultData.faceAttr;
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "startNetVerify", "status", "start net verify");
        String mVideoMd5 = "";
        String videoFileId = "";
        // The video MD5 and the slot-5 file id are filled only while capturing; otherwise both
        // stay empty strings.
        if(PelsafenPresenter.getInstance().isCapturing()) {
            if (!TextUtils.isEmpty(resultData.videoPath)) {
                mVideoMd5 = CommonUtils.fileMd5(resultData.videoPath);
                videoFileId = verifyContent.getFileName(5);
                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "makeVideo", "status", "true");
            } else {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "makeVideo", "status", "false");
            }
        }

        final OSSConfig ossConfig = VerifyConfig.getInstance().getOssConfig();
        // OSS object paths have the form "/bucket/name"; for example bucket B gives the prefix
        // "/B/". Without a config the prefix is "/".
        String bucketName = "/";
        if (null != ossConfig)
                bucketName = StringUtils.createBuilder("/").append(ossConfig.BucketName).append("/").toString();

        final String faceImageFileId = verifyContent.getFileName(0);
        String colorInfoUrl = "";
        String colorVideoUrl = "";
        // Colour URLs point to slots 1 and 2 even when the colour video went to slot 8, since this
        // reads slot 2's name.
        if(PelsafenPresenter.getInstance().isPhotinus()) {

            colorInfoUrl = StringUtils.createBuilder(bucketName).append(verifyContent.getFileName(1)).toString();

            colorVideoUrl = StringUtils.createBuilder(bucketName).append(verifyContent.getFileName(2)).toString();
        }

        final OCRInfo ocrInfo = resultData.ocrInfo;
        List<Pair<String, String>> ossOptionalFiles = new ArrayList<Pair<String, String>>();
        // Pending files pair a bound name with a slot index; each becomes a (name, "/B/fileName")
        // pair for the request, for example ("multipic_left", "/B/p_left.jpeg").
        List<Pair<String, Integer>> optionalFiles = verifyContent.getPendingFiles();
        if(null != ossConfig && null != optionalFiles && optionalFiles.size() > 0) {
            for(Pair<String, Integer> obj : optionalFiles) {
                String fileName     = verifyContent.getFileName(obj.second);
                ossOptionalFiles.add(new Pair(obj.first, StringUtils.createBuilder("/").append(ossConfig.BucketName).append("/").append(fileName).toString()));
            }
        }
        ValidateParams newVerifyContent = new ValidateParams();
        newVerifyContent.setZimId(zimId).setContext(VerifyConfig.getInstance().getContext()).setPublicKey(PelsafenPresenter.getInstance().getPublicKey()).setMetaInfo(VerifyConfig.getInstance().getMetaInfo()).setBizToken(resultData.bizToken).setProtocolContent(VerifyConfig.getInstance().getProtocolContent()).setVideoFileId(videoFileId).setVideoMd5(mVideoMd5).setImageFileId(faceImageFileId).setColorInfoUrl(colorInfoUrl).setColorVideoUrl(colorVideoUrl).setFaceImage(resultData.faceImage).setOcrInfo(ocrInfo).setDeviceToken(VerifyConfig.getInstance().getYunDeviceToken()).setOcrFrontBitmap(resultData.ocrFrontBitmap).setPluginData(resultData.pluginData).setLiveData(resultData.liveData).setExtraData(resultData.extraData).setOssOptionalFiles(ossOptionalFiles);
        final ChameleonController chameleon = PelsafenPresenter.getInstance().getChameleon();
        if(null != chameleon) {
            newVerifyContent.setChameleonHint(chameleon.chameleonHint).setChameleonList(chameleon.getValidateList());
        }
        // The face rect and the quality attributes are set only when present, so ValidateParams
        // keeps its defaults for missing data.
        if(null != resultData.faceInfo && null != resultData.faceInfo.rect)
            newVerifyContent.setFaceRect(resultData.faceInfo.rect);
        if(null != faceAttr) {
            newVerifyContent.setFaceRegion(faceAttr.faceRegion);
            newVerifyContent.setConfidence(faceAttr.confidence);
            newVerifyContent.setQuality(faceAttr.quality);
        }

        CaptureData.getInstance().videoFilePath = resultData.videoPath;
        CaptureData.getInstance().bitmap = resultData.faceImage;
        CaptureData.getInstance().ocrFrontBitmap = resultData.ocrFrontBitmap;
        CaptureData.getInstance().ocrBackBitmap = resultData.ocrBackBitmap;

        CaptureData.getInstance().lastBitmap = FaceDataCache.getInstance().getLastFrame();

        CaptureData.getInstance().faceImageContent = resultData.faceImageContent;
        return newVerifyContent;
    }


    /**
     * Wraps ValidateParams in a VerifyTask whose params map carries validateParams,
     * ossErrorRetry=false, the result callback and, for non-RPC runs only, the validate callback.
     * The prepare runnable then turns ValidateParams into the JSON request body and must run
     * before the request is sent.
     */
    public VerifyTask getVerifyTask(boolean isRpcVerify) {
        ValidateParams validateParams = generateVerifyContent();
        ZimValidateCallback mZimValidateCallback = !isRpcVerify ? getValidateCallback() : null;

        final Map<String, Object> params = new HashMap<String, Object>();


        // The first argument is an opaque code. A non-empty result is written into the meta info
        // JSON as zconfigId.
        String updateZconfig = SgomInfoManager.updateSgomInfo(-1910231429, null);
        if (!TextUtils.isEmpty(updateZconfig)) {
            try {
                JSONObject jsonObject = JSON.parseObject(validateParams.getMetaInfo());
                jsonObject.put("zconfigId", updateZconfig);
                validateParams.setMetaInfo(jsonObject.toJSONString());
            } catch (Exception e) {
            }
        }


        params.put("validateParams", validateParams);
        params.put("ossErrorRetry", false);
        if(null != mZimValidateCallback)
            params.put("zimValidateCallback", mZimValidateCallback);
        VerifyResultCallback defaultVerifyResultCallback = new VerifyResultCallback(validateParams, params);
        params.put("callback", defaultVerifyResultCallback);
        // The uploader keeps the same ValidateParams object, so optional-file changes from the
        // upload-failure callback reach this request.
        verifyContent.attachParams(validateParams);
        VerifyTask verifyTask = new VerifyTask();
        verifyTask.setContentUploader(verifyContent);
        verifyTask.setParams(params);
        verifyTask.setPrepareTask(new Runnable() {
            @Override
            public void run() {
                // With OSS enabled, the content is built here as a blob and meta structure that
                // reference uploaded file ids. Without OSS, the SDK's own content bytes are reused
                // and only patched.
                if (VerifyConfig.getInstance().isOssEnabled()) {
                    ValidateParams validateParams = (ValidateParams) params.get("validateParams");
                    String faceMetaInfo = validateParams.getContent();
                    String photinusMetaFileId = validateParams.getPhotinusMetaId();
                    String photinusVideoFileId = validateParams.getPhotinusVideoId();
                    List<String> voiceAudioFileIds = validateParams.getVoiceIds();
                    List<String> screenVideoFileIds = validateParams.getScreenVideoIds();
                    // A single face element with index 0 and subtype Pano carries the confidence,
                    // the optional rect and the face meta content.
                    FaceInfo faceInfo = new FaceInfo();
                    faceInfo.confidence = validateParams.getConfidence();
                    if (validateParams.getFaceRect() != null) {
                        faceInfo.rect = validateParams.getFaceRect();
                    }
                    faceInfo.feaVersion = "1.0";
                    BlobElem blobElem = new BlobElem();
                    blobElem.subType = "Pano";
                    blobElem.idx = 0;
                    blobElem.version = "1.0";
                    blobElem.type = "face";
                    blobElem.faceInfos = new ArrayList<>();
                    blobElem.faceInfos.add(faceInfo);

                    blobElem.content = faceMetaInfo;

                    Blob blob = new Blob();
                    blob.blobVersion = "";
                    blob.blobElem = new BlobElem[1];
                    blob.blobElem[0] = blobElem;

                    Meta meta = new Meta();
                    meta.serialize = 1;
                    meta.type = "zface";
                    meta.score = new HashMap<String, Object>();
                    meta.score.put("quality", validateParams.getQuality());
                    meta.collectInfo = new HashMap<>();

                    // Collect-info keys are added only when their ids are present, so absent
                    // optional media are left out of the JSON rather than sent as empty values.
                    if (!TextUtils.isEmpty(photinusMetaFileId)) {
                        meta.collectInfo.put("photinusMetadataFileId", photinusMetaFileId);
                    }
                    if (!TextUtils.isEmpty(photinusVideoFileId)) {
                        meta.collectInfo.put("photinusVideoFileId", photinusVideoFileId);
                    }
                    if (null != voiceAudioFileIds) {
                        meta.collectInfo.put("voiceAudioFileIds", voiceAudioFileIds);
                    }
                    if (null != screenVideoFileIds) {
                        meta.collectInfo.put("screenVideoFileIds", screenVideoFileIds);
                    }
                    if (VerifyConfig.getInstance().isChameleonFrameEnable()) {
                        FaceVerifyUtils.fillCollectInfo(meta.collectInfo, validateParams);
                    }
                    FaceVerifyUtils.fillMeta(meta, validateParams);
                    // If reading the runtime hash throws, runtimeInfo is simply omitted from
                    // collectInfo.
                    try {
                        String runtimeInfo = validateParams.getRuntimeHash();
                        RuntimeInfo info = new RuntimeInfo();
                        info.hash = runtimeInfo;
                        info.algVerison = "";
                        meta.collectInfo.put("runtimeInfo", info);
                    } catch (Exception e) {
                    }
                    ValidateData validateData = new ValidateData();
                    validateData.blob = blob;
                    validateData.meta = meta;
                    ValidateContent validateContent = new ValidateContent();
                    validateContent.content = JSON.toJSONString(validateData);
                    BisBehavLog bisBehavLog = new BisBehavLog();
                    BisClientInfo bisClientInfo = new BisClientInfo();
                    bisClientInfo.setClientVer("2.3.21");
                    bisClientInfo.setModel(Build.MODEL);
                    bisClientInfo.setOs("android");
                    bisClientInfo.setOsVer(Build.VERSION.RELEASE);
                    ProtocolContent protocolContent = validateParams.getProtocolContent();
                    BisBehavToken bisBehavToken = new BisBehavToken();
                    if (null != protocolContent) {
                        // The token inside the Android client config takes priority when
                        // non-empty; otherwise the protocol-level token is used. The same rule
                        // sets bisToken below.
                        if (null != protocolContent.androidClientConfig && !TextUtils.isEmpty(protocolContent.androidClientConfig.token)) {
                            bisBehavToken.setToken(protocolContent.androidClientConfig.token);
                        } else {
                            bisBehavToken.setToken(protocolContent.token);
                        }
                        bisBehavToken.setSampleMode(protocolContent.sampleMode);
                        bisBehavToken.setType(protocolContent.type);
                    }
                    BisBehavCommon bisBehavCommon = new BisBehavCommon();
                    bisBehavCommon.setInvtp("normal");
                    bisBehavCommon.setTm("");
                    bisBehavCommon.setRetry("0");
                    List<BisBehavTask> bisBehavTaskList = new ArrayList<>();
                    bisBehavLog.setBehavCommon(bisBehavCommon);
                    bisBehavLog.setBehavTask(bisBehavTaskList);
                    bisBehavLog.setBehavToken(bisBehavToken);
                    bisBehavLog.setClientInfo(bisClientInfo);
                    // The behaviour log is sent as base64 of its fastjson string.
                    validateContent.behavLog = CommonUtils.base64EncodeString(JSON.toJSONString(bisBehavLog));
                    // contentSig carries the base64 face image only when encryption is on, and is
                    // empty otherwise.
                    validateContent.contentSig = VerifyConfig.getInstance().isNeedEncryption() ? CommonUtils.base64Encode(validateParams.getFaceImageBytes()) : "";
                    validateContent.behavLogSig = "";
                    validateContent.bisToken = "";
                    if (null != protocolContent) {
                        if (null != protocolContent.androidClientConfig && !TextUtils.isEmpty(protocolContent.androidClientConfig.token)) {
                            validateContent.bisToken = protocolContent.androidClientConfig.token;
                        } else {
                            validateContent.bisToken = protocolContent.token;
                        }
                    }
                    validateParams.setContentJson(JSON.toJSONString(validateContent));
                } else {
                    ValidateParams validateParams = (ValidateParams) params.get("validateParams");
                    ValidateContent validateContent = new ValidateContent();
                    // Converted with the platform default charset; the content is expected to be
                    // JSON text.
                    validateContent.content = new String(validateParams.getContentBytes());
                    // Re-parsing happens only when there is something to add (chameleon data or
                    // optional files). If parsing yields no meta.collectInfo, the original content
                    // is kept unchanged.
                    if (VerifyConfig.getInstance().isChameleonFrameEnable() || (validateParams.getOssOptionalFiles() != null && validateParams.getOssOptionalFiles().size() > 0)) {
                        ValidateContentWrapper validateContentWrapper = JSON.parseObject(validateContent.content, ValidateContentWrapper.class);
                        if (validateContentWrapper != null && validateContentWrapper.meta != null && validateContentWrapper.meta.collectInfo != null) {
                            FaceVerifyUtils.fillCollectInfo(validateContentWrapper.meta.collectInfo, validateParams);
                            FaceVerifyUtils.fillMeta(validateContentWrapper.meta, validateParams);
                            validateContent.content = JSON.toJSONString(validateContentWrapper);
                        }
                    }
                    validateContent.contentSig = CommonUtils.base64Encode(validateParams.getFaceImageBytes());

                    BisBehavLog bisBehavLog = new BisBehavLog();
                    BisClientInfo bisClientInfo = new BisClientInfo();
                    bisClientInfo.setClientVer("2.3.21");
                    bisClientInfo.setModel(Build.MODEL);
                    bisClientInfo.setOs("android");
                    bisClientInfo.setOsVer(Build.VERSION.RELEASE);
                    ProtocolContent protocolContent = validateParams.getProtocolContent();
                    BisBehavToken bisBehavToken = new BisBehavToken();
                    if (null != protocolContent) {

                        if (null != protocolContent.androidClientConfig && !TextUtils.isEmpty(protocolContent.androidClientConfig.token)) {
                            bisBehavToken.setToken(protocolContent.androidClientConfig.token);
                        } else {
                            bisBehavToken.setToken(protocolContent.token);
                        }
                        bisBehavToken.setSampleMode(protocolContent.sampleMode);
                        bisBehavToken.setType(protocolContent.type);

                        // Unlike the OSS branch, this path adds the device token, using "" when
                        // none is returned.
                        String updateToken = SgomInfoManager.getTokenResult(validateParams.getContext());
                        bisBehavToken.setApdidToken(TextUtils.isEmpty(updateToken) ? "" : updateToken);
                    }
                    BisBehavCommon bisBehavCommon = new BisBehavCommon();
                    bisBehavCommon.setInvtp("normal");
                    bisBehavCommon.setTm("");
                    bisBehavCommon.setRetry("0");
                    List<BisBehavTask> bisBehavTaskList = new ArrayList<>();
                    bisBehavLog.setBehavCommon(bisBehavCommon);
                    bisBehavLog.setBehavTask(bisBehavTaskList);
                    bisBehavLog.setBehavToken(bisBehavToken);
                    bisBehavLog.setClientInfo(bisClientInfo);
                    // Records a lowercase MD5 hex of the behaviour-log JSON in a shared list. Each
                    // byte is formatted as two uppercase hex digits and then lowercased, so 0x0A
                    // becomes "0a". If MD5 is unavailable, an empty string is added.
                    try {
                        MessageDigest digest = null;
                        byte[] input = null;
                        StringBuilder result = new StringBuilder();
                        try {
                            digest = MessageDigest.getInstance("MD5");
                            input = JSON.toJSONString(bisBehavLog).getBytes();
                            digest.update(input);
                        } catch (NoSuchAlgorithmException e) {
                        }
                        if (null != digest) {
                            byte[] reulst = digest.digest();
                            for (byte b : reulst) {
                                result.append(String.format("%02X", b));
                            }
                        }
                        String behaviorHash = result.toString().toLowerCase();
                        HandlerThreadPool.result_image_frame_hash.add(behaviorHash);
                        validateContent.behavLog = CommonUtils.base64Encode(JSON.toJSONString(bisBehavLog).getBytes());
                        validateContent.behavLogSig = "";
                    } catch (Exception e) {
                        RecordService.getInstance().recordException(e);
                    }
                    validateContent.bisToken = "";
                    if (null != protocolContent) {
                        if (null != protocolContent.androidClientConfig && !TextUtils.isEmpty(protocolContent.androidClientConfig.token)) {
                            validateContent.bisToken = protocolContent.androidClientConfig.token;
                        } else {
                            validateContent.bisToken = protocolContent.token;
                        }
                    }
                    String content = JSON.toJSONString(validateContent);

                    // The final body is {zimId, zimData, externParam}, where zimData is the
                    // ValidateContent JSON string nested inside.
                    JSONObject finalContent = new JSONObject();
                    finalContent.put("zimId", validateParams.getZimId());
                    finalContent.put("zimData", content);
                    JSONObject externParam = new JSONObject();
                    externParam.put("meta_info", validateParams.getMetaInfo());

                    byte[] certImgBytes = validateParams.getCertImage();
                    // Certificate fields are sent only when both the cert info and its image
                    // exist.
                    if (null != validateParams.getCertInfo() && null != certImgBytes) {
                        externParam.put("cert_name", validateParams.getCertInfo().name);
                        externParam.put("cert_no", validateParams.getCertInfo().num);
                        externParam.put("cert_type", "IDCARD");
                        externParam.put("identity_type", "CERT");
                        externParam.put("custom_data_type", "BASE64_JPG");
                        externParam.put("custom_data", CommonUtils.base64Encode(certImgBytes));
                    }

                    AndroidClientConfig androidClientConfig = VerifyConfig.getInstance().getAndroidClientConfig();
                    // With the rare-character UI enabled, the stored name and id number replace
                    // any certificate values and are cleared right after reading, so a later
                    // request cannot reuse them.
                    if (null != androidClientConfig && androidClientConfig.getNavi() != null && androidClientConfig.getNavi().isNeedRareCharUi()) {
                        externParam.put("cert_name", VerifyConfig.getInstance().getRareName());
                        VerifyConfig.getInstance().setRareName("");
                        externParam.put("cert_no", VerifyConfig.getInstance().getRareIdNumber());
                        VerifyConfig.getInstance().setRareIdNumber("");
                    }

                    finalContent.put("externParam", externParam);
                    validateParams.setContentJson(finalContent.toJSONString());
                    // Stores the request result data under "data" for the task to read after
                    // preparation.
                    params.put("data", validateParams.getResultData());
                }
            }
        });
        return verifyTask;
    }
    public boolean isViewActive() {
        return mBizFragment.isActive();
    }
    /**
     * Maps a tip code to a clip name and schedules audioRunnable 16 ms later, cancelling any
     * pending run, so only the last of several quick tips plays. Codes 5 and 6 share one clip, and
     * unmapped codes return early without stopping current audio or changing currentAudio.
     */
    public void soundPlay(int audioType) {
        switch (audioType) {
            case 1:
                audioFileName = "dtf_integrity";
                break;
            case 2:
                audioFileName = "dtf_closer";
                break;
            case 3:
                audioFileName = "dtf_away";
                break;
            case 8:
                audioFileName = "dtf_light";
                break;
            case 5:
            case 6:
                audioFileName = "dtf_angle";
                break;
            case 11:
                audioFileName = "dtf_blink";
                break;
            case 12:
                audioFileName = "dtf_stay";
                break;
            case 19:
                audioFileName = "dtf_too_more_face";
                break;
            case 14:
                audioFileName = "dtf_left_yaw";
                break;
            case 15:
                audioFileName = "dtf_right_yaw";
                break;
            default:
                return;
        }
        AudioPlayer.stop();
        uiControlHandler.removeCallbacks(audioRunnable);
        uiControlHandler.postDelayed(audioRunnable, 16);
        currentAudio = audioType;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onStart() {
    }
}
