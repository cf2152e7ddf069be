package account

import Nf.c_2

/**
 * The accounts server's account checks.
 */
interface AccountApi {
    /** Completes when an account with this email exists; fails with HTTP 404 when none does. */
    fun checkEmail(email: String): c_2
}
