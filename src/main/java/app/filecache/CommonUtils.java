/*
 * Static helpers for bitmap JPEG encoding, cropping and scaling, hex and MD5 digests, Base64 and
 * JSON conversion, asset and file reads, input format checks and stream closing. Most methods
 * catch every Throwable and return a fallback instead of throwing: null, an empty string or the
 * input bitmap. Some of them first pass the error to RecordService. fileMd5 reads a file and hands
 * its bytes to bytesMd5, which formats the digest with bytesToHex. The streaming methods release
 * their streams through the two close helpers in finally blocks, and no state is kept between
 * calls.
 */
package app.filecache;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.dtf.face.log.RecordService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 其他工具以及转换方法
 */
public class CommonUtils {

  /**
   * 给定Bitmap转换程JPEG格式的字节数据
   *
   * @param bmp bitmap
   * @return JPEG格式的字节数据，失败返回null
   */
  public static byte[] bitmapToJpegBytes(Bitmap bmp) {
    // Stays null when the bitmap is null or compression throws, so callers must check the result
    // for null.
    byte[] result = null;
    if (bmp != null) {
      ByteArrayOutputStream byteArrayOutputStream = null;
      try {
        byteArrayOutputStream = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 80 out of 100. The byte stream grows as needed, so no size is
        // set up front.
        bmp.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        byteArrayOutputStream.flush();
        result = byteArrayOutputStream.toByteArray();
      } catch (Throwable t) {
        RecordService.getInstance().recordException(t);
      } finally {
        closeOutputStream(byteArrayOutputStream);
      }

    } else {
      closeOutputStream(null);
    }

    return result;
  }

  /**
   * 字节数据转换为16进制数据。
   * 通过按位转换为正的16进制数
   *
   * @param input byte[]
   * @return 返回16进制
   */
  public static String bytesToHex(byte[] input) {
    // A null array gives an empty string rather than throwing.
    if (input == null) {
      return "";
    }
    StringBuilder sb = new StringBuilder("");
    for (int i = 0; i < input.length; i++) {
      // Masking with 0xFF turns the signed byte into 0..255 before formatting, so byte -1 gives
      // "ff" rather than "ffffffff".
      String hex = Integer.toHexString(input[i] & 0xFF);
      // Single-digit values are left-padded, so 0x05 becomes "05". Every byte then takes exactly
      // two characters, and a 16-byte digest yields 32 characters.
      if (hex.length() == 1) {
        hex = '0' + hex;
      }
      sb.append(hex);
    }
    return sb.toString().trim();
  }

  /**
   * 根据相对位置裁剪bitmap
   *
   * @param bitmap       要被裁剪的bitmap
   * @param relativeRect 要裁剪的相对位置矩形
   * @return 裁剪后的bitmap，bitmap不变，则裁剪失败或者不需要裁剪
   */
  public static Bitmap cropBitmap(Bitmap bitmap, RectF relativeRect) {
    // The input bitmap is the fallback. If the crop throws, for a null bitmap or a rectangle
    // reaching outside the image or of zero size, the same reference comes back, so callers detect
    // failure by identity.
    Bitmap result = bitmap;
    try {
      // The rectangle holds fractions of the image size. For a 640x480 bitmap and rect (0.25, 0.1,
      // 0.75, 0.9), the crop starts at (160, 48) and is 320x384; the int casts truncate toward
      // zero.
      int w = bitmap.getWidth();
      int h = bitmap.getHeight();
      //图像紧凑裁剪，去除无效数据，减少算法计算量和提高识别率
      Bitmap cropBitmap = Bitmap.createBitmap(bitmap, (int) (w * relativeRect.left),
          (int) (h * relativeRect.top),
          (int) (w * (relativeRect.right - relativeRect.left)),
          (int) (h * (relativeRect.bottom - relativeRect.top)), null, false);
      return cropBitmap;
    } catch (Throwable throwable) {
      RecordService.getInstance().recordException(throwable);
    }
    return result;
  }

  /**
   * 生成指定模式的文件名，只需要传递前面三个精度，后面精度随机
   *
   * @param type 一级标识，用于区别不同的文件
   * @param name 二级标识，通常可以是底库号或者appKey
   * @param mode 三级标识，用于标记文件记录的模式
   * @return 文件名
   */
  public static String buildUniqueFileName(String type, String name, String mode) {
    // Keeps only the last four hex characters of a random UUID, which allows 65536 suffixes. For
    // type "log", name "k1" and mode "txt" the result looks like "log_k1_3fa9.txt", with mode as
    // the extension.
    String uuid = UUID.randomUUID().toString();
    return type + "_" + name + "_" + uuid.substring(uuid.length() - 4) + "." + mode;
  }

  /**
   * 获取文件MD5数据
   *
   * @param filePath 文件绝对路径
   * @return md5数据
   */
  public static String fileMd5(String filePath) {
    FileInputStream inStream = null;
    try {
      File file = new File(filePath);
      // A missing file falls through to the empty-string result at the end.
      if (file.exists()) {
        // The whole file is read into one buffer sized to its length. The digest is computed only
        // when a single read fills that buffer; a short read, like any exception, ends in an empty
        // string.
        int len = (int) file.length();
        byte[] buffer = new byte[len];
        inStream = new FileInputStream(file);
        if (inStream.read(buffer, 0, len) == len) {
          return bytesMd5(buffer);
        }
      }
    } catch (Throwable throwable) {
      RecordService.getInstance().recordException(throwable);
    } finally {
      closeInputStream(inStream);
    }

    return "";
  }

  /**
   * 给定字节数据计算MD5
   *
   * @param data 数据
   * @return md5
   */
  public static String bytesMd5(byte[] data) {
    try {
      // The 16-byte MD5 digest is rendered by bytesToHex as 32 lowercase hex characters. Any
      // failure is recorded and gives an empty string.
      MessageDigest digester = MessageDigest.getInstance("MD5");
      digester.update(data);
      byte[] input = digester.digest();
      return CommonUtils.bytesToHex(input);
    } catch (Throwable throwable) {
      RecordService.getInstance().recordException(throwable);
    }

    return "";
  }

  /**
   * 判断姓名或者单号的长度是否合法
   *
   * @param text 姓名或者单号
   * @return 长度合法
   */
  public static boolean isValidLength(String text) {
    if (TextUtils.isEmpty(text)) {
      return false;
    }

    // Null or empty text is already rejected above, so in effect this only enforces the
    // 100-character upper bound.
    return (text.length() >= 1 && text.length() <= 100);
  }

  /**
   * 判断身份证号是否合法
   *
   * @param idcard 身份证号
   * @return 合法
   */
  public static boolean isValidIdCard(String idcard) {
    if (TextUtils.isEmpty(idcard)) {
      return false;
    }

    // Accepts exactly 18 characters: 17 digits, then a digit or an upper- or lower-case X. Only
    // the shape is checked, so "12345678901234567x" passes.
    Pattern pattern = Pattern.compile("^[0-9]{17}[0-9Xx]$");
    Matcher matcher = pattern.matcher(idcard);
    return matcher.matches();
  }

  /**
   * 读取asset中的文本字符串，在子线程调用
   *
   * @param mContext  上下文
   * @param assetName assets
   * @return asset的数据
   */
  public static String readAssetText(Context mContext, String assetName) {
    String result = "";
    try {
      StringBuilder sb = new StringBuilder();
      // Any failure, including a missing asset, is swallowed and yields the empty string held in
      // result.
      InputStream in = mContext.getResources().getAssets().open(assetName);
      byte[] buffer = new byte[1024];
      int len;
      while (-1 != (len = in.read(buffer))) {
        // Each chunk of up to 1024 bytes is turned into a String on its own, using the platform
        // default charset.
        sb.append(new String(buffer, 0, len));
      }

      return sb.toString();
    } catch (Throwable ignore) {
    }

    return result;
  }

  /**
   * 读取文件字节
   *
   * @param path 文件绝对路径
   * @return 字节数据
   */
  public static byte[] readFileBytes(String path) {
    ByteArrayOutputStream baos = null;
    FileInputStream inputStream = null;

    // Any failure, such as a missing path, returns null after the finally block closes both
    // streams. A readable empty file gives an empty array.
    try {
      baos = new ByteArrayOutputStream();

      byte[] buf = new byte[1024];
      int len;
      inputStream = new FileInputStream(path);
      while (true) {
        len = inputStream.read(buf, 0, buf.length);
        if (-1 == len) {
          break;
        }
        baos.write(buf, 0, len);
      }

      return baos.toByteArray();
    } catch (Throwable throwable) {
    } finally {
      closeInputStream(inputStream);
      closeOutputStream(baos);
    }

    return null;
  }

  /**
   * 缩放bitmap，图片未压缩
   *
   * @param bitmap  bitmap
   * @param maxSize 缩放后的宽度，高度按比例缩放
   * @return 缩放后的bitmap
   */
  public static Bitmap scaleBitmap(Bitmap bitmap, int maxSize) {
    // A null bitmap is returned as is.
    if (bitmap == null) {
      return bitmap;
    }
    try {
      int w = bitmap.getWidth();
      int h = bitmap.getHeight();

      // The height follows the aspect ratio: a 1280x720 bitmap with maxSize 640 gives factor
      // 0.5625 and a 640x360 result, with the height truncated to an int.
      float factor = (float) h / (float) w;

      // Filtering is on to smooth the scaled pixels. On any failure the original bitmap is
      // returned.
      return Bitmap.createScaledBitmap(bitmap, maxSize, (int) (factor * maxSize), true);
    } catch (Throwable throwable) {
      RecordService.getInstance().recordException(throwable);
    }
    return bitmap;
  }

  /**
   * 设置和当前屏幕亮度
   *
   * @param activity   activity
   * @param brightness 亮度
   */
  public static void setScreenBrightness(Activity activity, float brightness) {
    if (activity == null) {
      return;
    }

    Window window = activity.getWindow();
    if (window != null) {
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      // Android reads this as 0 to 1 for a fixed level, and a negative value means follow the
      // system setting. It affects this window only, and setAttributes is what applies the change.
      layoutParams.screenBrightness = brightness;
      window.setAttributes(layoutParams);
    }
  }

  /**
   * 返回Base64解码后的内容
   *
   * @param content 要解码的数据
   * @return 返回解码的内容，失败返回null
   */
  public static byte[] base64Decode(String content) {
    try {
      // NO_WRAP matches the encoders below, which emit no line breaks. Malformed input makes
      // decode throw, which gives null.
      return Base64.decode(content, Base64.NO_WRAP);
    } catch (Throwable throwable) {
      //no-op
    }
    return null;
  }

  /**
   * 返回Base64编码后的内容
   *
   * @param content 要编码的数据
   * @return 返回编码的内容
   */
  public static String base64EncodeString(String content) {
    try {
      // getBytes uses the platform default charset. A null content throws inside the try and gives
      // an empty string.
      return Base64.encodeToString(content.getBytes(), Base64.NO_WRAP);
    } catch (Throwable throwable) {
      //no-op
    }
    return "";
  }

  /**
   * 返回Base64编码后的内容
   *
   * @param content 要编码的数据
   * @return 返回编码的内容
   */
  public static String base64Encode(byte[] content) {
    try {
      return Base64.encodeToString(content, Base64.NO_WRAP);
    } catch (Throwable throwable) {
      //no-op
    }
    return "";
  }

  /**
   * 将json转换为对象
   *
   * @param json 文件数据
   * @param clz  序列化的类对象
   * @param <T>  反序列化对象
   * @return T对象
   */
  public static <T> T fromJson(String json, Class<T> clz) {
    try {
      // fastjson maps the JSON text onto an instance of clz. A parse failure gives null instead of
      // an exception.
      return JSON.parseObject(json, clz);
    } catch (Throwable throwable) {
    }
    return null;
  }

  /**
   * 将对象转换为json
   *
   * @param obj 对象数据
   * @return json 对象数据
   */
  public static String toJson(Object obj) {
    try {
      // An object fastjson cannot serialize gives an empty string.
      return JSON.toJSONString(obj);
    } catch (Throwable throwable) {
    }
    return "";
  }

  /**
   * 关闭输入流
   *
   * @param inputStream 输入流
   */
  public static void closeInputStream(InputStream inputStream) {
    try {
      // Null-safe and silent, so it can be called from finally blocks with a stream that was never
      // opened.
      if (null != inputStream) {
        inputStream.close();
      }
    } catch (Throwable throwable) {
      //no-op
    }
  }

  /**
   * 关闭输出流
   *
   * @param outputStream 输出流
   */
  public static void closeOutputStream(OutputStream outputStream) {
    // Same null-safe, silent close for output streams, used by the finally blocks above.
    try {
      if (null != outputStream) {
        outputStream.close();
      }
    } catch (Throwable throwable) {
      //no-op
    }
  }
}
