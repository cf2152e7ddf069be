package app.graphql.schema

/** The gender picked in the basic-info tab's dropdown. */
typealias BasicInfoOption = com.milarex.android.visit.data.api.entity.v2.Gender
