/*
 * Routes the general output editor's button clicks, chosen by kind, to its view model: the month
 * fields open a picker whose result is written back, while delete and save pass straight through.
 */
package generaloutputedit

import app.experience.share.ProfileFormYearMonthInput
import app.profile.action.ProfileTapAction
import android.view.View
import com.milarex.android.visit.profile.ui.edit.generaloutput.ProfileGeneralOutputEditDialogFragment

/** The general output editor's clicks: 0 the start month, 1 the end month (a month picker each), 2 delete, 3 save. */
class ActionClickListener(private val fragment: ProfileGeneralOutputEditDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val vm = fragment.vm
        when (kind) {
            0, 1 -> {
                // Before the form has loaded, a month click does nothing.
                val form = vm.form.value ?: return
                // The end is kept as a YearMonthInput, so it is copied into the picker's input
                // type; a null end is passed on as null.
                val current = if (kind == 0) form.startYearMonth else form.endYearMonth?.let { ProfileFormYearMonthInput(it.year, it.month) }
                ProfileTapAction.showDatePickerDialog(fragment.requireContext(), current, null, { picked ->
                    (picked as ProfileFormYearMonthInput).let { if (kind == 0) vm.setStart(it.year, it.month!!) else vm.setEnd(it.year, it.month!!) }
                }, 0)
            }
            2 -> vm.delete()
            3 -> vm.save()
            else -> throw IllegalStateException("General output click kind $kind")
        }
    }
}
