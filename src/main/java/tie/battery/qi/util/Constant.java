package tie.battery.qi.util;

import tie.battery.qi.MyApplication;

/**
 * Fixed values of the old screens.
 */
public class Constant {
    /**
     * Folder of the downloaded avatar (ends with "/").
     */
    public static final String FILE_LOCAL_ICON_FOLDER = MyApplication.I.getFilesDir().getAbsolutePath() + "/icon/";
}
