/*
 * Runs the "my account" screen: it shows the signed-in user's avatar, nickname, phone, WeChat bind
 * state and app version, and offers rename, phone change, password change, account deletion and
 * logout. initData wires LiveData observers on three view models before it fires the user-info and
 * icon queries, so every reply lands in a registered observer. It also paints cached local values
 * at once, which the replies then overwrite. Picker and camera results come back through
 * onActivityResult and are handed to the icon dialog. Each successful change calls setResult and
 * re-queries user info, so the screen and its caller stay in step.
 */
package tie.battery.qi.module.user;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.List;

import tie.battery.qi.R;
import tie.battery.qi.bean.UserMsgBean;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.core.version.VersionManager;
import tie.battery.qi.databinding.ActivityMyAccountBinding;
import tie.battery.qi.dialog.ChangeIconDialog;
import tie.battery.qi.dialog.ChangeNickNameDialog;
import tie.battery.qi.dialog.CommonDialog;
import tie.battery.qi.login.LoginActivity;
import tie.battery.qi.module.main.viewmodel.MainViewModel;
import tie.battery.qi.module.user.viewmodel.AccountViewModel;
import tie.battery.qi.module.user.viewmodel.UserIconViewModel;
import tie.battery.qi.util.ChoosePicUtil;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.UUtils;

//我的账户
public class MyAccountActivity extends BaseActivity {
    private ActivityMyAccountBinding binding;
    private AccountViewModel viewModel;
    private MainViewModel mainViewModel;
    private UserIconViewModel userIconViewModel;

    /**
     * Last parsed user record; null until the first successful info reply, so every reader checks
     * it and its member first.
     */
    private UserMsgBean userInfo;
    /**
     * Set from the server reply, and set again when the rename dialog confirms, before the request
     * runs; saved locally only when the rename succeeds.
     */
    private String nickName = "";//昵称

    /**
     * Request codes that onRequestPermissionsResult compares to choose between opening the camera
     * and opening the album picker.
     */
    public final static int TAKE_CAMERA = 101;
    public final static int TAKE_ALBUM = 102;
    /**
     * Request code for ChangeTelActivity; its RESULT_OK reply makes onActivityResult reload icon
     * and user info.
     */
    public final static int CHANGE_TEL = 103;

    /**
     * Last avatar drawn, from the cache, the server or the default image; onResume redraws it when
     * it is not null.
     */
    private Bitmap iconBitmap = null;
    private ChangeIconDialog changeIconDialog;
    /**
     * Path of the most recent picked or cropped image, taken from the picker's "result" extra.
     */
    private String iconFileName = "";
    private Uri imageUri, imageCropUri;
    private ChoosePicUtil choosePicUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_account);

        // The image selector needs a loader before any picker opens; Glide draws each thumbnail
        // path into its ImageView.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        initData();
        initView();
    }

    private void initData() {
        viewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        // On logout the local data is cleared and the login screen opened whether or not the
        // request succeeded; failure only adds a toast. NEW_TASK with CLEAR_TASK empties the back
        // stack, so Back cannot return to this signed-out screen.
        viewModel.getLoginOutResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                if (!booleanMsg.isSuccess())
                    UUtils.showToastShort(booleanMsg.message);
                LocalDataUtils.clearLocalDataUtil();
                Intent intent = new Intent(MyAccountActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        // Account deletion leaves the screen only on success; on failure the user stays here and
        // sees the server message.
        viewModel.getDeleteResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                dismissProgress();
                if (!booleanMsg.isSuccess())
                    UUtils.showToastShort(booleanMsg.message);
                else {
                    LocalDataUtils.clearLocalDataUtil();
                    MyAccountActivity.this.jumpActivitys(MyAccountActivity.this, LoginActivity.class);
                    MyAccountActivity.this.finish();
                }
            }
        });

        // After a rename succeeds, the new name is saved locally and user info is queried again,
        // so the info observer redraws the nickname.
        viewModel.getChangeNickNameResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                dismissProgress();
                if (booleanMsg.isSuccess()) {
                    setResult(0, new Intent());
                    LocalDataUtils.setUserName(nickName);
                    mainViewModel.setQueryUserInfo();
                } else {
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });
        // After an icon change succeeds, both the icon and the user info are queried again to
        // redraw the avatar and the profile.
        viewModel.getChangeIconResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                dismissProgress();
                if (booleanMsg.isSuccess()) {
                    setResult(0, new Intent());
                    userIconViewModel.setQueryUserIcon();
                    mainViewModel.setQueryUserInfo();
                } else {
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });

        mainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        mainViewModel.getUserInfoLV().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                if (booleanMsg.isSuccess()) {
                    // The message holds the user record as JSON; fastjson maps it onto
                    // UserMsgBean, and fields are shown only when the member part is present.
                    userInfo = JSON.parseObject(booleanMsg.message, UserMsgBean.class);
                    if (userInfo != null && userInfo.getMember() != null) {
                        nickName = showText(userInfo.getMember().getNickname());
                        binding.tvNickName.setText(showText(userInfo.getMember().getNickname()));
                        binding.tvUserTel.setText(showText(userInfo.getMember().getPhoneNum()));
                        // A null app open id counts as not bound; any other value, even an empty
                        // one, shows as bound.
                        if (userInfo.getMember().getAppOpenid() == null) {
                            binding.tvWxBindStatus.setText("未绑定");
                        } else {
                            binding.tvWxBindStatus.setText("已绑定");
                        }
                    }
                } else {
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });
        // Fired only after the observer is registered, so the reply is always handled.
        mainViewModel.setQueryUserInfo();
        userIconViewModel = ViewModelProviders.of(this).get(UserIconViewModel.class);
        userIconViewModel.getUserIconLV().observe(this, new Observer<Bitmap>() {
            @Override
            public void onChanged(@android.support.annotation.Nullable Bitmap bitmap) {
                dismissProgress();
                if (bitmap != null) {
                    // A bitmap is built from the LiveData value and stored, so later onResume
                    // redraws use this field.
                    iconBitmap = Bitmap.createBitmap(bitmap);
                    setIcon(iconBitmap);
                } else {
                    // A null icon makes setIcon fall back to the default image.
                    setIcon(bitmap);
                }
            }
        });
        userIconViewModel.setQueryUserIcon();
        // The spinner shown here is hidden by the icon observer once the icon query answers.
        showProgress();

        // A cached icon file is drawn at once, if its path is non-empty and the file exists, so
        // the screen is not blank while the query runs.
        if ((LocalDataUtils.getUserIconPath().length() > 0) && (new File(LocalDataUtils.getUserIconPath()).exists())) {
            {
                iconBitmap = BitmapFactory.decodeFile(LocalDataUtils.getUserIconPath());
                setIcon(iconBitmap);
            }
        }

        // Cached name and account fill the views now; empty strings are skipped, and the info
        // observer overwrites both when it answers.
        if (LocalDataUtils.getUserName().length() > 0) {
            binding.tvNickName.setText(LocalDataUtils.getUserName());
        }
        if (LocalDataUtils.getAccount().length() > 0) {
            binding.tvUserTel.setText(LocalDataUtils.getAccount());
        }
    }

    private void initView() {

        binding.layoutBack.tvTitle.setText("我的账户");
        binding.layoutBack.rootView.setBackgroundResource(R.color.trans);
        binding.layoutBack.tvTitle.setTextColor(getResources().getColor(R.color.black));
        binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        binding.llEditName.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The dialog opens with the current nickname; confirming stores the new name
                // first, so the rename observer can save it locally on success.
                ChangeNickNameDialog dialog = new ChangeNickNameDialog(MyAccountActivity.this, nickName);
                dialog.setOklistener(new ChangeNickNameDialog.OkListener() {
                    @Override
                    public void okClick(String name) {
                        nickName = name;
                        showProgress("昵称修改中...");
                        viewModel.setChangeNickName(name);
                    }
                });
                dialog.show();
            }
        });
        // The phone shown now is passed as the "tel" extra; the result comes back under
        // CHANGE_TEL.
        binding.rlAccountTel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setResult(0, new Intent());
                Intent intent = new Intent(MyAccountActivity.this, ChangeTelActivity.class);
                intent.putExtra("tel", binding.tvUserTel.getText().toString());
                startActivityForResult(intent, CHANGE_TEL);
            }
        });
        binding.rlAccountDeleteUser.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The notice joins the cached user name and account with the two deletion terms
                // shown to the user.
                String sb = "注销须知\n" + LocalDataUtils.getUserName() + "-" + LocalDataUtils.getAccount() +
                        "\n1. 账号注销后，该账号内的所有信息被清空，不可恢复；\n" +
                        "2. 账号注销后，押金和租金无法退还；";
                UUtils.showAttentionDialog(MyAccountActivity.this, sb, "注销", new CommonDialog.CommitClick() {
                    @Override
                    public void okClick(View view) {
                        // Only the dialog's OK button starts deletion; other clicks routed here
                        // are ignored.
                        if (view.getId() == R.id.common_dialog_ok) {
                            showProgress("账号注销中...");
                            viewModel.setUser("123");
                        }
                    }
                });
            }
        });
        binding.rlAccountChangePwd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(MyAccountActivity.this, ChangePasswordActivity.class);
                // The "is_set" extra is added only when user info has loaded; otherwise the
                // password screen gets no such extra.
                if (userInfo != null && userInfo.getMember() != null) {
                    intent.putExtra("is_set", userInfo.getMember().isIsSetPwd());
                }
                startActivity(intent);
            }
        });
        binding.rlAccountExit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                viewModel.setLoginOut();
            }
        });
        // The version line is set only when local version data exists; otherwise the layout's
        // default text stays.
        if (VersionManager.getInstance().getLocalVersion().getData() != null) {
            String versionText = "版本号：" + showText(VersionManager.getInstance().getLocalVersion().getData().getVersionName());
            binding.tvVersion.setText(versionText);
        }

    }

    private void choosePic() {
        // Single selection of one image, no camera tile, and a required 1:1 crop at 200 by 200
        // pixels.
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(false)
                .rememberSelected(false)
                .btnBgColor(Color.GRAY)
                .btnTextColor(Color.BLUE)
                .statusBarColor(Color.parseColor("#3F51B5"))
                .backResId(R.mipmap.img_back_white)
                .title("图片")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#3F51B5"))
                .cropSize(1, 1, 200, 200)
                .needCrop(true)
                .needCamera(false)
                .maxNum(1)
                .build();

// 跳转到图片选择器
        ISNav.getInstance().toListActivity(MyAccountActivity.this, config, 1);
    }


    /**
     * Both views get the same bitmap, with the background at 40% opacity. A null bitmap swaps in
     * the default icon and stores it in iconBitmap, so onResume keeps showing it.
     */
    private void setIcon(Bitmap bitmap) {
        if (bitmap != null) {
            binding.imgIconBg.setAlpha(0.4f);
            binding.imgIconBg.setImageBitmap(bitmap);
            binding.imgIcon.setImageBitmap(bitmap);
        } else {
            BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(R.mipmap.img_default_icon);
            iconBitmap = bd.getBitmap();
            binding.imgIconBg.setAlpha(0.4f);
            binding.imgIconBg.setImageBitmap(bd.getBitmap());
            binding.imgIcon.setImageBitmap(bd.getBitmap());
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        UUtils.showToastShort("权限开启异常，可能会影响部分功能");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled or failed results are ignored for every request
        // code.
        switch (resultCode) {
            case -1:
                switch (requestCode) {
                    // Code 0 is the camera request; its "result" extra is one file path, decoded
                    // and handed to the icon dialog only while that dialog is showing.
                    case 0:
                        iconFileName = data.getStringExtra("result");
                        Bitmap bitmap = BitmapFactory.decodeFile(iconFileName);
                        if (changeIconDialog != null && changeIconDialog.isShowing()) {
                            changeIconDialog.setIconPic(bitmap);
                        }
                        break;
                    // Code 1 is the album request; "result" holds a path list. With maxNum 1 it
                    // has one entry, but for several entries the last one would win in
                    // iconFileName and the dialog.
                    case 1:
                        List<String> pathList = data.getStringArrayListExtra("result");
                        for (String path : pathList) {
                            iconFileName = path;
                            Bitmap bitmap2 = BitmapFactory.decodeFile(iconFileName);
                            if (changeIconDialog != null && changeIconDialog.isShowing()) {
                                changeIconDialog.setIconPic(bitmap2);
                            }
                        }
                        break;
                    case CHANGE_TEL:
                        setResult(0, new Intent());
                        userIconViewModel.setQueryUserIcon();
                        mainViewModel.setQueryUserInfo();
                        break;
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission request code chooses the next step: TAKE_CAMERA opens the camera with the
        // same 1:1, 200 by 200 crop and request code 0, and TAKE_ALBUM opens the album picker.
        switch (requestCode) {
            case TAKE_CAMERA:
                ISCameraConfig config1 = new ISCameraConfig.Builder()
                        .needCrop(true)
                        .cropSize(1, 1, 200, 200)
                        .build();
                // 跳转到拍照界面
                ISNav.getInstance().toCameraActivity(MyAccountActivity.this, config1, 0);
                break;
            case TAKE_ALBUM:
                choosePic();
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the stored avatar when the screen returns to the front, for example after the
        // picker or another screen closes.
        if ( iconBitmap!= null) {
            setIcon(iconBitmap);
        }
    }

    @Override
    protected void onDestroy() {
        // The caller always gets result code 0 (RESULT_CANCELED) with an empty intent, however the
        // screen is closed.
        setResult(0, new Intent());
        super.onDestroy();
    }
}
