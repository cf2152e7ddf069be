package Da

import P9.n_2
import android.net.Uri
import androidx.core.os.bundleOf
import app.mapper.Navigators
import com.milarex.android.visit.profile.R
import app.profile.tabs.ProfileTabViewModel

/**
 * The profile tab's callbacks with one argument that go through the navigator (the tab fragment's
 * context wrapper); [kind] picks one:
 * 17 opens a professional item (its id), 18 every item of an appendix category (its id), 19 a
 * link (a Uri), 20 expands an experience's description (its id), 21 opens a card (its id) in the editor of its kind.
 */
class NavigatorHandler(
    private val navigator: n_2,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val fragment = navigator.getFragment()
        when (kind) {
            17 -> Navigators.navigate(fragment, R.id.profile_item_detail_fragment, bundleOf("itemId" to value as String))
            18 -> Navigators.navigate(fragment, R.id.profile_appendix_category_fragment, bundleOf("categoryId" to value as String))
            19 -> Navigators.openUrl(fragment, value as Uri)
            20 -> Navigators.profileTabViewModel(fragment).toggleExperienceDescription(value as String)
            21 -> when (Navigators.profileTabViewModel(fragment).cardKind(value as String)) {
                ProfileTabViewModel.CardKind.VISUAL_OUTPUT -> Navigators.navigate(fragment, R.id.profile_mitaza_edit_dialog, bundleOf("id" to value))
                ProfileTabViewModel.CardKind.GENERAL_OUTPUT -> Navigators.navigate(fragment, R.id.profile_general_output_edit_dialog, bundleOf("id" to value))
                ProfileTabViewModel.CardKind.NUMBER_OUTPUT -> Navigators.navigate(fragment, R.id.profile_number_output_edit_dialog, bundleOf("numberId" to value))
                ProfileTabViewModel.CardKind.WRITING_OUTPUT -> Navigators.navigate(fragment, R.id.profile_writing_output_edit_dialog, bundleOf("writingOutput" to value))
                null -> Unit
            }
            else -> throw IllegalStateException("Unknown navigator handler kind $kind")
        }
    }
}
