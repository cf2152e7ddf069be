package webcallbacks

/** What a post's embedded web view reports: a link the reader follows out of the embedded page. */
interface WebViewCallbacks {
    fun onLinkClick(url: String)
}
