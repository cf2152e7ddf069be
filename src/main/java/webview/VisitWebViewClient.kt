package webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import constants.VisitConstants
import javax.inject.Inject

/** Keeps the service's own pages in the web view and opens every other link in the browser. */
class VisitWebViewClient @Inject constructor(private val constants: VisitConstants) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (request.url.toString().startsWith(constants.webUrl(""))) return false
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
        } catch (e: ActivityNotFoundException) {
            return false
        }
        return true
    }
}
