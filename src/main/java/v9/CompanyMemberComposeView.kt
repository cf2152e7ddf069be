/*
 * Backs a composable view with three nullable values: member data and two click listeners. Each
 * property reads and writes its own state holder, and all start at null. Content passes the
 * drawing to ImageMapper.ContentFrame along with an ItemLambda built from this view.
 */
package v9

import Ab.ItemLambda
import H0.AttachableView
import J9.ProfileData
import P6.ImageMapper
import T.mutableStateOf
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable

class CompanyMemberComposeView(context: Context) : AttachableView(context) {

    /**
     * The holders are created once per view, and the setters replace only the value inside a
     * holder, never the holder itself.
     */
    private val membershipSectionAndMemberState = mutableStateOf<ProfileData?>(null)
    private val onUserClickState = mutableStateOf<View.OnClickListener?>(null)
    private val onCoverPostClickState = mutableStateOf<View.OnClickListener?>(null)

    var membershipSectionAndMember: ProfileData?
        set(value) { membershipSectionAndMemberState.value = value }
        get() = membershipSectionAndMemberState.value

    var onCoverPostClick: View.OnClickListener?
        set(value) { onCoverPostClickState.value = value }
        get() = onCoverPostClickState.value

    var onUserClick: View.OnClickListener?
        set(value) { onUserClickState.value = value }
        get() = onUserClickState.value

    @Composable
    override fun Content() {
        ImageMapper.ContentFrame(
            content = ItemLambda(19, this),
        )
    }
}
