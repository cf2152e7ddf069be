// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog under the invented name
// dialog.BottomSheetDialog.
package dialog

typealias BottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog
