/*
 * Shows update notes with an action button and an optional close icon. The content comes from a
 * constructor, and literal backslash-n pairs are turned into line breaks before display. The
 * button only forwards to okListener and never dismisses, and every key is consumed, so with
 * isShowClose false the dialog stays open until the listener closes it. The one- and two-argument
 * constructors leave okListener null, so their button does nothing.
 */
package tie.battery.qi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import tie.battery.qi.R;
import tie.battery.qi.util.NoDoubleClickListener;

public class VersionUpdateDialog extends Dialog {
    private boolean isOutClose = false;
    private String content = "";
    private boolean isShowClose = true;
    private ViewListener okListener;

    public VersionUpdateDialog(Context context) {
        super(context, R.style.progressbarDialog);
    }

    public VersionUpdateDialog(Context context, String content) {
        super(context, R.style.progressbarDialog);
        this.content = content;
    }
    public VersionUpdateDialog(Context context, String content, boolean isShowClose,ViewListener okListener) {
        super(context, R.style.progressbarDialog);
        this.content = content;
        this.isShowClose = isShowClose;
        this.okListener = okListener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_version_update);
        setCanceledOnTouchOutside(isOutClose);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface , int i , KeyEvent keyEvent) {
                // isOutClose stays false, so every key is consumed, Back included.
                return !isOutClose;
            }
        });
        TextView text = findViewById(R.id.content);
        // Matches the two-character sequence of a backslash followed by n, as found in text
        // received unescaped, and swaps in a real newline; text that already holds newlines is
        // unchanged.
        text.setText(this.content.replace("\\n","\n"));
        ImageView imageView = findViewById(R.id.cancel_img);
        imageView.setVisibility(isShowClose ? View.VISIBLE : View.GONE);
        imageView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The close icon is shown only when isShowClose is true.
                dismiss();
            }
        });
        Button button = findViewById(R.id.btn);
        button.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A null listener makes the button do nothing.
                if(okListener!=null){
                    okListener.okClick();
                }
            }
        });

    }
    public interface ViewListener {
        void okClick();
        void disMiss();
    }
}
