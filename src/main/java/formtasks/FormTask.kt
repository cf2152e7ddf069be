package formtasks

import dateselection.DateSelectionCallback

/** A form update posted to the form's queue; kind 4 sets the date field's text. */
class FormTask(@JvmField val controller: DateSelectionCallback.Controller, @JvmField val kind: Int, @JvmField val text: String) : Runnable {
    override fun run() {
        check(kind == 4) { "No form task of kind $kind" }
        controller.onDateText(text)
    }
}
