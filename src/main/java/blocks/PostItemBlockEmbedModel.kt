package blocks

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.WeakHashMap
import models.PostItemModel

private val layoutListeners = WeakHashMap<WebView, View.OnLayoutChangeListener>()

/**
 * Content embedded in the post's body, shown in a web view at the embed's url. The height it
 * measures is kept, so the row does not jump when it is bound again.
 */
class PostItemBlockEmbedModel : PostItemModel<PostItemBlockEmbedModel, WebView>() {
    private var embed: EmbedBlockData? = null

    fun embed(embed: EmbedBlockData?): PostItemBlockEmbedModel = apply { this.embed = embed }

    override fun createView(context: Context) = WebView(context).apply { webViewClient = WebViewClient() }

    override fun bind(view: WebView) {
        layoutListeners.remove(view)?.let { view.removeOnLayoutChangeListener(it) }
        val data = embed ?: return
        view.minimumHeight = data.sizeCache[data.embed.id] ?: 0
        val listener = View.OnLayoutChangeListener { v, _, top, _, bottom, _, _, _, _ ->
            if (bottom > top) data.sizeCache[data.embed.id] = bottom - top
        }
        layoutListeners[view] = listener
        view.addOnLayoutChangeListener(listener)
        val url = data.embed.url ?: return
        view.loadUrl(if (url.startsWith("/")) data.constants.webBaseUrl.trimEnd('/') + url else url)
    }

    override fun attributes(): List<Any?> = listOf(embed)
}
