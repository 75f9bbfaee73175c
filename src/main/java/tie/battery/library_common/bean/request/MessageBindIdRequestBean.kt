/*
 * Request whose body holds one registrationId string; BodyBean can be built without arguments.
 */
package tie.battery.library_common.bean.request

class MessageBindIdRequestBean(
    val body:BodyBean
) :BaseRequestBean(){
    class BodyBean( var registrationId: String = "")
}
