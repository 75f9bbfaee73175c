/*
 * Lets the user pick one of two map rows and returns the choice to OkListener as a one-letter
 * code, "b" from the first row and "g" from the second, then dismisses. Cancel dismisses without
 * any callback, so a caller that needs to know the dialog closed with no choice has to watch for
 * dismissal itself.
 */
package tie.battery.qi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import tie.battery.qi.R;
import tie.battery.qi.util.NoDoubleClickListener;

/**
 * 选择地图弹出框
 */
public class ChoseMapDialog extends Dialog {
    private OkListener okListener;
    /**
     * True allows outside-tap dismissal. The key listener then returns false, so back still closes
     * the dialog.
     */
    private boolean isOutClose = true;

    public interface OkListener {
        void okClick(String map);
    }

    public ChoseMapDialog(Context context) {
        super(context, R.style.progressbarDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chose_map);
        setCanceledOnTouchOutside(isOutClose);

        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                return !isOutClose;
            }
        });

        LinearLayout llBaidu = findViewById(R.id.ll_baidu);
        LinearLayout llGaode = findViewById(R.id.ll_gaode);

        TextView tvCancel = findViewById(R.id.tv_cancel);

        llBaidu.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The listener runs before dismiss. With no listener set, the tap still closes the
                // dialog.
                if (okListener != null) {
                    okListener.okClick("b");
                }
                dismiss();
            }
        });

        llGaode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (okListener != null) {
                    okListener.okClick("g");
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

    /**
     * The field is read at click time, so it can be set before or after show.
     */
    public void setOklistener(OkListener okListener) {
        this.okListener = okListener;
    }
}
