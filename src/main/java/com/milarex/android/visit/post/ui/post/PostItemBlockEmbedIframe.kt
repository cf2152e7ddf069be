/*
 * Embeds a web page for one post block in a WebView whose height follows the block's aspect ratio.
 * The ratio comes from the block's own width and height. Failing that, it comes from a size cached
 * per block id in the model's shared sizes map, or later from page JavaScript calling
 * setAspectRatio through the interface named Android. Each size found or reported is written back
 * to that map, so a later setModel for the same block can size the view before the page loads.
 */
package com.milarex.android.visit.post.ui.post

import android.annotation.SuppressLint
import android.content.Context
import android.util.Size
import android.view.LayoutInflater
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import com.milarex.android.visit.R
import embedbinding.EmbedBlockIframeBinding
import logging.ProjectLogger
import post.EmbedBlockModel
import views.ViewLookup
import webcallbacks.WebViewCallbacks
import webclient.EmbedBlockWebViewClient

@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class PostItemBlockEmbedIframe(
    context: Context
) : FrameLayout(context) {
    companion object {
        /**
         * Caches the size under the current model's block id when a model is set, then applies it
         * to the WebView.
         */
        @JvmStatic
        fun updateAspectRatio(width: Int, height: Int, iframe: PostItemBlockEmbedIframe) {
            val size = Size(width, height)
            iframe.model?.let {
                it.sizes.sizes[it.block.id()] = size
            }
            iframe.setAspectRatio(size)
        }
    }

    @JvmField
    val binding: EmbedBlockIframeBinding
    @JvmField
    var model: EmbedBlockModel? = null

    init {
        // Inflated without attaching, then added explicitly, so the layout root becomes this
        // FrameLayout's child.
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_article_embed_iframe,
            this,
            false
        )
        addView(view)
        val webView = ViewLookup.findChild<WebView>(view, R.id.webView)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.webView))
            )
        val root = view as ConstraintLayout
        binding = EmbedBlockIframeBinding(webView)
        webView.apply {
            settings.javaScriptEnabled = true
            // The page's scripts can call this view's @JavascriptInterface methods through a
            // global object named Android.
            addJavascriptInterface(this@PostItemBlockEmbedIframe, "Android")
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
        }
    }

    fun setModel(model: EmbedBlockModel) {
        // Rebinding an equal model returns early, so the page is not reloaded.
        if (model == this.model) {
            return
        }
        this.model = model

        val block = model.block

        // Zero or negative dimensions count as missing: width 640 and height 360 give Size(640,
        // 360), cached under the block id, while width 0 falls back to the cached size.
        val width = block.width?.takeIf { it > 0 }
        val height = block.height?.takeIf { it > 0 }

        val size = if (width != null && height != null) {
            Size(width, height).also {
                model.sizes.sizes[block.id()] = it
            }
        } else {
            model.sizes.sizes[block.id()]
        }

        // With neither block dimensions nor a cached size, no ratio is set here; one can arrive
        // later from the page.
        if (size != null) {
            setAspectRatio(size)
        }

        setVisitWebViewClient(model.callbacks)
        binding.webView.loadUrl(block.url)
    }

    private fun setAspectRatio(size: Size) {
        val layoutParams = binding.webView.layoutParams as ConstraintLayout.LayoutParams
        // The H prefix makes ConstraintLayout compute the height from the width: 640:360 on a 1080
        // px wide view gives a height of about 607 px.
        layoutParams.dimensionRatio = "H,${size.width}:${size.height}"

        // Assigning the params back requests a new layout, so the new ratio takes effect.
        binding.webView.layoutParams = layoutParams
    }

    private fun setVisitWebViewClient(callbacks: WebViewCallbacks) {
        binding.webView.webViewClient = EmbedBlockWebViewClient(callbacks, 2)
    }

    // Listener for JavaScript to tell us the width and height of the iframe
    @JavascriptInterface
    @Keep
    fun setAspectRatio(width: Int, height: Int) {
        ProjectLogger.debug("setAspectRatio($width, $height)")
        // Negative sizes are dropped before anything is cached or applied.
        if (width < 0 || height < 0) {
            return
        }
        // This method is called on worker thread
        // so we should run this on main thread
        // to avoid calling View method from non-UI thread
        post {
            updateAspectRatio(width, height, this)
        }
    }
}
