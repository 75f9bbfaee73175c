/*
 * Request whose body holds four nullable strings, each defaulting to null; only metaInfo can be
 * reassigned.
 */
package tie.battery.library_common.bean.request

data class MemberRpInitBean( val body: BodyBean) :BaseRequestBean(){
	class BodyBean(
		var metaInfo:String?=null,
		val certifyId:String ?= null,
		val certName:String ?= null,
		val certNo:String ?= null
	)
}
