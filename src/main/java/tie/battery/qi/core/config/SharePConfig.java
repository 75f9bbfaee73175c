/*
 * Stores and reads the current account, user id and remember-password flag in the "COMMON"
 * preference file through SharePreUtil. Each getter and setter pair shares one key constant.
 */
package tie.battery.qi.core.config;

import android.content.Context;

import tie.battery.qi.MyApplication;
import tie.battery.qi.util.SharePreUtil;

public class SharePConfig {

	public static final String FILE_COMMON = "COMMON";// 公共配置文件
	public final static String WEI_XIN_MAKR_TYPE = "wei_xin_makr_type";
	public static final String FILE_USER = "USER";// USER配置文件

	/**
	 * Account and user id sit under separate keys in the same file, so one can change without the
	 * other.
	 */
	static final String KEY_CURRENT_ACCOUNT = "CurrentAccount";
	static final String KEY_CURRENT_USERID = "CurrentUserId";

	static final String KEY_REMEMBER_PWD = "RememberPWD";// 记住密码

	public static String getCurrentAccount(Context context) {
		return SharePreUtil.getString(SharePConfig.FILE_COMMON,
				context, KEY_CURRENT_ACCOUNT);
	}

	public static void putCurrentAccount(Context context, String currentAccount) {
		SharePreUtil.putString(SharePConfig.FILE_COMMON,
				context, KEY_CURRENT_ACCOUNT, currentAccount);
	}

	public static String getCurrentUserId(Context context) {
		return SharePreUtil.getString(SharePConfig.FILE_COMMON,
				context, KEY_CURRENT_USERID);
	}

	public static void putCurrentUserId(Context context, String currentUserId) {
		SharePreUtil.putString(SharePConfig.FILE_COMMON,
				context, KEY_CURRENT_USERID, currentUserId);
	}

	/**
	 * Uses MyApplication.I instead of a caller's context, so it works only once that instance is
	 * set.
	 */
	public static boolean getRememberPWDStatus() {
		return SharePreUtil.getBoolean(SharePConfig.FILE_COMMON,
                MyApplication.I, KEY_REMEMBER_PWD);
	}

	public static void putRememberPWDStatus(boolean status) {
		SharePreUtil.putBoolean(SharePConfig.FILE_COMMON,
                MyApplication.I, KEY_REMEMBER_PWD, status);
	}
}
