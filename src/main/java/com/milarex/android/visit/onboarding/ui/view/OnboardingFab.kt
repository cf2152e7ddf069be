/*
 * Draws an onboarding step's floating button in the theme's primary colour. The icon follows the
 * style, and a click reaches onClick only while enabled.
 */
package com.milarex.android.visit.onboarding.ui.view

import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import com.milarex.android.visit.R
import onboardingview.OnboardingFabStyle

/** The floating button of an onboarding step: an arrow to go on, or a check to finish; dimmed and inert while disabled. */
@Composable
fun OnboardingFab(enabled: Boolean, style: OnboardingFabStyle, onClick: () -> Unit) {
    // The button stays clickable while disabled. The guard inside onClick drops the tap, and the
    // 0.4 alpha is the only visual sign of the disabled state.
    FloatingActionButton(
        onClick = { if (enabled) onClick() },
        modifier = Modifier.alpha(if (enabled) 1f else 0.4f),
        backgroundColor = MaterialTheme.colors.primary,
    ) {
        @Suppress("DEPRECATION")
        when (style) {
            // Each icon's content description comes from a string resource, so accessibility
            // services read the step's action.
            OnboardingFabStyle.NEXT -> Icon(Icons.Filled.ArrowForward, stringResource(R.string.onboarding_next))
            OnboardingFabStyle.COMPLETE -> Icon(Icons.Filled.Check, stringResource(R.string.onboarding_complete))
        }
    }
}
