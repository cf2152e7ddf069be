// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog under the name
// dialogs.PickerDialog: the bottom sheet the scout status picker is shown in.
package dialogs

typealias PickerDialog = com.google.android.material.bottomsheet.BottomSheetDialog
