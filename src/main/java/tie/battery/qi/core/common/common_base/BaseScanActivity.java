/*
 * Inflates its layout through view binding and makes the status bar transparent. It wires the back
 * control to finish, with NoDoubleClickListener guarding against repeated taps.
 */
package tie.battery.qi.core.common.common_base;

import android.os.Bundle;
import android.view.View;

import tie.battery.qi.databinding.ActivityBaseScanBinding;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;

/**
 * The code scanner of the old screens, started for a result (the callers read a code from the
 * "result_string" extra). The camera view goes in fl_my_container; back closes it without a code.
 */
public class BaseScanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBaseScanBinding binding = ActivityBaseScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtil.transparencyBar(this);

        binding.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Finishing without setResult leaves the result as RESULT_CANCELED, so the caller
                // receives no code.
                finish();
            }
        });
    }
}
