package dialog

/** The bottom sheet a picker is shown in. */
typealias SelectionDialog = com.google.android.material.bottomsheet.BottomSheetDialog
