package app.media

import app.ui.sheet.SheetContent

/** A sheet's image of another kind (shown whole). */
abstract class SheetContentOther : SheetContent(true)
