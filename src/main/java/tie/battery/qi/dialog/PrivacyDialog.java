/*
 * Shows scrollable text with an OK button and an optional cancel button, using whatever theme the
 * caller passes. The constructors differ only in which of content, OK label and cancel visibility
 * they set; anything not given keeps its default. Both buttons report through the same
 * CommitClick.okClick and then dismiss. The caller must therefore compare the passed view with the
 * OK or cancel button to tell them apart. setCommitClick should be called before a tap; otherwise
 * taps only close the dialog.
 */
package tie.battery.qi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import tie.battery.qi.R;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.TextUtils;

public class PrivacyDialog extends Dialog {

    private boolean isShowCancel = true;
    private String contentText, okText;
    private CommitClick commitClick;
    private boolean isOutClose = false;

    public PrivacyDialog(Context context , int themeResId) {
        super(context , themeResId);
    }

    public PrivacyDialog(Context context , int themeResId , String content) {
        super(context , themeResId);
        contentText = content;
    }

    public PrivacyDialog(Context context , int themeResId , String content, String ok) {
        super(context , themeResId);
        contentText = content;
        okText = ok;
    }

    public PrivacyDialog(Context context , int themeResId , String content, String ok ,
                         boolean isShowCancel) {
        super(context , themeResId);
        contentText = content;
        okText = ok;
        this.isShowCancel = isShowCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scroll_content);
        setCanceledOnTouchOutside(isOutClose);
        // isOutClose is never changed, so this returns true for every key, Back included, and the
        // dialog closes only through its buttons.
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface , int i , KeyEvent keyEvent) {
                return !isOutClose;
            }
        });

        ImageView imgLine = findViewById(R.id.img_line);
        TextView tvContent = findViewById(R.id.common_dialog_content);
        tvContent.setText(contentText);

        TextView tvCancel = findViewById(R.id.common_dialog_cancel);
        TextView tvOk = findViewById(R.id.common_dialog_ok);
        // An empty or missing okText keeps the label defined in the layout.
        if (!TextUtils.isEmpty(okText)) {
            tvOk.setText(okText);
        }

        final TextView finalTvCancel = tvCancel;
        tvOk.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (commitClick != null) {
                    commitClick.okClick(tvOk);
                }
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (commitClick != null) {
                    // Passes the cancel view rather than tvOk, which is the only thing that
                    // distinguishes a cancel tap from an OK tap.
                    commitClick.okClick(finalTvCancel);
                }
                dismiss();
            }
        });

        // The divider imgLine is hidden together with the cancel button.
        if (!isShowCancel) {
            tvCancel.setVisibility(View.GONE);
            imgLine.setVisibility(View.GONE);
        }
    }

    public void setCommitClick(CommitClick commitClick) {
        this.commitClick = commitClick;
    }

    public interface CommitClick {
        void okClick(View view);
    }
}
