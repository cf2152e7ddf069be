package com.milarex.android.visit.search.ui

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.milarex.android.visit.R
import search.SearchViewModel

/**
 * The search screen: the query field, a progress bar while [isLoading], and the searches made so
 * far (a tap searches again). [activityLauncher] starts screens whose return refreshes the search.
 */
@Composable
fun Content(viewModel: SearchViewModel, isLoading: LiveData<Boolean>, activityLauncher: ActivityResultLauncher<Intent>) {
    val loading by produceState(isLoading.value ?: false, isLoading) {
        val observer = Observer<Boolean> { value = it }
        isLoading.observeForever(observer)
        awaitDispose { isLoading.removeObserver(observer) }
    }
    Column {
        OutlinedTextField(
            value = viewModel.query,
            onValueChange = viewModel::updateQuery,
            label = { Text(stringResource(R.string.search_hint)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
        if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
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
