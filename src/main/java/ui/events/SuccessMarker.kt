package ui.events

import uistate.UiResult

/** An operation ended well. */
object SuccessMarker : UiResult
