package app.profile.occupation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.milarex.android.visit.onboarding.ui.occupation.OccupationSelectionFragment
import com.milarex.android.visit.onboarding.ui.welcome.SocialWelcomeFragment

// The screens' parts DispatchFunction reaches, under the names it calls them by.

/** The occupation type selection's view model, the one the fragment's store holds. */
fun OccupationSelectionFragment.viewModel(): OccupationSelectionViewModel =
    ViewModelProvider(this)[OccupationSelectionViewModel::class.java]

fun SocialWelcomeFragment.viewModel() = viewModel

fun Fragment.navigateBack(): Boolean = NavHostFragment.findNavController(this).popBackStack()

internal val app.analytics.events.SqlQuery.value: Any? get() = argument

fun app.cash.sqldelight.db.SqlPreparedStatement.bindText(index: Int, value: String?) = bindString(index, value)

fun app.cash.sqldelight.db.SqlCursor.stringAt(index: Int): String? = getString(index)
