/*
 * Carries a numeric code and a settable message that launch reports.
 */
package errors

class ApiException : RuntimeException() {
    var code = 0
    override var message: String? = null
}
