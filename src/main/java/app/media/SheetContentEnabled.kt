package app.media

import app.ui.sheet.SheetContent

/** A sheet's image that can be picked. */
abstract class SheetContentEnabled : SheetContent(true)
