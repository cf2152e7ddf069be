package app.profile.edit

import app.graphql.schema.BasicInfoOption

/** The member picked a gender (null: not set). */
data class BasicInfoOptionEvent(val gender: BasicInfoOption?)
