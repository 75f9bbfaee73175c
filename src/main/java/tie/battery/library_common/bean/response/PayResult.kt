/*
 * Holds an Alipay payment outcome, built field by field or from the raw map.
 */
package tie.battery.library_common.bean.response

/**
 * The result of an Alipay payment: PayTask.payV2 returns a Map with the keys "resultStatus"
 * ("9000" is paid), "result" and "memo"; the map constructor reads them (a missing key gives null).
 */
data class PayResult(
    var resultStatus: String? = null,
    var result: String? = null,
    var memo: String? = null
) {
    /**
     * Lookups are exact key matches, so differently cased keys also give null.
     */
    constructor(rawResult: Map<String?, String?>) : this(
        rawResult["resultStatus"],
        rawResult["result"],
        rawResult["memo"]
    )
}
