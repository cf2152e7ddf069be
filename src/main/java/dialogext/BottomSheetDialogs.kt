package dialogext

import app.profile.action.Analytics
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Opens the sheet fully expanded; [fitToContents] sizes it to its content. */
fun BottomSheetDialog.configure(fitToContents: Boolean) = Analytics.setupDialog(this, fitToContents)
