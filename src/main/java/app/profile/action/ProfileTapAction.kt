package app.profile.action

import android.app.DatePickerDialog
import android.content.Context
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import app.experience.share.EndYearMonthInput
import app.experience.share.OngoingEndYearMonth
import app.experience.share.ProfileFormYearMonthInput
import app.experience.share.YearMonthInput
import app.profile.binding.MitaTiaEditBinding
import app.ui.bind.MissionStatementBinding
import com.milarex.android.visit.R
import java.time.Year
import java.time.YearMonth
import java.time.ZoneId
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import uihelpers.getViewTagMap
import uihelpers.postTagBind

/**
 * Props of selector rows, navigation from the bottom navigation's items, and the experience editor's
 * month pickers.
 */
object ProfileTapAction {
    /** Follow the company the params name (the company page's follow button). */
    data class Follow(val params: Any?)

    /** Stop following the company the params name. */
    data class Unfollow(val params: Any?)

    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** The experience editor's props ("isEducationForm"). */
    fun getModelTagMap(binding: MitaTiaEditBinding): MutableMap<String, Any?> = props(binding)

    /** Reposts the experience editor's one binding of its props, so that only the latest is drawn. */
    fun postBindModelHolder(binding: MitaTiaEditBinding) = postTagBind(binding) { Runnable(binding::bindFormKind) }

    /** The values of a company's mission statement widget ("missionStatement", "origin"). */
    @JvmStatic
    fun getHolderTagMap(binding: MissionStatementBinding): MutableMap<String, Any?> = getViewTagMap(binding)

    /** Reposts the mission statement widget's one binding of its values. */
    @JvmStatic
    fun postBindEpoxyHolder(binding: MissionStatementBinding) = postTagBind(binding) { Runnable { binding.bind(getViewTagMap(binding)) } }

    @JvmStatic
    fun isChecked(binding: Any): Boolean = props(binding)["isChecked"] as? Boolean ?: false

    /**
     * Opens the destination of [item] (its id is the destination's id), popping back to the start
     * destination first so that each tab keeps one entry. False when the graph has no such
     * destination.
     */
    @JvmStatic
    fun navigate(item: MenuItem, navController: NavController): Boolean {
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .setPopUpTo(navController.graph.findStartDestination().id, inclusive = false, saveState = true)
            .build()
        return try {
            navController.navigate(item.itemId, null, options)
            navController.currentDestination?.hierarchy?.any { it.id == item.itemId } == true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /** The company whose buttons are styled, if set. */
    @JvmStatic
    fun company(binding: Any): StyledCompany? = props(binding)["company"] as? StyledCompany

    @JvmStatic
    fun values(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** Whether the experience switch is on; unset reads as off. */
    @JvmStatic
    fun isToggleOn(binding: Any): Boolean = props(binding)["isToggleOn"] as? Boolean ?: false

    /** Whether the start and end of the period can be edited; unset reads as not editable. */
    @JvmStatic
    fun isPeriodEditable(binding: Any): Boolean = props(binding)["isPeriodEditable"] as? Boolean ?: false

    /**
     * A month picker starting at [current] (or this month), up to the year [latest] when given; the
     * month picked goes to [onPicked] as a ProfileFormYearMonthInput. [mask] is the decompiled call's
     * default-argument mask.
     */
    @JvmStatic
    fun showDatePickerDialog(context: Context, current: ProfileFormYearMonthInput?, latest: Year?, onPicked: (Any?) -> Unit, @Suppress("UNUSED_PARAMETER") mask: Int) {
        val shown = current?.let { YearMonth.of(it.year, it.month ?: 1) } ?: YearMonth.now()
        val dialog = DatePickerDialog(context, { _, year, month, _ -> onPicked(ProfileFormYearMonthInput(year, month + 1)) }, shown.year, shown.monthValue - 1, 1)
        latest?.let { dialog.datePicker.maxDate = it.atMonth(12).atEndOfMonth().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() }
        dialog.show()
    }

    /** A job's end: ongoing, or a month from a picker starting at [current]; the choice goes to [onPicked]. */
    @JvmStatic
    fun showConfirmationDialog(context: Context, current: EndYearMonthInput?, onPicked: (Any?) -> Unit) {
        AlertDialog.Builder(context)
            .setItems(arrayOf(context.getString(R.string.experience_end_present), context.getString(R.string.experience_end_month))) { _, which ->
                if (which == 0) {
                    onPicked(OngoingEndYearMonth)
                } else {
                    val shown = (current as? YearMonthInput)?.let { ProfileFormYearMonthInput(it.year, it.month) }
                    showDatePickerDialog(context, shown, null, { picked -> (picked as ProfileFormYearMonthInput).let { onPicked(YearMonthInput(it.year, it.month)) } }, 0)
                }
            }
            .show()
    }
}
