// Stand-in for the Facebook SDK's token refresher: the grant types the refresh request names for a
// Facebook and for an Instagram access token.
package token

interface RefreshTokenProvider {
    val refreshTokenName: String

    val igRefreshTokenName: String
}
