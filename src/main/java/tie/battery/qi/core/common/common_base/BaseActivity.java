/*
 * Base screen that registers itself with CoreUtils for its whole life, owns a progress dialog, and
 * runs permission prompts. PermissionManager publishes PermissionRequest values that each screen
 * observes and passes to EasyPermissions. Grant results flow back through
 * onRequestPermissionsResult to both EasyPermissions and PermissionManager.
 */
package tie.battery.qi.core.common.common_base;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import tie.battery.qi.core.permission.PermissionManager;
import tie.battery.qi.core.permission.PermissionRequest;
import tie.battery.qi.dialog.ProgressBarDialog;
import tie.battery.qi.util.CoreUtils;
import tie.battery.qi.util.TextUtils;

public class BaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks{

	private ProgressBarDialog progressBarDialog;

	public static final int RC_WRITE_AND_READ_EXTERNAL_STORAGE = 999;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Paired with removeAppActivity in onDestroy, so the screen is registered from creation
		// until destruction.
		CoreUtils.addAppActivity(this);

		if (progressBarDialog == null) {
			progressBarDialog = new ProgressBarDialog(this);
		}

		// Observing with this screen as lifecycle owner means requests arrive only while it is
		// active, and the observer is dropped when the screen is destroyed.
		PermissionManager.getInstance().getRequestPermissions().observe(this, new Observer<PermissionRequest>() {
			@Override
			public void onChanged(PermissionRequest permissionRequest) {
				EasyPermissions.requestPermissions(BaseActivity.this, permissionRequest.getDescription(), permissionRequest.getRequestCode(), permissionRequest.getPermissions());
			}
		});
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Both handlers get the same result: EasyPermissions reports it through
		// onPermissionsGranted or onPermissionsDenied, and PermissionManager gets it directly.
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
		PermissionManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		CoreUtils.removeAppActivity(this);
	}

	public void showProgress() {
		progressBarDialog.show();
		progressBarDialog.setMessage("loading...");
	}

	public void showProgress(String msg) {
		progressBarDialog.show();
		progressBarDialog.setMessage(TextUtils.filter(msg, "loading..."));
	}

	public void dismissProgress() {
		// Checks isShowing, so calling this when nothing is shown does nothing.
		if (progressBarDialog!= null && progressBarDialog.isShowing()) {
			progressBarDialog.dismiss();
		}
	}

	public void jumpActivitys(Context context, Class mClass) {
		Intent intent = new Intent(context, mClass);
		startActivity(intent);
	}

	/**
	 * Turns null into an empty string; any other text comes back unchanged.
	 */
	public String showText(String text) {
		if (text == null) {
			return "";
		}
		return text;
	}

	/**
	 * Both outcome hooks are empty here, so a subclass that must react to a grant or denial
	 * overrides them.
	 */
	@Override
	public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
	}

	@Override
	public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
	}
}
