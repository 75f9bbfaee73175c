/*
 * A reusable prompt whose layout comes from the caller. That layout must provide the content text,
 * the ok and cancel texts and the img_line divider that onCreate looks up. The constructors choose
 * the message, the ok label, whether outside taps and keys may close the dialog, and whether
 * cancel is shown. Both buttons report to the same CommitClick with their own view and then
 * dismiss, so the caller compares the view to tell ok from cancel.
 */
package tie.battery.qi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import tie.battery.qi.R;
import tie.battery.qi.util.NoDoubleClickListener;

/**
 * 提示弹出框
 */
public class CommonDialog extends Dialog {
    private String contentText;
    private String okText;
    private CommitClick commitClick;
    private int mLayoutResID;  //布局文件id
    private boolean isOutClose = true;
    private boolean isShowCancel = true; //是否显示取消键

    public interface CommitClick {
        void okClick(View v);
    }


    public CommonDialog(Context context, int theme, int resLayout) {
        super(context, theme);
        this.mLayoutResID = resLayout;
    }

    public CommonDialog(Context context, int theme, int resLayout, String contentText) {
        super(context, theme);
        this.mLayoutResID = resLayout;
        this.contentText = contentText;

    }

    public CommonDialog(Context context, int theme, int resLayout, String contentText, String okText) {
        super(context, theme);
        this.mLayoutResID = resLayout;
        this.contentText = contentText;
        this.okText = okText;

    }

    /**
     * This form also turns off outside-tap and key dismissal, so when isShowCancel is false the ok
     * button is the only way to close the dialog.
     */
    public CommonDialog(Context context, int theme, int resLayout, String contentText, String okText, boolean isShowCancel) {
        super(context, theme);
        this.isOutClose = false;
        this.mLayoutResID = resLayout;
        this.contentText = contentText;
        this.okText = okText;
        this.isShowCancel = isShowCancel;
    }


    /**
     * The only constructor that lets the caller set isOutClose directly; it keeps cancel visible.
     */
    public CommonDialog(boolean isOutClose, Context context, int theme, int resLayout, String contentText, String okText) {
        super(context, theme);
        this.isOutClose = isOutClose;
        this.mLayoutResID = resLayout;
        this.contentText = contentText;
        this.okText = okText;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mLayoutResID);
        // Outside taps and keys share one flag. When it is false, the key listener below returns
        // true and consumes every key, back included.
        setCanceledOnTouchOutside(isOutClose);

        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // 不允许点外面关闭时，同时拦截按键
                return !isOutClose;
            }
        });
        ImageView imgLine = findViewById(R.id.img_line);

        TextView textView = findViewById(R.id.common_dialog_content);
        textView.setText(contentText);

        final TextView tvOk = findViewById(R.id.common_dialog_ok);
        // android.text.TextUtils.isEmpty is true for both null and "", and in either case the
        // layout's own ok label stays.
        if (!TextUtils.isEmpty(okText)) {
            tvOk.setText(okText);
        }
        final TextView tvCancel = findViewById(R.id.common_dialog_cancel);

        tvOk.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (commitClick != null) {
                    commitClick.okClick(tvOk);
                }
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (commitClick != null) {
                    commitClick.okClick(tvCancel);
                }
                dismiss();
            }
        });

        // Hiding both cancel and its divider line leaves ok on its own. The click handler is still
        // attached, but the view is gone.
        if (!isShowCancel) {
            tvCancel.setVisibility(View.GONE);
            imgLine.setVisibility(View.GONE);
        }
    }

    /**
     * The callback is read when a button is clicked, so it may be set before or after show.
     */
    public void setCommitClick(CommitClick commitClick) {
        this.commitClick = commitClick;
    }


}
