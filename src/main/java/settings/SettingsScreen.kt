/*
 * Draws the settings screen from SettingsEventHandlerImpl, reading its state and dialogState on
 * each composition. Each tap either hands a SettingsActions value to onAction, navigates with the
 * view's nav controller, or opens an appcompat country picker whose choice goes back through
 * changeCountry. Errors go one way, from the view model's errors flow to a handler bound to the
 * enclosing SettingsFragment, so this view must sit inside that fragment.
 */
package settings

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.findFragment
import androidx.navigation.findNavController
import app.apply.CaptureFunction
import com.milarex.android.visit.settings.ui.SettingsFragment
import countries.CountryNames
import androidx.compose.ui.unit.dp
import com.milarex.android.visit.R

/**
 * The settings list: the signed-in email, one row per action, the user's country (a tap offers the
 * others), the change-email, privacy settings' and applied projects' rows, and the push
 * notification row. The view model's errors go to the fragment's error dialog.
 */
@Composable
fun SettingsScreen(viewModel: SettingsEventHandlerImpl) {
    val view = LocalView.current
    // Keyed on the view model, so collecting restarts only when another view model is passed, and
    // it is cancelled when the screen leaves the composition.
    LaunchedEffect(viewModel) {
        // findFragment throws when no SettingsFragment encloses the view.
        val showError = CaptureFunction(18, view.findFragment<SettingsFragment>())
        viewModel.errors.collect { showError(it) }
    }
    // This order is the order of the action rows on screen; Logout is seventh, just above
    // DeleteAccount.
    val rows = listOf(
        SettingsActions.PickImage to R.string.settings_profile_photo,
        SettingsActions.NotificationSettings to R.string.settings_notifications,
        SettingsActions.ChangeLanguage to R.string.settings_language,
        SettingsActions.ContactSupportCenter to R.string.settings_help_center,
        SettingsActions.ContactYou to R.string.settings_contact_us,
        SettingsActions.OpenLicenses to R.string.settings_licenses,
        SettingsActions.Logout to R.string.settings_logout,
        SettingsActions.DeleteAccount to R.string.settings_delete_account,
    )
    // The dialog shows while dialogState holds a message; both the dismiss and the OK button set
    // it back to null, and that removes it at the next recomposition.
    viewModel.dialogState.value?.let { message ->
        AlertDialog(
            onDismissRequest = { viewModel.dialogState.value = null },
            confirmButton = { TextButton(onClick = { viewModel.dialogState.value = null }) { Text(stringResource(android.R.string.ok)) } },
            text = { Text(message) },
        )
    }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        // No email line while the user isn't loaded or has no email; the rows below still show.
        viewModel.state.user?.profile?.email?.let { Text(it, Modifier.padding(16.dp)) }
        for ((action, label) in rows) SettingsRow(label) { viewModel.onAction(action) }
        // The country block appears only once a country is set in state, and the change in
        // changeCountry shows here at once.
        viewModel.state.country?.let { country ->
            Column(Modifier.fillMaxWidth().clickable { pickCountry(view, viewModel) }.padding(16.dp)) {
                Text(stringResource(R.string.settings_country))
                Text(stringResource(CountryNames.nameRes(country)))
            }
            HorizontalDivider()
        }
        // These three rows navigate directly, not through onAction, so the fragment gets no
        // SettingsActions for them.
        SettingsRow(R.string.settings_privacy) { view.findNavController().navigate(R.id.privacy_settings_fragment) }
        SettingsRow(R.string.settings_change_email) { view.findNavController().navigate(R.id.change_email_dialog) }
        SettingsRow(R.string.applied_projects_title) { view.findNavController().navigate(R.id.applied_projects_fragment) }
        // The row reads viewModel.push.state, which follows the push settings, so it updates as
        // they load or change.
        PushPreferenceRow(viewModel)
    }
}

/** A row of the list: [label], a tap runs [onClick]. */
@Composable
private fun SettingsRow(label: Int, onClick: () -> Unit) {
    // Clickable comes before padding, so the whole padded row takes the tap, not just the text.
    Text(stringResource(label), Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
    HorizontalDivider()
}

/** Offers the countries the app is in; the one picked becomes the user's. */
private fun pickCountry(view: View, viewModel: SettingsEventHandlerImpl) {
    // Read once when the picker opens; which indexes this same list, so the country passed to
    // changeCountry matches the name tapped even if state changes meanwhile.
    val countries = viewModel.state.countries
    // The appcompat dialog, not material3's AlertDialog composable above.
    androidx.appcompat.app.AlertDialog.Builder(view.context)
        .setTitle(R.string.settings_country)
        .setItems(countries.map { view.context.getString(CountryNames.nameRes(it)) }.toTypedArray()) { _, which ->
            viewModel.changeCountry(countries[which])
        }
        .show()
}
