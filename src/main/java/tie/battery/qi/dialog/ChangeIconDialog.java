/*
 * Offers album and camera choices for a new profile picture and forwards every button press
 * through one OkListener callback with an int code. In onCreate, album sends 2 and camera sends 3
 * without closing the dialog. Ok sends 1 and cancel sends 0, and each then dismisses. The nickName
 * argument is always an empty string here. setIconPic lets the caller show a bitmap in the
 * circular preview once the views exist.
 */
package tie.battery.qi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tie.battery.qi.R;
import tie.battery.qi.module.user.MyAccountActivity;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.view.BitmapShaderCircularView;

/**
 * 更改图像弹出框
 */
public class ChangeIconDialog extends Dialog {
    /**
     * True lets outside taps close the dialog. The key listener then returns false, so the back
     * key keeps its normal cancel behaviour.
     */
    private boolean isOutClose = true;
    private Context mContext;
    private OkListener okListener;
    private BitmapShaderCircularView imgIcon;

    private MyAccountActivity activity;


    public interface OkListener {
        void okClick(String nickName, int type);
    }

    public ChangeIconDialog(Context context) {
        super(context, R.style.progressbarDialog);
        mContext = context;
    }

    public ChangeIconDialog(Context context, MyAccountActivity activity) {
        super(context, R.style.progressbarDialog);
        mContext = context;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_icon);
        setCanceledOnTouchOutside(isOutClose);

        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                return !isOutClose;
            }
        });

        imgIcon = findViewById(R.id.img_dialog_icon);
        RelativeLayout rlAlbum = findViewById(R.id.rl_album);
        RelativeLayout rlCamera = findViewById(R.id.rl_camera);

        // The album and camera taps leave the dialog open; only ok and cancel call dismiss.
        rlAlbum.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (okListener != null) {
                    okListener.okClick("", 2);
                }
            }
        });

        rlCamera.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (okListener != null) {
                    okListener.okClick("", 3);
                }
            }
        });

        TextView tvOk = findViewById(R.id.tv_ok);
        TextView tvCancel = findViewById(R.id.tv_cancel);

        tvOk.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (okListener != null) {
                    okListener.okClick("", 1);
                }
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (okListener != null) {
                    okListener.okClick("", 0);
                }
                dismiss();
            }
        });
    }

    /**
     * Each click handler reads this field when it runs, so it may be set before or after show.
     * With no listener set, clicks only dismiss or do nothing.
     */
    public void setOklistener(OkListener okListener) {
        this.okListener = okListener;
    }

    /**
     * imgIcon is assigned in onCreate, so a call made before the dialog is first shown is silently
     * ignored.
     */
    public void setIconPic(Bitmap bitmap) {
        if (imgIcon != null) {
            imgIcon.setImageBitmap(bitmap);
        }
    }
}
