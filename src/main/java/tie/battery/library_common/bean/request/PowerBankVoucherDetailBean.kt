package tie.battery.library_common.bean.request

/**
 *@Description 充电宝包时详情
 */


data class PowerBankVoucherDetailBean(val order: Order?, val voucher: Voucher)
