package app.graphql.fragments

import com.apollographql.apollo.api.Fragment

/**
 * Where an impression came from, as the server words it: [text] (absent for no named source),
 * shown in brackets when [brace] is set, followed by [suffix].
 */
data class SourceLabel(
    val brace: Boolean,
    val suffix: String,
    val text: String?,
) : Fragment.Data
