package app.media

import app.ui.sheet.SheetContent

/** A sheet's image that can't be picked (greyed out). */
abstract class SheetContentDisabled : SheetContent(false)
