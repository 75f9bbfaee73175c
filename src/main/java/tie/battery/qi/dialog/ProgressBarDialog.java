/*
 * A modal loading dialog built in code, with no layout file. A vertical, centered LinearLayout
 * holds a spinning ProgressBar above a TextView, and setMessage changes that text at any time
 * after construction.
 */
package tie.battery.qi.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import tie.battery.qi.R;

/**
 * The loading dialog of the old screens: a spinner over a line of text.
 */
public class ProgressBarDialog extends android.app.Dialog {
    private final TextView messageView;

    public ProgressBarDialog(Context context) {
        super(context, R.style.progressbarDialog);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        layout.addView(messageView);
        setContentView(layout);
        // Touches outside the dialog don't dismiss it; the back key is not affected by this call.
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
