package numberoutput

/** Base of the number output editor: the edit dialogs' full-screen dialog fragment. */
typealias AcademicFields = Tb.EditBaseDialogFragment
