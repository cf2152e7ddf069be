package projectmodels

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.milarex.android.visit.project.view.ProjectImageGalleryView

/**
 * The view of a project screen row, built in code. Its parts are created on first use, in the
 * order the row's model binds them, so a row holds only the parts it shows.
 */
class ProjectItemView(context: Context) : LinearLayout(context) {
    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun <T : View> part(create: () -> T) = lazy(LazyThreadSafetyMode.NONE) { create().also { addView(it) } }

    val icon: ImageView by part { ImageView(context) }

    val title: TextView by part { TextView(context) }

    val text: TextView by part { TextView(context) }

    /** A horizontal list showing a nested controller's models. */
    val list: EpoxyRecyclerView by part {
        EpoxyRecyclerView(context).apply { layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) }
    }

    /** Three buttons for single projects and a last one for the whole list. */
    val buttons: List<Button> by lazy(LazyThreadSafetyMode.NONE) { List(4) { Button(context).also { addView(it) } } }

    val webView: WebView by part { WebView(context) }

    val projectImages: ProjectImageGalleryView by part { ProjectImageGalleryView(context, null) }
}
