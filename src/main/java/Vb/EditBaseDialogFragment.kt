package Vb

/** Base of the visual output editor: the edit dialogs' full-screen dialog fragment. */
typealias EditBaseDialogFragment = Tb.EditBaseDialogFragment
