/*
 * Holds two untyped references set by one of two constructors, either an account API with a
 * LinkedIn token provider or a frame layout with an image view, for callers to cast back.
 */
package app.binding2

import accounts.AccountApi
import android.widget.FrameLayout
import com.google.android.material.imageview.ShapeableImageView
import linkedin.LinkedInAccessTokenProvider
import app.retry.IntPool

class BindingHolder {
    val first: Any
    val second: Any

    constructor(accountApi: AccountApi, intPool: IntPool, linkedInAccessTokenProvider: LinkedInAccessTokenProvider) {
        first = accountApi
        second = linkedInAccessTokenProvider
    }

    constructor(first: FrameLayout, second: ShapeableImageView) {
        this.first = first
        this.second = second
    }
}
