package app.messagelist

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The close button of one of the message list's info sheets ([kind] 1 featured, 0 icons): dismisses [dialog]. */
class SheetCloseClickListener(private val dialog: BottomSheetDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = dialog.dismiss()
}
