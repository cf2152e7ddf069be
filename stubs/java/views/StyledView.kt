// Stand-in for androidx.appcompat.widget.AppCompatTextView under the name the app's Java views extend
// (views.StyledView): a class, since Java cannot extend a typealias.
package views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class StyledView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatTextView(context, attrs, defStyleAttr)
