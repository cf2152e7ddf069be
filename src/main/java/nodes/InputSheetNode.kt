package nodes

import android.view.View
import androidx.viewbinding.ViewBinding
import sheet.NodeChain

/**
 * View binding of a sheet that embeds a title-and-submit bar ([inputView]).
 */
class InputSheetNode(
    @JvmField val root: View,
    @JvmField val inputView: NodeChain,
) : ViewBinding {
    override fun getRoot(): View = root
}
