/*
 * Holds access and refresh tokens with their expirations as String; every property is nullable and
 * mutable, defaults to null, and the class is open for subclassing.
 */
package tie.battery.library_common.bean.response

open class LoginResponseBean(
    var accessToken: String?=null,
    var accessTokenExpiration: String?=null,
    var refreshToken: String?=null,
    var refreshTokenExpiration: String?=null
)
