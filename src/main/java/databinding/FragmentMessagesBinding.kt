/*
 * Holds the views of the messages screen: the app bar and toolbar, the candidacy header, the Epoxy
 * message list, the input field with its layout and compose button, the quick reply compose view,
 * the bottom sheet, and the bottom navigation container. The retry area is a nested binding, not a
 * single view. Whoever creates this binding supplies every view already found.
 */
package databinding

import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.milarex.android.visit.message.ui.MessagesCandidacyHeaderView
import com.milarex.design.widget.IconButton
import com.milarex.design.widget.TextInputLayout
import common.RetryLayoutBinding

/** The binding of fragment_messages. */
class FragmentMessagesBinding(
    @JvmField val rootLayout: FrameLayout,
    @JvmField val appbar: AppBarLayout,
    @JvmField val textInput: TextInputEditText,
    @JvmField val textInputLayout: TextInputLayout,
    @JvmField val retryLayout: RetryLayoutBinding,
    @JvmField val bottomNavigationContainer: FrameLayout,
    @JvmField val candidacyHeader: MessagesCandidacyHeaderView,
    @JvmField val bottomSheetLayout: ConstraintLayout,
    @JvmField val recyclerView: EpoxyRecyclerView,
    @JvmField val composeViewQuickReply: ComposeView,
    @JvmField val composeButton: IconButton,
    @JvmField val toolbar: Toolbar,
) : ViewBinding {
    /**
     * The return type narrows to FrameLayout, so callers get the root without a cast.
     */
    override fun getRoot(): FrameLayout = rootLayout
}
