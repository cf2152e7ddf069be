// Stand-in for Play services' Status (not served): a call's status code (0 is success) and message.
package com.google.android.gms.common.api

class Status(@JvmField val statusCode: Int, @JvmField val statusMessage: String?) {
    val isSuccess: Boolean
        get() = statusCode <= 0
}
