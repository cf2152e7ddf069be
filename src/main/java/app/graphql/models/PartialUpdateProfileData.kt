package app.graphql.models

/** The data of the partialUpdateProfile mutation. */
data class PartialUpdateProfileData(
    val partialUpdateProfile: PartialUpdateProfile,
)
