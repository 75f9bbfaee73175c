package tie.battery.qi.module.battery;

import tie.battery.qi.core.common.common_base.BaseActivity;

/**
 * The battery rent screen of the old generation. Its callers pass the battery number ("num"),
 * where they come from ("from", 1 for a battery page) and the chosen package voucher ("item");
 * no code of the old generation reads them here.
 */
public class BatteryRentActivity extends BaseActivity {
}
