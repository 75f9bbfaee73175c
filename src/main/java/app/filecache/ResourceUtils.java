/*
 * Reads Android resources without throwing and cleans up verification video files in app storage.
 * Each resource getter falls back to getContext when given no context, records any failure through
 * RecordService and returns a neutral default: transparent, zero, an empty string or array, or a
 * blank Configuration. getContext prefers the top activity of ActivityStack while it is alive and
 * otherwise uses the context held by VerifyConfig.
 */
package app.filecache;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.Log;

import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;

import app.pelsafen.VerifyConfig;
import face.ui.ActivityStack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ResourceUtils {

    /**
     * Scene codes for cleanVideoFiles; CLEAN_ACTION_RELEASE keeps the int default of 0.
     */
    public static int CLEAN_ACTION_INIT = 1;
    public static int CLEAN_ACTION_RELEASE;

    /**
     * The named video in the Phontinus cache folder is deleted on init, or in any scene when
     * client video is off, and the result is logged only on release with video off. The rest of
     * that folder is then cleared except that file name, and both files-directory copies are
     * deleted, so on release with video on only the cached video remains.
     */
    public static void cleanVideoFiles(int cleanScene) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        List<String> preVideoFileNameList = new ArrayList<>();
        preVideoFileNameList.add("pelsafen_verify_video.mp4");
        if (!VerifyConfig.getInstance().isClientOpenVideo() || CLEAN_ACTION_INIT == cleanScene) {
            String state = "notPresent";
            File file2 = new File(context.getCacheDir() + "/Phontinus", "pelsafen_verify_video.mp4");
            if (file2.exists()) {
                if (file2.delete()) {
                    state = "success";
                } else {
                    state = "fail";
                }
            }
            if (CLEAN_ACTION_RELEASE == cleanScene) {
                if (!VerifyConfig.getInstance().isClientOpenVideo()) {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "deleteVideoFile", "state", state);
                }
            }
        }
        FileUtils.clearDirectoryExcept(new File(context.getCacheDir() , "Phontinus"), preVideoFileNameList);
        FileUtils.deleteFileByPath(context.getFilesDir().getAbsolutePath() + File.separator
                + "pelsafen_verify_video.zip");
        FileUtils.deleteFileByPath(context.getFilesDir().getAbsolutePath() + File.separator
                + "pelsafen_verify_video.mp4");
    }

    /**
     * Returns Color.TRANSPARENT, which is 0, when no context is available or the lookup fails.
     */
    public static int getColorSafe(Context context, int id) {
        if (context == null) {
            context = getContext();
        }
        if (context != null) {
            try {
                return context.getResources().getColor(id);
            } catch (Throwable throwable) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "ResourceError", "exception", Log.getStackTraceString(throwable));
            }
        }
        return Color.TRANSPARENT;
    }

    public static Configuration getConfigurationSafe(Context context) {
        if (context == null) {
            context = getContext();
        }
        if (context != null) {
            try {
                return context.getResources().getConfiguration();
            } catch (Throwable ex) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "ResourceError", "exception", Log.getStackTraceString(ex));
            }
        }
        return new Configuration();
    }

    public static float getDimensionSafe(Context context, int id) {
        if (context == null) {
            context = getContext();
        }
        if (context != null) {

            try {
                return context.getResources().getDimension(id);
            } catch (Throwable th) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "ResourceError", "exception", Log.getStackTraceString(th));
            }
        }
        return 0.0f;
    }

    /**
     * A null or unparseable string falls back to the color resource defaultId, e.g. #FF0000 parses
     * directly, while #GG0000 fails, is logged and uses the resource.
     */
    public static int parseColorSafe(Context context, String colorStr, int defaultId) {
        if (colorStr != null) {
            try {
                return Color.parseColor(colorStr);
            } catch (Throwable th) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "ResourceError", "exception", Log.getStackTraceString(th));
            }
        }
        return getColorSafe(context, defaultId);
    }

    /**
     * LanguageManager uses this for its resource fallback and the download URL template, where an
     * empty result means no download.
     */
    public static String getStringSafe(Context context, int id) {
        if (context == null) {
            context = getContext();
        }
        if (context != null) {
            try {
                return context.getResources().getString(id);
            } catch (Throwable throwable) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "ResourceError", "exception", Log.getStackTraceString(throwable));
            }
        }
        return "";
    }

    /**
     * An empty array on failure makes LanguageManager.getSupportTypes cache an empty type list.
     */
    public static String[] getStringArraySafe(Context context, int id) {
        if (context == null) {
            context = getContext();
        }
        if (context != null) {
            try {
                return context.getResources().getStringArray(id);
            } catch (Throwable throwable) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "ResourceError", "exception", Log.getStackTraceString(throwable));
            }
        }
        return new String[0];
    }

    /**
     * Finishing or destroyed activities are skipped so resources are not read from a context being
     * torn down; the VerifyConfig context may itself be null, which every caller here checks.
     */
    public static Context getContext() {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        return (topActivity == null || topActivity.isFinishing() || topActivity.isDestroyed())
                ? VerifyConfig.getInstance().getContext() : topActivity;
    }
}
