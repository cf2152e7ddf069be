package app.graphql.models

import app.graphql.fragments.Award
import app.graphql.fragments.Certification
import app.graphql.fragments.GeneralOutput
import app.graphql.fragments.MitaZa
import app.graphql.fragments.NumberOutput
import app.graphql.fragments.WritingOutput

/** One of a profile's outputs: the fragment of the type it is, the others null. */
data class OutputUnion(
    val __typename: String,
    val writing: WritingOutput?,
    val visual: MitaZa?,
    val number: NumberOutput?,
    val general: GeneralOutput?,
    val award: Award?,
    val certification: Certification?,
)
