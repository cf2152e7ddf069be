/*
 * Renders the job-post search screen in Compose by reading SearchViewModel's fields on each
 * composition and choosing one body below a fixed search bar. Edits, submits, picks and filter
 * toggles all go back to the view model as calls, so the state stays there and nothing is held
 * locally. ErrorContent serves both the search failure and the filter-load failure, each with its
 * own retry. FilterSection only bundles one filter group's data for the loop in Filter.
 */
package com.milarex.android.visit.search.ui

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.navigation.findNavController
import app.helpers.AppUtils
import com.milarex.android.visit.R
import graphql.JobPostSearchSuggestionsQuery
import graphql.SearchOption
import search.SearchViewModel
import search.SearchViewModel.FilterGroup
import searcherror.ErrorContentButtonLambda
import searcherror.ErrorContentComposables
import ui.EmptyModifier

/**
 * The job-post search, under the banner whose button opens the profile completion flow: the search
 * bar (the keyword field and the filter button with the number of filters chosen), then the
 * keyword's suggestions while typing, the filter while it is open, the error content with its retry,
 * or the matching job posts (a tap opens the project). [isLoading] and [activityLauncher] are the
 * fragment's; nothing here reads them.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun Content(viewModel: SearchViewModel, isLoading: LiveData<Boolean>, activityLauncher: ActivityResultLauncher<Intent>) {
    // Captured here because the click lambdas below run outside composition, where a
    // CompositionLocal cannot be read; every navigation goes through this view's NavController.
    val view = LocalView.current
    Column {
        AppUtils.FlowProfileBannerToast(
            {}, { view.findNavController().navigate(R.id.action_search_to_flow_profile) },
            EmptyModifier.INSTANCE, runtime.Composer(currentComposer), 0,
        )
        SearchBar(viewModel)
        // Read into locals so the null checks in the when below can smart-cast them, which the
        // view model's properties themselves do not allow.
        val suggestions = viewModel.suggestions
        val posts = viewModel.posts
        // Branch order is the precedence: an open filter hides everything, then suggestions, then
        // the error, then results. With suggestions non-null and isFailed true, the suggestions
        // show. If posts is null and no earlier branch matches, nothing renders under the bar.
        when {
            viewModel.isFilterOpen -> Filter(viewModel)
            suggestions != null -> Suggestions(suggestions, viewModel::search)
            viewModel.isFailed -> ErrorContent(ErrorContentComposables.searchErrorContent, viewModel::refresh)
            // An empty list and null differ: empty means a search returned no matches and shows
            // the notice, while null means there are no results to show.
            posts != null && posts.isEmpty() -> Text(stringResource(R.string.search_no_results), Modifier.padding(16.dp))
            // verticalScroll with forEach composes every post at once rather than lazily, so long
            // result lists are laid out in full.
            posts != null -> Column(Modifier.verticalScroll(rememberScrollState())) {
                // Each row navigates by a deep-link URI built from the post id.
                posts.forEach { post ->
                    Column(
                        Modifier.fillMaxWidth()
                            .clickable { view.findNavController().navigate(Uri.parse("milarexvisit://projects/${post.id}")) }
                            .padding(16.dp),
                    ) {
                        Text(post.title)
                        // listOfNotNull drops missing fields so no stray separators appear;
                        // company "A", no location and hiring type "B" give "A · B", and all three
                        // null give an empty line.
                        Text(listOfNotNull(post.companyName, post.location, post.hiringType).joinToString(" · "))
                    }
                }
            }
        }
    }
}

@Composable
private fun SearchBar(viewModel: SearchViewModel) {
    // The text field's weight of 1f takes all the width the filter button leaves.
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = viewModel.query,
            onValueChange = viewModel::updateQuery,
            label = { Text(stringResource(R.string.search_hint)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { viewModel.submit() }),
            modifier = Modifier.weight(1f),
        )
        // The total across all three groups; two occupations and one area give 3, shown through
        // search_filter_count.
        val chosen = viewModel.input.run { occupationTypes.size + hiringTypes.size + areas.size }
        TextButton(onClick = viewModel::openFilter) {
            // With nothing chosen the plain label shows, without a count.
            Text(if (chosen == 0) stringResource(R.string.search_filter) else stringResource(R.string.search_filter_count, chosen))
        }
    }
}

/** The suggested keywords and companies; a tap searches for its text. */
@Composable
private fun Suggestions(suggestions: JobPostSearchSuggestionsQuery.Data, onPick: (String) -> Unit) {
    Column {
        // Pairs each heading's string resource with its options, keywords before companies.
        for ((title, options) in listOf(
            R.string.search_suggested_keywords to suggestions.keywords,
            R.string.search_suggested_companies to suggestions.companies,
        )) {
            // Skips an empty group so no heading appears without options under it.
            if (options.isEmpty()) continue
            Text(stringResource(title), Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
            // A tap passes the option's label, not a key, to onPick.
            options.forEach { option ->
                Text(option.label, Modifier.fillMaxWidth().clickable { onPick(option.label) }.padding(16.dp))
            }
        }
    }
}

/** The filter's groups with a box for each choice; Done closes it. */
@Composable
private fun Filter(viewModel: SearchViewModel) {
    val filters = viewModel.filters
    // Null filters mean they are not loaded; the error shows only after a failed load, with a
    // retry that calls openFilter again, and otherwise the area stays blank.
    if (filters == null) {
        if (viewModel.isFilterFailed) ErrorContent(ErrorContentComposables.initializeErrorContent, viewModel::openFilter)
        return
    }
    val input = viewModel.input
    Column(Modifier.padding(horizontal = 16.dp)) {
        // Destructures through FilterSection's componentN functions, so the order of its
        // properties sets the order of these names.
        for ((title, group, options, chosen) in listOf(
            FilterSection(R.string.search_filter_occupation, FilterGroup.OCCUPATION, filters.occupationTypes, input.occupationTypes),
            FilterSection(R.string.search_filter_hiring_type, FilterGroup.HIRING_TYPE, filters.hiringTypes, input.hiringTypes),
            FilterSection(R.string.search_filter_area, FilterGroup.AREA, filters.areas, input.areas),
        )) {
            Text(stringResource(title), Modifier.padding(vertical = 8.dp))
            options.forEach { option ->
                Row(Modifier.fillMaxWidth().clickable { viewModel.toggle(group, option.key) }, verticalAlignment = Alignment.CenterVertically) {
                    // Checked is derived from the view model's chosen keys, so each toggle
                    // recomposes it from there.
                    Checkbox(checked = option.key in chosen, onCheckedChange = null)
                    Text(option.label)
                }
            }
        }
        // Toggles reach the input as they happen, so Done only closes the filter.
        TextButton(onClick = viewModel::closeFilter) { Text(stringResource(R.string.search_filter_done)) }
    }
}

/**
 * title is a string resource id; chosen holds the selected option keys, compared against each
 * option's key.
 */
private data class FilterSection(val title: Int, val group: FilterGroup, val options: List<SearchOption>, val chosen: List<String>)

/** An error's [message] with the retry button. */
@Composable
private fun ErrorContent(message: @Composable () -> Unit, onRetry: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        message()
        // The button's label comes from ErrorContentButtonLambda, which is given the button's
        // RowScope.
        Button(onClick = onRetry) { ErrorContentButtonLambda(this) }
    }
}
