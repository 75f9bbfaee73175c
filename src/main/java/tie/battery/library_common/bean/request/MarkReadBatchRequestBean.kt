/*
 * Request whose body holds a single non-null messageIds string.
 */
package tie.battery.library_common.bean.request

class MarkReadBatchRequestBean(val body:BodyBean):BaseRequestBean() {
    class BodyBean(var messageIds:String){
    }
}
