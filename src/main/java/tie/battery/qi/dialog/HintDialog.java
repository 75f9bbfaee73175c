/*
 * Shows a single message in a modal dialog with one button. The text passed as qrCode goes into
 * context_tv, and the button tap dismisses the dialog and then calls the listener.
 */
package tie.battery.qi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import tie.battery.qi.R;

public class HintDialog extends Dialog {
    ViewListener viewListener;
    public HintDialog(Context context,String qrCode, ViewListener viewListener) {
        super(context, R.style.progressbarDialog);
        this.viewListener = viewListener;
        content = qrCode;
    }
    String content;
    private final boolean isOutClose = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hint_dialog_layout);
        setCanceledOnTouchOutside(false);
        // Returning true consumes every key, Back included, so the button is the only way out.
        setOnKeyListener((dialog, keyCode, event) -> {
            return true;
        });
        ((TextView)findViewById(R.id.context_tv)).setText(content);
        ((Button) findViewById(R.id.rl_discount_scan)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HintDialog.this.dismiss();
                // Called without a null check, so the constructor must receive a listener.
                viewListener.okClick();
            }
        });
    }

    public interface ViewListener {
        void okClick();
    }

}
