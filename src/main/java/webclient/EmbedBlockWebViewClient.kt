package webclient

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import webcallbacks.WebViewCallbacks

/**
 * The web view client of an embedded block ([kind] 2 is an iframe): the embed loads its own pages
 * in the view, and a link the reader taps goes to [callbacks] instead.
 */
class EmbedBlockWebViewClient(private val callbacks: WebViewCallbacks, private val kind: Int) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (!request.hasGesture()) return false
        callbacks.onLinkClick(request.url.toString())
        return true
    }
}
