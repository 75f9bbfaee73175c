/*
 * Class with no fields or members, so its equality is identity-based.
 */
package tie.battery.library_common.bean.response

class EmptyResponseBean
