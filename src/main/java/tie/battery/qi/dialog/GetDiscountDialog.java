/*
 * Collects a discount code in a modal dialog and reports button taps to a single ViewListener.
 * onCreate wires three taps: the scan area forwards its view to okClick and leaves the dialog
 * open, OK copies the typed text into code before calling okClick and then dismisses, and Cancel
 * only dismisses. Because code is filled before the callback, the listener can read getCode() from
 * inside okClick. setViewListener should be called before the dialog is shown.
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

public class GetDiscountDialog extends Dialog {

    /**
     * Never changed in the shown code, so touching outside does not cancel and the key listener
     * below consumes Back.
     */
    private boolean isOutClose = false;
    private ViewListener viewListener;
    /**
     * Starts empty and changes only on an OK tap, so getCode() returns "" if the user cancelled or
     * only tapped scan.
     */
    private String code = "";

    public GetDiscountDialog(Context context) {
        super(context, R.style.progressbarDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_get_discount);
        setCanceledOnTouchOutside(isOutClose);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface , int i , KeyEvent keyEvent) {
                // Returning true consumes Back while isOutClose is false, so
                // only the buttons can close the dialog.
                return !isOutClose && i == KeyEvent.KEYCODE_BACK;
            }
        });
        final EditText etCode = findViewById(R.id.et_discount_code);

        RelativeLayout rl_discount_scan = findViewById(R.id.rl_discount_scan);
        rl_discount_scan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (viewListener != null) {
                    // Uses the same callback as OK; the listener tells the two apart by the view
                    // passed in, for example by its id.
                    viewListener.okClick(view);
                }
            }
        });

        TextView tvOk = findViewById(R.id.tv_ok);
        TextView tvCancel = findViewById(R.id.tv_cancel);

        tvOk.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                code = etCode.getText().toString();
                if (viewListener != null) {
                    viewListener.okClick(view);
                }
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                dismiss();
            }
        });
    }

    public String getCode() {
        return code;
    }

    public interface ViewListener {
        void okClick(View view);
    }

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

}
