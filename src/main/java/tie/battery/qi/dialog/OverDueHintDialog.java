/*
 * Shows a renewal prompt or, when constructed with OverDue true, turns the same layout into an
 * overdue notice. In overdue mode onCreate sets the button's margins to 77 dp above and 24 dp
 * below and replaces the title, message and button text with fixed strings. It also hides the
 * benefits layout and the close icon. The button always dismisses first, then calls okClick in
 * renewal mode or disMiss in overdue mode, so overdue mode never reports okClick.
 */
package tie.battery.qi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tie.battery.qi.R;
import tie.battery.qi.util.UUtils;

public class OverDueHintDialog extends Dialog {
    ViewListener viewListener;
    public OverDueHintDialog(Context context, ViewListener viewListener,boolean OverDue) {
        super(context, R.style.progressbarDialog);
        this.viewListener = viewListener;
        this.OverDue = OverDue;
    }
    private boolean OverDue;
    private boolean isOutClose = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.overdue_hint_layout);
        // No key listener is set, so Back cancels the dialog without calling either listener
        // method.
        setCanceledOnTouchOutside(isOutClose);
        LinearLayout layout = findViewById(R.id.info_layout);
        Button button = findViewById(R.id.btn);
        TextView title = findViewById(R.id.title);
        ImageView cancelImg = findViewById(R.id.cancel_img);
        TextView renewalTv = findViewById(R.id.renewal_can_enjoy_the_following_benefits_tv);
        if(OverDue){
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
            layoutParams.setMargins(0,UUtils.dp2px(77),0,UUtils.dp2px(24));
            button.setLayoutParams(layoutParams);
            title.setText("温馨提示");
            renewalTv.setText("您的租期已过期，不能正常换电。避免产生更多滞纳金，请及时续租或归还电池");
            layout.setVisibility(View.GONE);
            button.setText("知道了");
            cancelImg.setVisibility(View.GONE);
        }
        // Reachable only in renewal mode, since overdue mode hides this icon.
        cancelImg.setOnClickListener(v->{
            dismiss();
            viewListener.disMiss();
        });
        button.setOnClickListener(v->{
            dismiss();
            if(!OverDue) {
                viewListener.okClick();
            }else {
                viewListener.disMiss();
            }
        });

    }


    public interface ViewListener {
        void okClick();
        void disMiss();
    }

}
