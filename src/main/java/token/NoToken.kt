/*
 * The signed-out status, one shared instance with no data.
 */
package token

object NoToken : TokenStatus()
