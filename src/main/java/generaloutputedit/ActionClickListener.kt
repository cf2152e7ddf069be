package generaloutputedit

import android.app.DatePickerDialog
import android.view.View
import com.milarex.android.visit.profile.ui.edit.generaloutput.ProfileGeneralOutputEditDialogFragment
import java.time.YearMonth

/** The general output editor's clicks: 0 the start month, 1 the end month (a month picker each), 2 delete, 3 save. */
class ActionClickListener(private val fragment: ProfileGeneralOutputEditDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val vm = fragment.vm
        when (kind) {
            0, 1 -> {
                val form = vm.form.value ?: return
                val shown = (if (kind == 0) form.startYearMonth?.let { YearMonth.of(it.year, it.month ?: 1) } else form.endYearMonth?.let { YearMonth.of(it.year, it.month ?: 1) })
                    ?: YearMonth.now()
                DatePickerDialog(fragment.requireContext(), { _, year, month, _ ->
                    if (kind == 0) vm.setStart(year, month + 1) else vm.setEnd(year, month + 1)
                }, shown.year, shown.monthValue - 1, 1).show()
            }
            2 -> vm.delete()
            3 -> vm.save()
            else -> throw IllegalStateException("General output click kind $kind")
        }
    }
}
