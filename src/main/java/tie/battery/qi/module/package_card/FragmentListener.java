/*
 * Receives the voucher chosen in EffectiveFragment, or null when the choice is cleared.
 */
package tie.battery.qi.module.package_card;

import tie.battery.qi.bean.PayVoucherListBean;

interface FragmentListener {
    void callBack(PayVoucherListBean.PageResultDTO.DataListDTO dto);
}
