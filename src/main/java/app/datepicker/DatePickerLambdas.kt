/*
 * Supplies shared three-argument callables chosen by index. Indices 0 and 1 pass the platform
 * cancel or OK string, resolved with arg2, to d2_2.b and return Unit. The remaining indices format
 * arg1 as a day, month or year. arg3 is never read. The companion holds one instance per index for
 * callers to reuse.
 */
package app.datepicker

import H7.u0_2
import R.d2_2
import T.p_2
import app.format.formatDay
import app.format.formatMonth
import app.format.formatYear

internal class DatePickerLambdas(val index: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        return when (index) {
            0 -> {
                val c = arg2 as p_2
                d2_2.b(
                    u0_2.Q(android.R.string.cancel, c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, c, 0, 0, 131070,
                )
                Unit
            }

            1 -> {
                val c = arg2 as p_2
                d2_2.b(
                    u0_2.Q(android.R.string.ok, c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, c, 0, 0, 131070,
                )
                Unit
            }

            2 -> {
                val v = arg1 as Int?
                val c = arg2 as p_2
                // A null value becomes the placeholder "-" instead of being formatted, and the
                // same holds for month and year.
                if (v != null) formatDay(v, c) else "-"
            }

            3 -> {
                val v = arg1 as Int?
                val c = arg2 as p_2
                if (v != null) formatMonth(v, c) else "-"
            }

            else -> {
                // This else branch also catches any index above 4, so every such index formats a
                // year.
                val v = arg1 as Int?
                val c = arg2 as p_2
                if (v != null) formatYear(v, c) else "-"
            }
        }
    }

    companion object {
        val cancelButton = DatePickerLambdas(0)
        val okButton = DatePickerLambdas(1)
        val dayField = DatePickerLambdas(2)
        val monthField = DatePickerLambdas(3)
        val yearField = DatePickerLambdas(4)
    }
}
