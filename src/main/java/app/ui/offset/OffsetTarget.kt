package app.ui.offset

/** Something a gesture moves by an offset. */
interface OffsetTarget
