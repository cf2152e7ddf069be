package headeredit

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.ui.ProjectImageBinder

/** The avatar or the cover shown in the basic-info editor; a null url leaves it empty. */
class EditImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    /** The url the view shows, null while none. */
    var url: String? = null
        private set

    fun loadAvatarUrl(url: String?) = loadImage(url)

    fun loadImage(url: String?) {
        this.url = url
        ProjectImageBinder.loadImage(this, url)
    }
}
