/*
 * Shows a prompt with cancel, confirm and call actions. Unlike most dialogs here, isOutClose is
 * true, so touching outside cancels and the key listener returns false, letting Back close it
 * normally. Cancel dismisses. Confirm calls okClick and leaves the dialog open, so the listener
 * must dismiss it if needed. The third area opens the phone dialer.
 */
package tie.battery.qi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tie.battery.qi.R;
import tie.battery.qi.util.NoDoubleClickListener;

public class RentingOutLayout extends Dialog {
    private boolean isOutClose = true;
    private ViewListener viewListener;
    private String qrCode = "";
    public RentingOutLayout(Context context, ViewListener viewListener) {
        super(context, R.style.progressbarDialog);
        this.viewListener = viewListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.renting_out_layout);
        setCanceledOnTouchOutside(isOutClose);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface , int i , KeyEvent keyEvent) {
                // Returning false leaves every key to the default handling.
                return !isOutClose;
            }
        });
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvOk = findViewById(R.id.tv_ok);
        tvCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                    dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no dismiss here and no null check, so viewListener must be non-null.
                viewListener.okClick();
            }
        });
        RelativeLayout rl_discount_scan = findViewById(R.id.rl_discount_scan);
        rl_discount_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only fills in the fixed number in the dialer; the user still has to
                // place the call.
                Intent intent = new  Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                getContext().startActivity(intent);
            }
        });
    }



    public interface ViewListener {
        void okClick();
    }

}
