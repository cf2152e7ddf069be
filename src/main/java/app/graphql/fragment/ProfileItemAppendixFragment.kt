package app.graphql.fragment

import app.graphql.models.OutputUnion

/** A profile page appendix of profile items: its id, title and items (id title profileItems { ...the output union }). */
data class ProfileItemAppendixFragment(
    val id: String,
    val title: String,
    val profileItems: List<OutputUnion>,
)
