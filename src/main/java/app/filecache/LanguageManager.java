/*
 * Resolves localized UI text from JSON language files in the app cache directory, from a
 * caller-supplied custom text map, and from Android string resources as the last fallback.
 * Downloads run on a background task through ActivityStateHolder and save files named
 * DTF_type_LANG_version.json; a file fetched under the placeholder version is renamed to the
 * version stored inside it, then other versions of the same type and language are deleted, and a
 * per-type-and-language preference flag records whether a retry is due. loadLanguageMap flattens
 * the files of every supported type into the static lanMap under type-prefixed keys, and
 * getLocalizedString reads that map, loading it on first use. All caches live in static fields
 * until clearLanguageCache resets them.
 */
package app.filecache;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.dtf.face.baseverify.R;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.AndroidDocConfig;
import com.dtf.face.config.Coll;
import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;

import app.pelsafen.VerifyConfig;
import face.ui.ActivityStack;
import async.ActivityStateHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LanguageManager {

    /**
     * Prefixes put in front of custom-text aliases; getGuideString and getFaceString also prepend
     * GUIDE_ and FACE_ before any lookup.
     */
    public static String GUIDE_PREFIX = "GUIDE_";
    public static String FACE_PREFIX = "FACE_";
    public static String DOC_PREFIX = "DOC_";

    /**
     * Set once getResourceText finds the customer language matches the default, after which plain
     * resources are used; clearLanguageCache does not reset it.
     */
    public static boolean sLanguageDefault;
    /**
     * Resources built for the customer language by getResourceText, kept until clearLanguageCache
     * runs with no activities open.
     */
    public static Resources sLanguageResources;
    /**
     * File name pattern of type, upper-case language and version, e.g. DOC, EN and v000000 give
     * DTF_DOC_EN_v000000.json; the two parse methods below rely on this underscore layout.
     */
    public static final String LANG_FILE_FORMATER = "DTF_%s_%s_%s.json";
    /**
     * Preference key for the retry flag, e.g. type DOC and language en give DOC_en; the language
     * keeps the caller's case here, unlike in file names.
     */
    public static final String LANG_UPDATE_KEY_FORMATER = "%s_%s";

    /**
     * Appended to the cache directory path, so language files live in cacheDir/dtf/lang/.
     */
    public static final String DOWNLOAD_LANG_PATH = "/dtf/lang/";

    public static final String DEFAULT_LAN = "en";
    public static final String LAN_TYPE_DOC = "DOC";
    /**
     * Placeholder version used when none is known; a file saved under it is renamed to its
     * embedded version after download.
     */
    public static final String DEFAULT_VERSION = "v000000";

    /**
     * Keys of the form type_key mapped to loaded text; null means nothing has been loaded since
     * the last clear.
     */
    public static Map<String, Object> lanMap;
    /**
     * Language whose files were last loaded into lanMap, as given by the caller; set to en when a
     * file is missing or no context is available.
     */
    public static String fileLan = DEFAULT_LAN;
    /**
     * Texts from loadCustomLanConfig keyed by GUIDE_, FACE_ or DOC_ plus alias; consulted before
     * lanMap when no wish config is set.
     */
    public static Map<String, Object> customLanConfigMap;
    /**
     * Language types read once from a resource array; each type has its own file per language.
     */
    public static List<String> supportTypes;

    /**
     * Drops the cached maps and locale resources only when the activity stack is empty, so screens
     * still showing keep a consistent set of strings; the next lookup reloads lanMap.
     */
    public static void clearLanguageCache() {
        boolean hasActivity = ActivityStack.getInstance().hasActivities();
        if (!hasActivity) {
            lanMap = null;
            sLanguageResources = null;
            customLanConfigMap = null;
        }
    }

    /**
     * Only fills in missing or flagged files in the customer language and English, using the
     * placeholder version; see updateLanguageForType.
     */
    public static void updateAllLanguages(Context context) {
        String customerLan = VerifyConfig.getInstance().getCustomerLan();
        for (String lanType : getSupportTypes(context)) {
            updateLanguageForType(context, customerLan, lanType);
        }
    }

    /**
     * Unlike updateAllLanguages, asks for the version from the current config for each type.
     */
    public static void downloadAllLanguages(Context context) {
        String customerLan = VerifyConfig.getInstance().getCustomerLan();
        for (String lanType : getSupportTypes(context)) {
            downloadLanguageForType(context, customerLan, lanType);
        }
    }

    /**
     * Returns a short code for the language in use. lanMap is loaded first only when exactly three
     * types are configured and nothing is loaded yet. If fileLan equals the app's default
     * language, the context's language is returned; otherwise a two-part code is cut down, e.g.
     * zh-TW gives TW, zh-HK gives HK, zh-CN gives zh, and en stays en.
     */
    public static String getCurrentLanguage(Context context) {
        List<String> supportLanTypes = getSupportTypes(context);
        if (supportLanTypes != null && supportLanTypes.size() == 3 && lanMap == null) {
            loadLanguageMap(context);
        }

        String sysLanguage = fileLan;
        String languageCode = AppInfoUtils.getDefaultLanguage();
        if (languageCode.equals(sysLanguage)) {
            return AppInfoUtils.getLanguageFromContext(VerifyConfig.getInstance().getContext());
        }

        String[] languageArray = sysLanguage.split("-");
        if (languageArray.length == 2) {
            if ("TW".equals(languageArray[1]) || "HK".equals(languageArray[1])) {
                return languageArray[1].toUpperCase();
            }
            sysLanguage = languageArray[0];
        }


        return sysLanguage;
    }

    /**
     * @return json Object
     * load string resource key-values from files
     */
    public static JSONObject loadLanguageMap(Context context) {
        // Creates the shared map once under the class lock; entries from earlier loads stay and
        // are overwritten key by key.
        if (lanMap == null) {
            synchronized (LanguageManager.class) {
                if (lanMap == null) {
                    lanMap = new HashMap<>();
                }
            }
        }
        // First pass: every type needs a file for the chosen language. A type without one switches
        // localeLan to en, and that choice holds for the later types and for the loading pass; if
        // even en is missing for some type, nothing is loaded.
        boolean isLanFileExist = true;
        String localeLan = VerifyConfig.getInstance().getCustomerLan();
        String localeVersion = null;
        for (String lanType : getSupportTypes(context)) {
            localeVersion = findLanguageVersion(context, localeLan, lanType);
            if (StringUtils.isBlank(localeVersion)) {
                // default english
                localeLan = DEFAULT_LAN;
                localeVersion = findLanguageVersion(context, localeLan, lanType);
            }
            if (StringUtils.isBlank(localeVersion)) {
                isLanFileExist = false;
                break;
            }
        }
        JSONObject jsonObject = new JSONObject();
        // With a missing file or no context an empty object is returned and fileLan falls back to
        // en, leaving lanMap as it was.
        if (!isLanFileExist || context == null) {
            fileLan = DEFAULT_LAN;
            return jsonObject;
        }

        // Second pass reads each type's file for the resolved language and flattens it into
        // lanMap; the returned object is only the last type's file, while lanMap holds all of
        // them.
        for (String lanType : getSupportTypes(context)) {
            try {
                localeVersion = findLanguageVersion(context, localeLan, lanType);
                jsonObject = readJsonFile(new File(context.getCacheDir() + DOWNLOAD_LANG_PATH,
                        String.format(LANG_FILE_FORMATER, lanType, localeLan.toUpperCase(), localeVersion)));
                putLanguageEntries(jsonObject, lanType);
            } catch (JSONException e) {
            }
        }
        fileLan = localeLan;
        return jsonObject;
    }

    /**
     * Scans the language directory and returns the version part of the first file whose
     * type-stripped language equals localeLan in upper case, e.g. en with DOC matches
     * DTF_DOC_EN_v000000.json and gives v000000. Returns an empty string when there is no context,
     * no directory or no match; listFiles order is not guaranteed, so with several versions
     * present any one may be chosen.
     */
    public static String findLanguageVersion(Context context, String localeLan, String lanType) {
        if (context == null) {
            return "";
        }

        String localeVersion = "";
        File languageDirFile = new File(context.getCacheDir(), DOWNLOAD_LANG_PATH);
        File[] files = languageDirFile.listFiles();
        if (null != files) {
            for (File file : files) {
                String fileName = file.getName();
                String fileLan = parseLanguageFromFileName(fileName, lanType);
                if (localeLan.toUpperCase().equals(fileLan)) {
                    localeVersion = parseVersionFromFileName(fileName);
                    break;
                }
            }
        }
        return localeVersion;
    }

    /**
     * Takes the resource id before the key, the reverse of getLocalizedString.
     */
    public static String getLocalizedStringByKeyAlias(Context context, int defalutStrId, String zimId) {
        return getLocalizedString(context, zimId, defalutStrId);
    }

    /**
     * Flattens one file: a scalar goes in as type_key, e.g. title under FACE becomes FACE_title,
     * and a nested object is flattened one level by its inner keys, dropping the outer key.
     * Expects lanMap to exist, which loadLanguageMap ensures before calling.
     */
    public static void putLanguageEntries(JSONObject jsonObj, String lanType) {
        for (String key : jsonObj.keySet()) {
            Object value = jsonObj.get(key);
            if (value instanceof JSONObject) {
                putNestedLanguage((JSONObject) value, lanType);
            } else {
                lanMap.put(lanType + '_' + key, value);
            }
        }
    }

    /**
     * For a group object holding tip under DOC this stores DOC_tip; deeper objects are stored as
     * values and not flattened further.
     */
    public static void putNestedLanguage(JSONObject jsonObj, String lanType) {
        if (lanMap != null) {
            for (Map.Entry<String, Object> entry : jsonObj.getInnerMap().entrySet()) {
                lanMap.put(lanType + '_' + entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * A missing file or any read or parse failure yields an empty object, and failures are logged
     * as MultiLanException.
     */
    public static JSONObject readJsonFile(File langFilePath) {
        try {
            if (!langFilePath.exists()) {
                return new JSONObject();
            }
            InputStream is = new FileInputStream(langFilePath);
            String text = StreamUtils.readString(is);
            JSONObject object = JSON.parseObject(text);
            is.close();
            return object;
        } catch (Exception ex) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "MultiLanException", "errMsg", Log.getStackTraceString(ex));
            return new JSONObject();
        }
    }

    /**
     * Lookup order: lanMap entry for a non-empty key, loading lanMap on first use, then the
     * Android string resource. An empty key, or one absent from the loaded files, goes straight to
     * the resource.
     */
    public static String getLocalizedString(Context context, String key, int defaultStringResId) {
        if (!TextUtils.isEmpty(key)) {
            if (lanMap == null) {
                loadLanguageMap(context);
            }
            if (lanMap != null && lanMap.containsKey(key)) {
                try {
                    return lanMap.get(key).toString();
                } catch (JSONException e) {
                    return getResourceText(context, defaultStringResId);
                }
            }
        }
        return getResourceText(context, defaultStringResId);
    }

    /**
     * A resource id of -1 means no fallback and gives an empty string. The first call decides
     * between default resources and Resources built for the customer language: a null customer
     * language or one equal to the app default selects the default; if locale resources cannot be
     * built, the result is empty.
     */
    private static String getResourceText(Context context, int defaultStringResId) {
        if (defaultStringResId != -1) {
            if (!sLanguageDefault && sLanguageResources == null) {
                String customerLan = VerifyConfig.getInstance().getCustomerLan();
                if (customerLan != null && !customerLan.equals(AppInfoUtils.getDefaultLanguage())) {
                    sLanguageResources = AppInfoUtils.getLocaleResources(context, VerifyConfig.getInstance().getCustomerLan());
                } else {
                    sLanguageDefault = true;
                }
            }

            if (sLanguageDefault) {
                return ResourceUtils.getStringSafe(context, defaultStringResId);
            }

            if (sLanguageResources == null) {
                return "";
            }
            return sLanguageResources.getString(defaultStringResId);
        }
        return "";
    }

    /**
     * Deletes files of the given type and language whose version differs from newVersion, so one
     * version per type and language remains; other languages are kept. Example: with newVersion
     * v1, DTF_DOC_EN_v000000.json is deleted and DTF_DOC_EN_v1.json kept.
     */
    public static void deleteMismatchedFiles(Context context, String language, String newVersion, String lanType) {
        if (context == null) {
            return;
        }

        File languageDirFile = new File(context.getCacheDir(), DOWNLOAD_LANG_PATH);
        File[] files = languageDirFile.listFiles();
        if (null != files) {
            for (File file : files) {
                String fileName = file.getName();
                String versionInMisFile = parseVersionFromFileName(fileName);
                String languageInMisFile = parseLanguageFromFileName(fileName, lanType);
                if (language.toUpperCase().equals(languageInMisFile) && !versionInMisFile.equals(newVersion)) {
                    FileUtils.deleteFile(file);
                }
            }
        }
    }

    /**
     * Starts a placeholder-version download when an earlier attempt left the retry flag set or no
     * file exists for the language, then separately makes sure an English file exists as the
     * fallback used by loadLanguageMap.
     */
    public static void updateLanguageForType(Context context, String language, String lanType) {
        if (PrefsUtils.getBoolean(String.format(LANG_UPDATE_KEY_FORMATER, lanType, language), false)
                || !hasLanguageFile(context, null, language, lanType)) {
            downloadLanguageFile(context, DEFAULT_VERSION, language, lanType);
        }

        if (!hasLanguageFile(context, null, DEFAULT_LAN, lanType)) {
            downloadLanguageFile(context, DEFAULT_VERSION, DEFAULT_LAN, lanType);
        }
    }

    /**
     * Fetches the configured version for the language and, unless it is English already, for
     * English too; downloadLanguageFile skips files that already exist.
     */
    public static void downloadLanguageForType(Context context, String language, String lanType) {
        String version = getMultiLangVersion(lanType);
        downloadLanguageFile(context, version, language, lanType);

        if (!DEFAULT_LAN.equals(language)) {
            downloadLanguageFile(context, version, DEFAULT_LAN, lanType);
        }
    }

    /**
     * Blank or placeholder version: true if any file of this type exists for the language,
     * whatever its version, since placeholder files are renamed after download. Any other version:
     * true only if that exact file name exists.
     */
    public static boolean hasLanguageFile(Context context, String version, String language, String lanType) {
        if (context == null) {
            return false;
        }

        File versionFie;
        if (StringUtils.isBlank(version) || DEFAULT_VERSION.equals(version)) {
            File languageDirFile = new File(context.getCacheDir() + DOWNLOAD_LANG_PATH);
            if (!languageDirFile.exists()) {
                return false;
            }
            File[] files = languageDirFile.listFiles();
            if (null != files) {
                for (File file : files) {
                    String fileLanType = parseLanguageFromFileName(file.getName(), lanType);
                    if (fileLanType.equals(language.toUpperCase())) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            versionFie = new File(context.getCacheDir() + DOWNLOAD_LANG_PATH,
                        String.format(LANG_FILE_FORMATER, lanType,
                            language.toUpperCase(), version));
            return versionFie.exists();
        }
    }

    /**
     * Returns early when the wanted file exists, there is no context, or the URL template resource
     * is empty. The template is filled with the lower-case type and the language as given, and the
     * file is saved as DTF_type_LANG_version.json in the language directory, which is created if
     * needed.
     */
    public static void downloadLanguageFile(final Context context, String latestVersion, final String language, final String lanType) {
        if (StringUtils.isBlank(latestVersion)) {
            latestVersion = DEFAULT_VERSION;
        }

        if (hasLanguageFile(context, latestVersion, language, lanType)) {
            return;
        }

        if (context == null) {
            return;
        }

        final String finalVersion = latestVersion;
        String downloadLangUrlTpl = ResourceUtils.getStringSafe(context, R.string.dtf_multi_lan_download_url);
        if (TextUtils.isEmpty(downloadLangUrlTpl)) {
            return;
        }

        final String fileName = String.format(LANG_FILE_FORMATER, lanType, language.toUpperCase(), finalVersion);
        final String downloadLangUrl = String.format(downloadLangUrlTpl, lanType.toLowerCase(), language);
        File dirFile = new File(context.getCacheDir() + DOWNLOAD_LANG_PATH);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        final File file = new File(dirFile.getAbsolutePath(), fileName);
        try {
            // The download runs asynchronously, so this method returns before the file exists; the
            // outcome shows only in the saved file and the retry flag.
            ActivityStateHolder.runAsync(new Runnable() {

                @Override
                public void run() {
                    boolean isDownloaded = FileDownloader.isFileDownloaded(downloadLangUrl,
                            context.getCacheDir() + DOWNLOAD_LANG_PATH, fileName, null, 0);
                    if (isDownloaded) {
                        // A placeholder download is renamed to the version inside the file, and
                        // cleanup runs only if that rename succeeded; otherwise the placeholder
                        // file stays and still counts as present for hasLanguageFile.
                        if (DEFAULT_VERSION.equals(finalVersion)) {
                            String newVersion = renameLanguageFile(file);
                            if (!StringUtils.isBlank(newVersion)) {
                                deleteOldLanguageFiles(context, language, newVersion, lanType);
                            }
                        } else {
                            deleteOldLanguageFiles(context, language, finalVersion, lanType);
                        }
                        // Clearing the flag stops updateLanguageForType from forcing another
                        // download.
                        PrefsUtils.putBoolean(String.format(LANG_UPDATE_KEY_FORMATER, lanType, language), false);
                    } else {
                        // mark this type and language for a later update
                        PrefsUtils.putBoolean(String.format(LANG_UPDATE_KEY_FORMATER, lanType, language), true);
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "MultiLanException",
                                "downloadErrMsg", downloadLangUrl);
                    }
                }
            });
        } catch (Exception e) {
            // Reached only if scheduling the task throws; the target file is removed and the retry
            // flag set so a later updateLanguageForType downloads again.
            FileUtils.deleteFile(file);
            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "MultiLanException",
                    "DownloadErrMsg", e.getMessage());
            PrefsUtils.putBoolean(String.format(LANG_UPDATE_KEY_FORMATER, lanType, language), true);
        }
    }

    public static String renameLanguageFile(File file) {
        return renameFileToVersion(file);
    }

    /**
     * Reads the version key from the file and renames it by replacing the placeholder in its full
     * path, e.g. DTF_FACE_EN_v000000.json with version v1 becomes DTF_FACE_EN_v1.json. Returns the
     * new version, or an empty string when the key is missing or the rename fails, in which case
     * the caller skips cleanup.
     */
    public static String renameFileToVersion(File file) {
        try {
            JSONObject json = readJsonFile(file);
            if (json.containsKey("version")) {
                String fileVersion = json.getString("version");
                File file2 = new File(file.getAbsolutePath().replace(DEFAULT_VERSION, fileVersion));
                if (file.renameTo(file2)) {
                    return fileVersion;
                }
            }
        } catch (JSONException e) {

        }
        return "";
    }

    public static void deleteOldLanguageFiles(Context context, String language, String version, String lanType) {
        deleteMismatchedFiles(context, language, version, lanType);
    }

    /**
     * Takes the text between the last underscore and the last dot, e.g. DTF_DOC_EN_v1.json gives
     * v1. A name without a dot throws inside, is logged, and gives an empty string.
     */
    public static String parseVersionFromFileName(String fileName) {
        try {
            String fileNameWithoutExtension = fileName.substring(0, fileName.lastIndexOf("."));
            String version = fileNameWithoutExtension.substring(fileName.lastIndexOf("_") + 1);
            return version;
        } catch (StringIndexOutOfBoundsException e) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "MultiLanException",
                    "errMsg", Log.getStackTraceString(e));
        }

        return "";
    }

    /**
     * Strips the DTF_type_ prefix and returns what precedes the last remaining underscore, e.g.
     * DTF_DOC_ZH-TW_v1.json with type DOC gives ZH-TW. Names not containing the type, or with no
     * underscore after the first character, give an empty string.
     */
    public static String parseLanguageFromFileName(String fileName, String lanType) {
        String language = "";
        if (fileName.contains(lanType)) {
            fileName = fileName.replace("DTF_" + lanType + "_", "");
            int i = fileName.lastIndexOf("_");
            if (i > 0) {
                language = fileName.substring(0, i);
            }
        }
        return language;
    }

    /**
     * Returns a non-empty multiLangVer from the client config, else the value from the protocol
     * doc config, which may itself be null or empty, else an empty string; downloadLanguageFile
     * treats a blank result as the placeholder version.
     */
    public static String getMultiLangVersion(String lanType) {
        // the client config version is preferred; the type does not select the source
        Coll coll;
        AndroidClientConfig androidClientConfig = VerifyConfig.getInstance().getAndroidClientConfig();
        if (androidClientConfig != null) {
            coll = androidClientConfig.getColl();
            if (coll != null) {
                String version = coll.multiLangVer;
                if (!TextUtils.isEmpty(version)) {
                    return version;
                }
            }
        }
        AndroidDocConfig docConfig = VerifyConfig.getInstance().getProtocolDocConfig();
        if (docConfig != null) {
            coll = docConfig.getColl();
            if (coll != null) {
                return coll.multiLangVer;
            }
        }

        return "";
    }

    /**
     * Reads the type list once under the class lock; a failed resource read gives an empty list
     * that stays cached, so every per-type loop then does nothing.
     */
    public static List<String> getSupportTypes(Context context) {
        if (supportTypes == null) {
            synchronized (LanguageManager.class) {
                if (supportTypes == null) {
                    String[] typesArray = ResourceUtils.getStringArraySafe(context, R.array.type_list);
                    supportTypes = Arrays.asList(typesArray);
                }
            }
        }
        return supportTypes;
    }

    public static String getFaceString(Context context, String alias, int defaultStringResId) {
        // With the prefix the alias matches custom keys stored from faceConfig, and lanMap keys
        // when a support type is named FACE.
        alias = FACE_PREFIX + alias;
        // custom texts are used only without a wish config
        if (VerifyConfig.getInstance().getWishConfig() == null) {
            return getCustomOrResourceString(context, alias, defaultStringResId);
        }
        return getLocalizedString(context, alias, defaultStringResId);
    }

    /**
     * Takes the resource id before the alias, the reverse of getFaceString.
     */
    public static String getGuideString(Context context, int aliasStringResId, String alias) {
        alias = GUIDE_PREFIX + alias;
        // custom texts are used only without a wish config
        if (VerifyConfig.getInstance().getWishConfig() == null) {
            return getCustomOrResourceString(context, alias, aliasStringResId);
        } else {
            return getLocalizedString(context, alias, aliasStringResId);
        }

    }

    /**
     * Custom text wins when present and is turned into text with String.valueOf, so non-string
     * JSON values work too; otherwise the file-then-resource lookup applies.
     */
    public static String getCustomOrResourceString(Context context, String alias, int defaultStringResId) {

        if (customLanConfigMap != null && customLanConfigMap.containsKey(alias)) {
            return String.valueOf(customLanConfigMap.get(alias));
        }

        return getLocalizedString(context, alias, defaultStringResId);
    }

    /**
     * The type selects the source: 0 parses config as a JSON string, 1 reads it as a file path, 2
     * opens it as an asset name; any other type returns an error message at once without touching
     * the custom map. Returns an empty string on success.
     */
    public static String loadCustomLanConfig(int type, String config) {
        JSONObject customLanJsonObj = new JSONObject();
        StringBuilder errMsg = new StringBuilder();

        if (0 == type) {
            try {
                customLanJsonObj = JSON.parseObject(config);
            } catch (Throwable e) {
                errMsg.append("格式非法");
                // Only this branch nulls the object, so a bad inline string keeps the previous
                // custom map; failures in the other branches keep an empty object, which replaces
                // the map with an empty one.
                customLanJsonObj = null;
            }

        } else if (2 == type) {

            try {
                InputStream is = VerifyConfig.getInstance().getContext().getAssets().open(config);
                String json = StreamUtils.readString(is);
                customLanJsonObj = JSON.parseObject(json);
            } catch (Throwable e) {
                errMsg.append(Log.getStackTraceString(e));
                RecordService.getInstance().recordException(e);
            }

        } else if (1 == type) {

            try {
                File file = new File(config);
                customLanJsonObj = readJsonFile(file);
            } catch (Throwable e) {
                errMsg.append(Log.getStackTraceString(e));
                RecordService.getInstance().recordException(e);
            }

        } else {
            return errMsg.append("参数类型非法").toString();
        }

        if (customLanJsonObj != null) {
            setCustomLanConfigMap(customLanJsonObj);
        }

        return errMsg.toString();
    }

    /**
     * Always starts a new map, so each call replaces all earlier custom texts. Only the
     * guideConfig, faceConfig and docConfig sections are read, and their keys get the GUIDE_,
     * FACE_ and DOC_ prefixes, e.g. title in guideConfig becomes GUIDE_title.
     */
    public static void setCustomLanConfigMap(JSONObject config) {

        customLanConfigMap = new HashMap<>();
        Map<String, Object> customGuideConfigMap;

        if (config != null) {

            for (String type_key : config.keySet()) {
                if (!"guideConfig".equals(type_key) && !"faceConfig".equals(type_key)
                        && !"docConfig".equals(type_key)) {
                    continue;
                }
                JSONObject lanConfigJsonObj = config.getJSONObject(type_key);

                if ("guideConfig".equals(type_key)) {
                    // The guide section is also handed whole to VerifyConfig, besides being
                    // flattened here.
                    VerifyConfig.getInstance().setJsonCustomGuideConfig(lanConfigJsonObj);
                    // 先保存 guidConfig 内容 ;
                    customGuideConfigMap = lanConfigJsonObj.getInnerMap();
                    Set<String> guidStrKeySet = customGuideConfigMap.keySet();

                    // 设置对应文案
                    for (String alais : guidStrKeySet) {
                        customLanConfigMap.put(GUIDE_PREFIX + alais, customGuideConfigMap.get(alais));
                    }
                } else if ("faceConfig".equals(type_key)) {
                    // 先保存 faceConfig 内容;
                    Map<String, Object> customFaceConfigMap = lanConfigJsonObj.getInnerMap();
                    Set<String> faceStrKeySet = customFaceConfigMap.keySet();

                    // 设置对应文案
                    for (String alais : faceStrKeySet) {
                        customLanConfigMap.put(FACE_PREFIX + alais, customFaceConfigMap.get(alais));
                    }
                } else if ("docConfig".equals(type_key)) {
                    // 先保存 docConfig 内容;
                    Map<String, Object> customDocConfigMap = lanConfigJsonObj.getInnerMap();
                    Set<String> docStrKeySet = customDocConfigMap.keySet();

                    // 设置对应文案
                    for (String alais : docStrKeySet) {
                        customLanConfigMap.put(DOC_PREFIX + alais, customDocConfigMap.get(alais));
                    }
                }
            }
        }
    }

    /**
     * Reads a language the host passes under ext_params_key_languageFromApp; a missing entry, a
     * non-string value or an empty string leaves the customer language unchanged.
     */
    public static void applyAppLanguage(Map<String, Object> mExtParams, String className) {
        if (mExtParams == null) {
            return;
        }

        if (!mExtParams.containsKey("ext_params_key_languageFromApp")) {
            return;
        }

        // 获取宿主设置的 language 使用宿主语言
        Object languageFromApp = mExtParams.get("ext_params_key_languageFromApp");
        if (!(languageFromApp instanceof String)) {
            return;
        }

        String language = (String) languageFromApp;
        if (TextUtils.isEmpty(language)) {
            return;
        }

        // Only these seven codes are accepted in normal mode, while in ekyc mode any non-empty
        // value is applied; the attempt is recorded either way with the caller and the acceptance
        // flag.
        boolean acceptConfig = "en".equals(language)
                || "in".equals(language)
                || "ja".equals(language)
                || "ko".equals(language)
                || "zh-CN".equals(language)
                || "zh-HK".equals(language)
                || "zh-TW".equals(language);
        RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "zimLan",
                "status", "init",
                "caller", className == null ? "NONE" : className,
                "acceptConfig", acceptConfig ? "1" : "0",
                "value", language);

        if (acceptConfig || VerifyConfig.getInstance().isEkycMode()) {
            VerifyConfig.getInstance().setCustomerLan(language);
        }
    }
}
