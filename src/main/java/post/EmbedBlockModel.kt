package post

import android.util.Size
import webcallbacks.WebViewCallbacks

/**
 * What PostItemBlockEmbedIframe shows: the iframe [block], the [sizes] the post's iframes gave or
 * reported (kept across rebinds), and the [callbacks] its web view reports links to.
 */
data class EmbedBlockModel(val block: Block, val sizes: Sizes, val callbacks: WebViewCallbacks) {
    /** An embedded iframe: [key] keys it in the post, [url] is its page, [width] and [height] its size if given. */
    data class Block(val key: String, val url: String, val width: Int?, val height: Int?) {
        fun id(): String = key
    }

    /** The iframes' sizes by block id. */
    class Sizes {
        @JvmField
        val sizes = HashMap<String, Size>()
    }
}
