/*
 * Shows a bottom sheet that reports whether a package payment succeeded. sucOrFail picks the icon,
 * the title and the hint text. A call button opens the phone dialer with a fixed number. The
 * caller's Call runs once when the sheet goes away, whether the user taps close or dismisses the
 * sheet another way.
 */
package tie.battery.qi.module.package_card;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import tie.battery.qi.R;

public class BayPackageResultDialog {
    /**
     * Each call builds a new sheet and keeps no state. call must not be null, because both the
     * dismiss listener and the close button invoke it.
     */
    public static void show(Context context, boolean sucOrFail, Call call) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        // Dismissal by any other route runs the callback; the close button below runs it itself.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                call.callBack();
            }
        });
        // Inflated without a parent, so the view is attached only when setContentView runs below.
        View view = LayoutInflater.from(context).inflate(R.layout.bay_package_result_dialog_layout, null);
        ImageButton closeBtn = view.findViewById(R.id.close_btn);
        // Calls back first, then drops the dismiss listener and cancels, so the callback runs once.
        closeBtn.setOnClickListener(v -> {
            call.callBack();
            bottomSheetDialog.setOnDismissListener(null);
            bottomSheetDialog.cancel();
        });
        Button callBtn = view.findViewById(R.id.call_btn);
        callBtn.setOnClickListener(v -> {
            // ACTION_DIAL only fills in the number in the dialer, and the user still places the
            // call, so this needs no call permission.
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")));

        });
        TextView sucOrFailTv = view.findViewById(R.id.suc_or_fail_tv);
        TextView hintTv = view.findViewById(R.id.hint_tv);
        ImageView sucOrFailImg = view.findViewById(R.id.suc_or_fail_img);
        // true shows the success icon and texts, and false shows the failure ones. Nothing else
        // differs between the two cases.
        if (sucOrFail) {
            sucOrFailImg.setImageResource(R.mipmap.img_register_check);
            sucOrFailTv.setText("支付成功");
            hintTv.setText("关闭返回套餐卡页");
        } else {
            sucOrFailImg.setImageResource(R.mipmap.pay_fail_icon);
            sucOrFailTv.setText("支付失败");
            hintTv.setText("请关闭重试或联系客服");
        }
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }
}
