package headeredit

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.ui.ProjectImageBinder

/** The avatar or the cover shown in the basic-info editor; a null url leaves it empty. */
class EditImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    fun loadAvatarUrl(url: String?) = loadImage(url)

    fun loadImage(url: String?) = ProjectImageBinder.loadImage(this, url)
}
