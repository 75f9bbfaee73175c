/*
 * Edits the user's nickname in a text field prefilled with the value given to the constructor, and
 * returns the trimmed text through OkListener when ok is pressed. The rl_use_wx_nick row puts that
 * starting value back, and cancel closes the dialog without a callback.
 */
package tie.battery.qi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tie.battery.qi.R;
import tie.battery.qi.util.NoDoubleClickListener;

/**
 * 更改昵称弹出框
 */
public class ChangeNickNameDialog extends Dialog {
    /**
     * True allows outside-tap dismissal. The key listener then returns false, so back still
     * cancels.
     */
    private boolean isOutClose = true;
    private OkListener okListener;
    /**
     * The starting value, shown in the field and restored by the reset row. The one-argument
     * constructor leaves it null.
     */
    private String nickName;

    public interface OkListener {
        void okClick(String nickName);
    }

    public ChangeNickNameDialog(Context context) {
        super(context, R.style.progressbarDialog);
    }

    public ChangeNickNameDialog(Context context, String nickName) {
        super(context, R.style.progressbarDialog);
        this.nickName = nickName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_nick_name);
        setCanceledOnTouchOutside(isOutClose);

        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                return !isOutClose;
            }
        });

        EditText etName = findViewById(R.id.et_nick_name);
        etName.setText(nickName);
        // Moves the cursor to the end of the prefilled text. This must follow setText so that the
        // length is that of the new content.
        etName.setSelection(etName.getText().length());
        RelativeLayout rlUseWxName = findViewById(R.id.rl_use_wx_nick);
        rlUseWxName.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                etName.setText(nickName);
            }
        });
        TextView tvOk = findViewById(R.id.tv_ok);
        TextView tvCancel = findViewById(R.id.tv_cancel);

        tvOk.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (okListener != null) {
                    // The text is trimmed before delivery, so "  abc " arrives as "abc" and
                    // all-space input arrives as an empty string. No further check is done here.
                    okListener.okClick(etName.getText().toString().trim());
                }
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    public void setOklistener(OkListener okListener) {
        this.okListener = okListener;
    }
}
