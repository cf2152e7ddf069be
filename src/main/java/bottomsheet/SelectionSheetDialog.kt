package bottomsheet

import android.content.Context
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet listing choices: its content is a list whose rows the given controller builds.
 */
class SelectionSheetDialog(context: Context) : BottomSheetDialog(context) {
    private val recyclerView = EpoxyRecyclerView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    init {
        setContentView(recyclerView)
    }

    fun setController(controller: EpoxyController) {
        recyclerView.setController(controller)
    }
}
