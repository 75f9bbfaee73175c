/*
 * Shows the package-card usage rules under a title bar whose back control closes the screen.
 * PackageCardActivity opens it from the right-hand action of its title bar.
 */
package tie.battery.qi.module.package_card;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import tie.battery.qi.R;
import tie.battery.qi.databinding.ActivityPackageRuleBinding;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;

public class PackageRuleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPackageRuleBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_package_rule);

        // These calls match the transparent, light-mode status bar of the card screen, so both
        // screens share the same title-bar look.
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);

        binding.layoutBack.tvTitle.setText("套餐使用规则");
        binding.layoutBack.tvTitle.setTextColor(getResources().getColor(R.color.black));
        binding.layoutBack.rootView.setBackgroundColor(getResources().getColor(R.color.fff9f9f9));
        // NoDoubleClickListener filters repeated taps, so a quick double tap does not call
        // finish() twice.
        binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

}
