package Ub

import app.graphql.schema.PrivacyStatus

/**
 * What the tagline and introduction editor shows. The privacy status belongs to the introduction;
 * submitting is enabled once any value differs from the saved ones.
 */
data class TaglineAndIntroductionEditUiState(
    val tagline: String,
    val introduction: String,
    val introductionPrivacyStatus: PrivacyStatus,
    val privacyStatusAllowedValues: List<PrivacyStatus>,
    val requestingCompanyNames: List<String>,
    val isSubmitEnabled: Boolean,
)
