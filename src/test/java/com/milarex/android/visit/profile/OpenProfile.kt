package com.milarex.android.visit.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.milarex.android.visit.R
import com.milarex.android.visit.ui.main.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.Launcher
import start.Launcher.views

/** Starts the app of a signed-in user and selects the bottom navigation's profile tab. */
internal fun openProfile(): MainActivity {
    val screen = Launcher.launch() as MainActivity
    screen.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.action_list_menu_item
    shadowOf(Looper.getMainLooper()).idle()
    return screen
}

internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Taps the text [text] under [root] (through its nearest clickable parent). */
internal fun clickText(root: View, text: String) {
    var view: View = views(root).filterIsInstance<TextView>().first { it.text.toString() == text }
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
    idle()
}

/** Whether [screen] shows [text] (waiting for it, as long as Launcher.waitFor does). */
internal fun shows(screen: Activity, text: String): Boolean {
    Launcher.waitFor { Launcher.describe(screen).contains("\"$text\"") }
    return Launcher.describe(screen).contains("\"$text\"")
}

/** Whether the profile tab shows [text] at one of its rows, scrolling through them (a row left in view shows it). */
internal fun profileShows(screen: MainActivity, text: String): Boolean {
    val list = screen.findViewById<RecyclerView>(R.id.profile_tab_list) ?: return false
    return (0 until list.adapter!!.itemCount).any {
        list.scrollToPosition(it)
        idle()
        views(screen.window.decorView).any { view -> (view as? TextView)?.text?.toString() == text }
    }
}

/** Types [text] into the field [id] under [editor]. */
internal fun typeInto(editor: View, id: Int, text: String) {
    editor.findViewById<EditText>(id).setText(text)
    idle()
}

/** Taps [field] under [editor] and picks the month of [year] in the date picker it opens. */
internal fun pickMonth(editor: View, field: Int, year: Int, month: Int) {
    editor.findViewById<View>(field).performClick()
    idle()
    val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
    picker.updateDate(year, month - 1, 1)
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
}

/**
 * Opens the card kinds from the card placeholder [addCard] after the job and picks the kind at [index]
 * (0 article, 1 images, 2 other work, 3 a result in numbers).
 */
internal fun openNewCard(screen: MainActivity, index: Int, addCard: String = RuntimeEnvironment.getApplication().getString(R.string.profile_tab_add_card)) {
    Launcher.waitFor { profileShows(screen, addCard) }
    clickText(screen.window.decorView, addCard)
    (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, index, index.toLong())
    idle()
}

/** An output editor's dialog, once its form has loaded (its experience picker [experienceField] shows a choice). */
internal fun outputEditor(experienceField: Int): View {
    Launcher.waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(experienceField)?.text?.isNotEmpty() == true }
    return ShadowDialog.getLatestDialog().window!!.decorView
}
