package actions

import image.RequestOptions

/** Configures an image request for a row; kind 21 gives it the rows' placeholder colour. */
class ViewBindAction(private val kind: Int) : (RequestOptions) -> Any? {
    override fun invoke(options: RequestOptions): Any? = when (kind) {
        21 -> options.placeholder(com.milarex.android.visit.R.color.image_placeholder)
        else -> throw IllegalStateException("Unknown view bind action kind $kind")
    }
}
