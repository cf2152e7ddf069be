package forms

import android.text.Spanned
import android.view.View
import android.widget.EditText
import app.profile.binding.ChoiceHolder
import com.google.android.gms.internal.measurement.I1_2
import header.SaveableState
import holders.FormEditHolder
import holders.PrivacyStatusHolder
import holders.RowHolder
import rows.LoadingHolder
import rows.SkillsHolder
import uihelpers.getViewTagMap

/** The checked row's props: the map in its root view's tag. */
fun I1_2.getCheckedTagMap(): MutableMap<String, Any?> = getViewTagMap(checkNotNull(s))

fun FormEditHolder.getFormEditTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

fun RowHolder.getLinearTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

fun RowHolder.getTagMapFromConstraintAlt(): MutableMap<String, Any?> = getViewTagMap(this)

fun LoadingHolder.getLoadingTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

fun PrivacyStatusHolder.getOrCreateTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

fun SkillsHolder.getTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

fun ChoiceHolder.getTagMapFromView(): MutableMap<String, Any?> = getViewTagMap(this)

/** The save button is enabled while the values can be saved and nothing is saving. */
fun bindSaveButton(saveButton: View, state: SaveableState) {
    saveButton.isEnabled = state.isSaveEnabled && !state.isSaving
}

/** Sets [text] unless the field already shows it, so the cursor and text watchers are left alone. */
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
