/*
 * Stores the label text, badge flag, colour and subtitle as attributes; binding styles the title
 * either as a filled badge or as coloured text.
 */
package projectmodels

import android.graphics.Color

/** The header's label (a badge for meetups, in the company's colour) and subtitle. */
class ProjectHeaderLabelsModel : ProjectItemModel<ProjectHeaderLabelsModel>() {
    fun labelText(value: CharSequence?) = set("labelText", value)

    fun isBadge(value: Boolean) = set("isBadge", value)

    fun color(value: Int) = set("color", value)

    fun subtitle(value: CharSequence?) = set("subtitle", value)

    override fun bindAttributes(view: ProjectItemView) {
        // An unset colour falls back to black.
        val color = get<Int?>("color") ?: Color.BLACK
        view.title.text = get<CharSequence?>("labelText")
        // Only an explicit true makes a badge; an unset flag counts as false.
        if (get<Boolean?>("isBadge") == true) {
            view.title.setBackgroundColor(color)
            view.title.setTextColor(Color.WHITE)
        } else {
            // Clears any badge fill that a reused view may still carry.
            view.title.background = null
            view.title.setTextColor(color)
        }
        view.text.text = get<CharSequence?>("subtitle")
    }
}
