package basicinfo

import app.graphql.schema.PrivacyStatus

/** The languages the member speaks, and who may see them. */
data class LanguageSkillSection(
    val privacyStatus: PrivacyStatus,
    val privacyOptions: List<PrivacyStatus>,
    val skills: List<LanguageSkillData>,
) : BasicInfoState.Section
