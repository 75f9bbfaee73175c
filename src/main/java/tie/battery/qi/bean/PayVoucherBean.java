/*
 * Pairs an agent name with a list of voucher entries from PayVoucherListBean, filled through the
 * two-argument constructor or the setters.
 */
package tie.battery.qi.bean;

import java.util.List;

public class PayVoucherBean {
    public PayVoucherBean() {
    }

    /**
     * Stores the given list reference without copying it, so later changes to that list show
     * through this object.
     */
    public PayVoucherBean(String payVoucherAgentName, List<PayVoucherListBean.PageResultDTO.DataListDTO> dataListDTOs) {
        this.payVoucherAgentName = payVoucherAgentName;
        this.dataListDTOs = dataListDTOs;
    }

    public String getPayVoucherAgentName() {
        return payVoucherAgentName;
    }

    public void setPayVoucherAgentName(String payVoucherAgentName) {
        this.payVoucherAgentName = payVoucherAgentName;
    }
    /**
     * Public as well as behind accessors, so code may read or replace it directly.
     */
    public String payVoucherAgentName;

    public List<PayVoucherListBean.PageResultDTO.DataListDTO> getDataListDTOs() {
        return dataListDTOs;
    }

    public void setDataListDTOs(List<PayVoucherListBean.PageResultDTO.DataListDTO> dataListDTOs) {
        this.dataListDTOs = dataListDTOs;
    }

    public List<PayVoucherListBean.PageResultDTO.DataListDTO> dataListDTOs;
}
