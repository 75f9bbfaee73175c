/*
 * Downloads a URL to a file in a save directory, reusing a file already at the target path.
 * downloadFile performs a blocking GET with retries and an optional MD5 check. It reports a Pair
 * of the file, null on failure, and a URL, path or error code. downloadAsync merges concurrent
 * requests for one URL through the shared sDownLoadCallBack map: the first request registers a
 * callback list and starts the work, later ones join that list, and each listed callback is
 * notified once when the list is removed. isFileDownloaded is the blocking yes-or-no form.
 */
package app.filecache;

import android.text.TextUtils;
import android.util.Pair;

import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import async.ActivityStateHolder;

/**
 * 文件下载服务
 */
public class FileDownloader {

  /**
   * Keyed by URL. A key is present only while a download for it is in progress, and its list holds
   * the callbacks waiting for that download.
   */
  public static Map<String, CopyOnWriteArrayList<APICallback<Pair<File, String>>>> sDownLoadCallBack = new ConcurrentHashMap<String, CopyOnWriteArrayList<APICallback<Pair<File, String>>>>();

  /**
   * 同步下载给定url 的文件
   * 建议：可以放在子线程调用
   *
   * @param urlPath          文件路径
   * @param fileSavePath     文件要保存的路径
   * @param originalFileName 原始文件名
   * @param md5Expect        预期的文件MD5值
   * @param tryTimes         重试次数
   * @return 下载是否成功，文件路径
   */
  public static Pair<File, String> downloadFile(String urlPath, String fileSavePath, String originalFileName, String md5Expect, int tryTimes) {
    if (TextUtils.isEmpty(urlPath) || TextUtils.isEmpty(fileSavePath)) {
      return null;
    }
    int count = -1;
    HttpURLConnection conn;
    BufferedInputStream is = null;
    OutputStream os = null;
    // Without an original name, the file is named after the MD5 hex of the URL, so a given URL
    // always maps to the same file and later calls find it cached.
    String fileName = !TextUtils.isEmpty(originalFileName) ? originalFileName : CommonUtils.bytesMd5(urlPath.getBytes());

    File file = new File(fileSavePath + File.separator + fileName);
    // An existing file counts as done, with no download and no MD5 check. The second element is
    // then the absolute path, not the URL.
    if (file.exists()) {
      return new Pair<>(file, file.getAbsolutePath());
    }
    // count starts at -1 and rises once per failed attempt, so up to tryTimes + 1 attempts run.
    // With tryTimes 2 they run at count -1, 0 and 1; the third failure sets count to 2 and returns
    // RETRY-OVER.
    while (count < tryTimes) {
      try {
        // 创建目录
        File dirsFile = new File(fileSavePath);
        if (!dirsFile.exists()) {
          FileUtils.makeDirs(dirsFile);
        }
        // url和文件路径不为空，执行下载，下载原始文件，对比MD5，不同则抛弃，直接返回错误。
        URL url = new URL(urlPath);
        conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("GET");
        // A connect taking over 5 seconds or a read waiting over 10 seconds throws and counts as a
        // failed attempt.
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(10000);
        conn.setRequestProperty("Charset", "UTF-8");
        conn.connect();// 连接
        file = new File(fileSavePath + File.separator + fileName);
        url.openConnection();
        is = new BufferedInputStream(conn.getInputStream());
        // Overwrites any partial file left by an earlier attempt.
        os = new FileOutputStream(file);
        // 每次读取不能超过给定分片
        byte[] buffer = new byte[1024];
        int len = -1;
        while ((len = is.read(buffer)) != -1) {
          os.write(buffer, 0, len);
        }
        // A mismatch deletes the file and returns MD5-ERROR at once, without retrying. fileMd5
        // yields lowercase hex and equals is case-sensitive, so the expected value must be
        // lowercase.
        if (!TextUtils.isEmpty(md5Expect)) {
          String md5Reality = CommonUtils.fileMd5(file.getAbsolutePath());
          if (md5Expect.equals(md5Reality)) {
            return new Pair<>(file, urlPath);
          } else {
            FileUtils.deleteFile(file);
            return new Pair<>(null, "MD5-ERROR");
          }
        }
        return new Pair<>(file, urlPath);
      } catch (Throwable e) {
        RecordService.getInstance().recordException(e);
        // 下载文件失败，删除文件。然后重试
        FileUtils.deleteFile(file);
        count++;
        if (count < tryTimes) {
          continue;
        }
        return new Pair<>(null, "RETRY-OVER");
      } finally {
        // Runs after every attempt, including the one that returns.
        try {
          if (is != null) {
            is.close();
          }
          if (os != null) {
            os.close();
          }
        } catch (Throwable exception) {
          RecordService.getInstance().recordException(exception);
        }
      }
    }
    // Reached only when tryTimes is below 0, so no attempt runs.
    return new Pair<>(file, file.getAbsolutePath());
  }

  /**
   * 异步下载给定url 的文件
   *
   * @param urlPath          url地址
   * @param fileSavePath     文件要保存的路径
   * @param originalFileName 原始文件名
   * @param md5Expect        预期的文件MD5值
   * @param tryTimes         重试次数
   * @param callback         下载结果回调
   */
  public static void downloadAsync(final String urlPath, final String fileSavePath, final String originalFileName, final String md5Expect, final int tryTimes, final APICallback<Pair<File, String>> callback) {
    // Empty parameters fail at once with NULL-PARAMS, and nothing is registered in the map.
    if (TextUtils.isEmpty(urlPath) || TextUtils.isEmpty(fileSavePath)) {
      if (callback != null) {
        callback.onError("NULL-PARAMS", null, null);
      }
      return;
    }

    // Under the class lock, an existing entry means a download is running, so the callback joins
    // that list and no second download starts. Otherwise this call creates the list and owns the
    // download.
    synchronized (FileDownloader.class) {
      if (sDownLoadCallBack.get(urlPath) != null) {
        if (callback != null) {
          sDownLoadCallBack.get(urlPath).add(callback);
        }
        return;
      } else {
        CopyOnWriteArrayList<APICallback<Pair<File, String>>> callbacks = new CopyOnWriteArrayList<>();
        if (callback != null) {
          callbacks.add(callback);
        }
        sDownLoadCallBack.put(urlPath, callbacks);
      }
    }

    ActivityStateHolder.execute(new Runnable() {
      @Override
      public void run() {
        String returnMessage = "UNKNOWN";
        Pair<File, String> result = null;
        // Any file already at this path skips the download. In that case callbacks receive that
        // file and its absolute path.
        File file = new File(fileSavePath + File.separator + originalFileName);
        if (file.exists()) {
          result = new Pair<>(file, file.getAbsolutePath());
        } else {
          // On failure, result.second carries MD5-ERROR or RETRY-OVER, which becomes
          // returnMessage; a null result leaves UNKNOWN.
          result = downloadFile(urlPath, fileSavePath, originalFileName, md5Expect, tryTimes);
          if (result != null) {
            file = (File) result.first;
            returnMessage = (String) result.second;
          } else {
            file = null;
          }
        }
        // Removal takes the same lock as registration, so a caller either joins before this point
        // and is notified here, or finds no entry and starts a new download. Callbacks run while
        // the lock is held.
        synchronized (FileDownloader.class) {
          CopyOnWriteArrayList<APICallback<Pair<File, String>>> callbacks = (CopyOnWriteArrayList<APICallback<Pair<File, String>>>) getDownloadCallbacks().remove(urlPath);
          if (null != file) {
            for (APICallback<Pair<File, String>> callback : callbacks) {
              callback.onSuccess(result);
            }
          } else {
            for (APICallback<Pair<File, String>> callback : callbacks) {
              // The error code is passed as both the first and the second argument.
              callback.onError(returnMessage, returnMessage, null);
            }
          }
        }
      }
    });
  }

  /**
   * 判断给定文件是否已经下载，如果没有下载，就下载下来
   *
   * @param urlPath          文件路径
   * @param fileSavePath     文件要保存的路径
   * @param originalFileName 原始文件名
   * @param md5Expect        预期的文件MD5值
   * @param tryTimes         重试次数
   * @return 下载是否成功
   */
  public static boolean isFileDownloaded(String urlPath, String fileSavePath, String originalFileName, String md5Expect, int tryTimes) {
    // Blocks for the whole download. Returns true when the file already existed, or was fetched
    // and matched any given MD5.
    Pair<File, String> result = downloadFile(urlPath, fileSavePath, originalFileName, md5Expect, tryTimes);
    return (result != null && result.first != null);
  }

  /**
   * 获取批量下载的回调map
   */
  public static Map getDownloadCallbacks() {
    // Returns the live shared map, not a copy; downloadAsync removes finished entries through it.
    return sDownLoadCallBack;
  }
}
