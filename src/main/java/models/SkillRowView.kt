/*
 * Puts the three skill texts in a vertical column that takes the width left beside a delete
 * ImageButton. The views are public so the model can bind them. setText both sets a text and hides
 * its view when the text is null or empty, so a row takes height only for the lines it has.
 */
package models

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.milarex.android.visit.profile.R

/**
 * A skill of the skills dialog: its name, who observed it in trials, the organizations it was
 * used at, and a delete button shown only while the list is editable.
 */
class SkillRowView(context: Context) : LinearLayout(context) {
    val descriptionView = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    val inTrialObservationsView = TextView(context)
    val organizationsView = TextView(context)
    val deleteButton = ImageButton(context).apply {
        setImageResource(R.drawable.ic_skill_delete)
        contentDescription = context.getString(R.string.skills_delete)
        // With the background removed, the button shows only its icon.
        background = null
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.selectable_item_padding)
        setPadding(padding, padding / 2, padding, padding / 2)
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(descriptionView)
            addView(inTrialObservationsView)
            addView(organizationsView)
        }
        // Width 0 with weight 1 gives the column all the width the button leaves, and the whole
        // row when the button is GONE.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(deleteButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
        // An empty string hides the view just as null does.
        view.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }
}
