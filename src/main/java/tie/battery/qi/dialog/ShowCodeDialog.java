/*
 * Displays a string as a QR code and offers OK, cancel and scan actions. The code string is fixed
 * at construction and rendered once in onCreate by CodeUtil as a 400 by 400 bitmap. OK calls
 * okClick before dismissing, scan calls scan and keeps the dialog open, and cancel only dismisses.
 * Because isOutClose is true, touching outside or pressing Back also closes it.
 */
package tie.battery.qi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tie.battery.qi.R;
import tie.battery.qi.util.CodeUtil;
import tie.battery.qi.util.NoDoubleClickListener;

public class ShowCodeDialog extends Dialog {
    private boolean isOutClose = true;
    private ViewListener viewListener;
    private String qrCode = "";

    public ShowCodeDialog(Context context, String code, ViewListener viewListener) {
        super(context, R.style.progressbarDialog);
        qrCode = code;
        this.viewListener = viewListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_code);
        setCanceledOnTouchOutside(isOutClose);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface , int i , KeyEvent keyEvent) {
                // With isOutClose true this returns false, so keys get their default handling.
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
                viewListener.okClick();
                dismiss();
            }
        });
        RelativeLayout rl_discount_scan = findViewById(R.id.rl_discount_scan);
        // Called without a null check and without dismissing, so the caller decides whether the
        // dialog stays open.
        rl_discount_scan.setOnClickListener(view -> {viewListener.scan();});



        ImageView imgCode = findViewById(R.id.img_code);
        // The local bitmap shadows the field; this.qrCode is the string being encoded.
        Bitmap qrCode = CodeUtil.createQRCodeBitmap(this.qrCode, 400, 400);
        imgCode.setImageBitmap(qrCode);
    }

    public interface ViewListener {
        void okClick();
        void scan();
    }

}
