/*
 * Hosts an Epoxy list inside Compose: the recycler view is created once by factory, and update
 * attaches a controller that is rebuilt, with its data set, only when the current type or the list
 * changes.
 */
package com.milarex.android.visit.profile.ui.edit.experience.employmenttype

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.layout.fillMaxWidth
import app.graphql.schema.EmploymentType
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * The employment type sheet's content: the types as rows of [ProfileEmploymentTypeController],
 * the current one marked; a row click reports its type.
 */
@Composable
fun MitaTiaEmploymentTypeEpoxyBottomSheet(
    currentEmploymentType: EmploymentType?,
    employmentTypes: List<EmploymentType>,
    onEmploymentTypeItemClick: (EmploymentType) -> Unit,
) {
    val context = LocalContext.current
    // A null current type is passed as UNKNOWN__, so no row is marked unless UNKNOWN__ is listed;
    // the click lambda is captured at build time, so a new onEmploymentTypeItemClick alone does
    // not reach the rows.
    val controller = remember(currentEmploymentType, employmentTypes) {
        ProfileEmploymentTypeController(currentEmploymentType ?: EmploymentType.UNKNOWN__) { onEmploymentTypeItemClick(it) }
            .apply { setData(employmentTypes) }
    }
    AndroidView(
        factory = { EpoxyRecyclerView(context) },
        modifier = Modifier.fillMaxWidth(),
        update = { it.setController(controller) },
    )
}
