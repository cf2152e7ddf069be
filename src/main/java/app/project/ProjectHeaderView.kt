package app.project

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import query.watch.ThunkDispatch

/** A part of the project's description cut to a few lines; a click asks to show it all. */
class ProjectHeaderView(context: Context) : AppCompatTextView(context) {
    init {
        maxLines = 4
        ellipsize = TextUtils.TruncateAt.END
    }

    fun setDescription(description: CharSequence?) {
        text = description
    }

    fun setOnClick(onClick: ThunkDispatch?) {
        setOnClickListener(if (onClick == null) null else OnClickListener { onClick.invoke() })
        isClickable = onClick != null
    }
}
