package ui.events

import uistate.UiResult

/** An operation ended with [error]. */
data class ErrorResult(val error: Throwable) : UiResult
