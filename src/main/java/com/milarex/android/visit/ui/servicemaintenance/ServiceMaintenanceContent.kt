/*
 * Draws the full-screen maintenance notice for ServiceMaintenanceActivity from the status its
 * preference store holds. The title always comes from resources; only the message depends on the
 * stored status.
 */
package com.milarex.android.visit.ui.servicemaintenance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.milarex.android.visit.R

/** The maintenance notice: a title and the server's message, or a general one when it sent none. */
@Composable
fun ServiceMaintenanceContent(activity: ServiceMaintenanceActivity) {
    // Either serviceStatus() or its message may be null, and both cases lead to the general text
    // below.
    val message = activity.preferenceStore.serviceStatus()?.message
    Surface(modifier = Modifier.fillMaxSize()) {
        // spacedBy with CenterVertically centres the two texts as a group, 16dp apart.
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.service_maintenance_title),
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center,
            )
            // Only a null message falls back to the general resource text.
            Text(
                text = message ?: stringResource(R.string.service_maintenance_message),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )
        }
    }
}
