package face.ui;

/**
 * face ui 相关接入配置
 */
public class FaceConfig {
    /**
     * 是否显示确认页
     */
    public static boolean NEED_FACE_NOTICE = false;
    /**
     * 是否使用默认样式的页面进行权限toast提示
     */
    public static boolean NEED_DEFAULT_PERMISSION_TOAST = false;
    /**
     * NEED_DEFAULT_PERMISSION_TOAST = true , toast显示的时间, 默认2s
     */
    public static long NEED_DEFAULT_PERMISSION_TOAST_DURATION = 2000;
    /**
     * 是否开启webView 渲染
     */
    public static boolean OPEN_WEBVIEW_RENDER = false;
    /**
     * 可以自定义人脸进度条颜色
     */
    public static String FACE_PROGRESS_COLOR;
    /**
     * 可以设置人脸头顶文字提示，默认为"", 用不到可以不设置
     */
    public static String TOP_TIP_TEXT = "";
    /**
     * 可以自定义ocr的底部说明背景颜色(包括过渡颜色)
     */
    public static String OCR_BOTTOM_COLOR;
}
