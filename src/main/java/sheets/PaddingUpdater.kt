package sheets

import com.milarex.android.visit.interest.ui.EditInterestFragment
import interest.EditInterestBinding

/** Kind 1 keeps the interest list's end clear of the selected sheet: its height plus the padding. */
class PaddingUpdater(
    private val fragment: EditInterestFragment,
    private val binding: EditInterestBinding,
    private val padding: Int,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        check(kind == 1) { "PaddingUpdater kind $kind" }
        val list = binding.interestList
        binding.selectedInterestList.post {
            val sheet = binding.selectedInterestList.parent as android.view.View
            list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, sheet.height + padding)
        }
    }
}
