/*
 * Order request whose body holds eight nullable fields, all defaulting to null, so callers set
 * only the ones they need.
 */
package tie.battery.library_common.bean.request

class MotorcycleOrderRequestBean(val body: BodyBean) : BaseRequestBean() {
	class BodyBean(
			var couponId: String? = null,
			var leaseDuration: Int? = null,
			var authOrder: Int? = null,
			var locomotiveNumber: String? = null,
			var locomotiveLeaseDuration:Int? = null,
			var locomotiveCouponId:String?= null,
			var storeMemberNumber: String?= null,
			var payVoucherId: Int?= null
	)
}
