/*
 * Five mutable fields held directly with no nested body; only the city fields accept null.
 */
package tie.battery.library_common.bean.request

class NewInviteRequestBean(
		var token: String,
		var activityId: String,
		var inviterMemberId: String,
		var cityCode: String?,
		var cityName: String?
)
