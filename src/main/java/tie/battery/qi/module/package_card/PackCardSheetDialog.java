/*
 * Holds one selected voucher in a static field, shared by all code in the process.
 */
package tie.battery.qi.module.package_card;

import tie.battery.qi.bean.PayVoucherListBean;

public class PackCardSheetDialog{
    public static PayVoucherListBean.PageResultDTO.DataListDTO selDto;
}
