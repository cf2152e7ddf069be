package embedbinding

import android.webkit.WebView

/** The binding of an embedded iframe block (layout_article_embed_iframe): its web view. */
class EmbedBlockIframeBinding(@JvmField val webView: WebView)
