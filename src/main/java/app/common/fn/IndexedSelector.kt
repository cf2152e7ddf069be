package app.common.fn

import com.bumptech.glide.RequestBuilder

/**
 * A merged selector lambda: kinds 12 and 14 give the stable key of a list item (an enum's name),
 * kind 21 applies the cover image's request options (center crop) to a Glide request.
 */
class IndexedSelector(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        12, 14 -> (value as Enum<*>).name
        21 -> (value as RequestBuilder<*>).centerCrop()
        else -> throw IllegalStateException("No selector of kind $kind")
    }
}
