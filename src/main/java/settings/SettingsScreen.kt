package settings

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.navigation.findNavController
import androidx.compose.ui.unit.dp
import com.milarex.android.visit.R

/** The settings list: the signed-in email, one row per action, and the change-email and applied projects' rows. */
@Composable
fun SettingsScreen(viewModel: SettingsEventHandlerImpl) {
    val view = LocalView.current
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
    viewModel.dialogState.value?.let { message ->
        AlertDialog(
            onDismissRequest = { viewModel.dialogState.value = null },
            confirmButton = { TextButton(onClick = { viewModel.dialogState.value = null }) { Text(stringResource(android.R.string.ok)) } },
            text = { Text(message) },
        )
    }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        viewModel.state.user?.profile?.email?.let { Text(it, Modifier.padding(16.dp)) }
        for ((action, label) in rows) {
            Text(
                stringResource(label),
                Modifier.fillMaxWidth().clickable { viewModel.onAction(action) }.padding(16.dp),
            )
            HorizontalDivider()
        }
        Text(
            stringResource(R.string.settings_change_email),
            Modifier.fillMaxWidth().clickable { view.findNavController().navigate(R.id.change_email_dialog) }.padding(16.dp),
        )
        HorizontalDivider()
        Text(
            stringResource(R.string.applied_projects_title),
            Modifier.fillMaxWidth().clickable { view.findNavController().navigate(R.id.applied_projects_fragment) }.padding(16.dp),
        )
    }
}
