package com.milarex.android.visit.search.ui

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.navigation.findNavController
import app.helpers.AppUtils
import com.milarex.android.visit.R
import search.SearchViewModel
import ui.EmptyModifier

/**
 * The search screen: the query field and the searches made so far (a tap searches again), under
 * the banner whose button opens the profile completion flow. It loads nothing, so [isLoading]
 * (true until a load ends) shows no progress. [activityLauncher] starts screens whose return
 * refreshes the search.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun Content(viewModel: SearchViewModel, isLoading: LiveData<Boolean>, activityLauncher: ActivityResultLauncher<Intent>) {
    val view = LocalView.current
    Column {
        AppUtils.FlowProfileBannerToast(
            {}, { view.findNavController().navigate(R.id.action_search_to_flow_profile) },
            EmptyModifier.INSTANCE, runtime.Composer(currentComposer), 0,
        )
        OutlinedTextField(
            value = viewModel.query,
            onValueChange = viewModel::updateQuery,
            label = { Text(stringResource(R.string.search_hint)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
        LazyColumn {
            items(viewModel.history) { text ->
                Text(
                    text,
                    Modifier.fillMaxWidth().clickable {
                        viewModel.updateQuery(text)
                        viewModel.submit()
                    }.padding(16.dp),
                )
            }
        }
    }
}
