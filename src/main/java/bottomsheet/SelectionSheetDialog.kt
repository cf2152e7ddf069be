package bottomsheet

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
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

    /** Adds a confirm button under the list; [listener] runs when it is tapped. */
    fun setOnAcceptListener(listener: () -> Unit) {
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        (recyclerView.parent as? ViewGroup)?.removeView(recyclerView)
        content.addView(recyclerView)
        content.addView(Button(context).apply {
            setText(android.R.string.ok)
            setOnClickListener { listener() }
        })
        setContentView(content)
    }
}
