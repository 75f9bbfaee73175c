/*
 * Builds paths under the app's external files directory for downloads, databases, logs and photos.
 * The download getters also create their folder, and the database getter creates the file itself.
 */
package tie.battery.qi.core.config;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class FileConfig {

	/**
	 * 版本下载目录
	 */
	public static String getVersionDownloadDirectory(Context context) {
		// File drops the trailing slash, so the result looks like ".../files/version". The path is
		// returned even if mkdir fails.
		String filePath = context.getExternalFilesDir(null).getAbsolutePath()
				+ "/version/";
		File file = new File(filePath);
		if (!file.exists()) {
			file.mkdir();
		} else {// 文件存在
			if (!file.isDirectory()) {// 不是文件夹
				file.mkdir();
			}
		}
		return file.getAbsolutePath();
	}

	/**
	 * 数据库下载目录
	 */
	public static String getDbDownloadDirectory(Context context) {
		String filePath = context.getExternalFilesDir(null).getAbsolutePath() + "/db_download/";
		File file = new File(filePath);
		if (!file.exists()) {
			file.mkdir();
		} else {// 文件存在
			if (!file.isDirectory()) {// 不是文件夹
				file.mkdir();
			}
		}
		return file.getAbsolutePath();
	}

	public static File getPrivateDatabaseFile(Context context, String userId, String baseName) {
		File databaseFile = null;
		// With no mounted external storage, the internal database path "private_" + userId is used
		// and baseName is ignored.
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {// SDCard不可用
			String dbName = "private_" + userId;
			databaseFile = context.getDatabasePath(dbName);
		} else {// sdcard可用
			String parentPath = context.getExternalFilesDir(null).getAbsolutePath() + "/db/" + userId;
			String databasePath = parentPath + "/" + baseName;

			File dbDp = new File(parentPath);
			if (!dbDp.exists()) {
				// mkdirs creates every missing parent, so the "db" folder and the user folder
				// appear together.
				dbDp.mkdirs();
			}
			File dbFile = new File(databasePath);
			boolean isExists = false;
			if (!dbFile.exists()) {
				try {
					// If creation fails or throws, isExists stays false and the method returns
					// null.
					isExists = dbFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				isExists = true;
			}
			if (isExists) {
				databaseFile = dbFile;
			}
		}
		return databaseFile;
	}


	/**
	 * 日志目录
	 */
	public static String getLogFilePath(Context context) {
		// Unlike the download getters, this creates no directory; callers must make it themselves.
		return context.getExternalFilesDir(null).getPath() + "/log";
	}
	
	/**
	 * 	拍照照片路径
	 */
	public static String getPhotoDirPath(Context context) {
		return context.getExternalFilesDir(null).getPath() + "/Pictures";
	}

}
