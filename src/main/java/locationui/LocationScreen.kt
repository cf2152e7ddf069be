/*
 * Draws the onboarding location step from the view model's area flow. Each name in a string array
 * becomes a radio row, and tapping the row or its button selects that name in memory. The next
 * button saves the choice and then moves the onboarding flow on.
 */
package locationui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milarex.android.visit.R
import com.milarex.android.visit.onboarding.ui.view.OnboardingFab
import onboarding.OnboardingFlow
import onboardingview.OnboardingFabStyle
import theme.AppTheme

/** The location step: the step count, the areas to choose from, and the button that goes on once one is chosen. */
@Composable
fun LocationScreen(viewModel: LocationViewModel, onboardingFlow: OnboardingFlow) {
    // Recomposes whenever the selected area changes; it starts as the saved area, or null.
    val area by viewModel.area.collectAsState()
    val context = androidx.compose.ui.platform.LocalContext.current
    AppTheme {
        Column(Modifier.padding(24.dp).verticalScroll(rememberScrollState())) {
            Text(onboardingFlow.currentStep().stepsText(context))
            Text(stringResource(R.string.onboarding_location_title), style = MaterialTheme.typography.h5)
            // Rows are matched to the area by display text. A saved name that is no longer in the
            // array selects no row but still enables the button.
            for (name in stringArrayResource(R.array.onboarding_location_areas)) {
                Row(
                    Modifier.fillMaxWidth().selectable(selected = name == area, onClick = { viewModel.select(name) }),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = name == area, onClick = { viewModel.select(name) })
                    Text(name)
                }
            }
            OnboardingFab(enabled = area != null, style = OnboardingFabStyle.NEXT) {
                // Saving before the step change stores the choice even though this screen is then
                // left.
                viewModel.save()
                onboardingFlow.goToNextStep()
            }
        }
    }
}
