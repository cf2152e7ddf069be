package profilecards

import android.text.Spanned
import android.widget.EditText
import app.profile.binding.BindingTask
import app.profile.binding.ToastContainer
import mediacard.MediaCardHolder
import projectcard.ProjectCardHolder
import uihelpers.getViewTagMap
import viewbindings.ItemHolder
import viewbindings.StaffHolder

/** The entry bar's props: the map in its root view's tag. */
fun ToastContainer.getEntryTagMap(): MutableMap<String, Any?> = getViewTagMap(root)

/** The project header shown by the media card, if set. */
fun MediaCardHolder.getProjectFromCoordinatorTag(): ProjectHeaderState? = getViewTagMap(this)["project"] as? ProjectHeaderState

fun StaffHolder.getStaffTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

/** Binds the staff card again with its current props. */
fun StaffHolder.rebindStaffCard() {
    BindingTask(15, this).run()
}

fun ProjectCardHolder.getState(): ProjectCardState? = getViewTagMap(this)["state"] as? ProjectCardState

fun ItemHolder.getStateFromFrameTag(): FlowProfileCardState? = getViewTagMap(this)["state"] as? FlowProfileCardState

/**
 * Sets [text] unless the field already shows it (same characters; spans compared too), so the
 * cursor and text watchers are left alone.
 */
fun EditText.setTextIfChanged(text: CharSequence?) {
    val current = this.text
    if (text === current || (text == null && current.isEmpty())) return
    if (text is Spanned) {
        if (text == current) return
    } else if (text != null && text.contentEquals(current)) {
        return
    }
    setText(text)
}
