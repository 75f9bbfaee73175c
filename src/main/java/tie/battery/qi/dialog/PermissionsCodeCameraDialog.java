/*
 * Asks the user to confirm before a camera-related step, with optional message text. Confirm
 * dismisses and then calls okClick. Cancel only dismisses and reports nothing, so the caller
 * learns of a refusal only by the absence of the callback.
 */
package tie.battery.qi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import tie.battery.qi.R;

public class PermissionsCodeCameraDialog extends Dialog {
    ViewListener viewListener;
    private String content;
    public PermissionsCodeCameraDialog(Context context, String qrCode, ViewListener viewListener) {
        super(context, R.style.progressbarDialog);
        this.viewListener = viewListener;
        this.content = qrCode;
    }

    /**
     * Leaves content null, so the message defined in the layout is kept as it is.
     */
    public PermissionsCodeCameraDialog(Context context, ViewListener viewListener) {
        super(context, R.style.progressbarDialog);
        this.viewListener = viewListener;

    }
    private final boolean isOutClose = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permissions_code_camera_dialog_layout);
        setCanceledOnTouchOutside(false);
        // Consumes every key, Back included, so the dialog closes only through its two buttons.
        setOnKeyListener((dialog, keyCode, event) -> {
            return true;
        });
        TextView cancel_tv = findViewById(R.id.cancel_tv);
        TextView confirm_tv = findViewById(R.id.confirm_tv);
        TextView context_tv = findViewById(R.id.context_tv);
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionsCodeCameraDialog.this.dismiss();
                // Called without a null check, so either constructor must receive a listener.
                viewListener.okClick();
            }
        });
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionsCodeCameraDialog.this.dismiss();
            }
        });
        // Overrides the layout's text only when a message was supplied.
        if(this.content!=null){
            context_tv.setText(content);
        }
    }

    public interface ViewListener {
        void okClick();
    }

}
