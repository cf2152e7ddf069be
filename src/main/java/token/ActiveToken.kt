/*
 * The signed-in status; its token may still be null.
 */
package token

import app.auth.AuthRequest

data class ActiveToken(val token: AuthRequest?) : TokenStatus()
