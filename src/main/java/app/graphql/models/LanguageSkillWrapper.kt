package app.graphql.models

/** The language skill a create or update answers with: its id (beside its level fields, which the app does not read). */
data class LanguageSkillWrapper(
    val languageSkill: LanguageSkill,
)

data class LanguageSkill(
    val __typename: String,
    val id: String,
)
