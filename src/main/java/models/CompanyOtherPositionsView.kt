package models

import android.content.Context
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton

/** The company's other open positions: one button per position, the last one opens all of them. */
class CompanyOtherPositionsView(context: Context) : LinearLayout(context) {
    val buttons: List<MaterialButton> = List(3) { MaterialButton(context) }

    init {
        orientation = VERTICAL
        val padding = PostItemModel.dp(context, 16)
        setPadding(padding, 0, padding, 0)
        buttons.forEach { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
    }
}
