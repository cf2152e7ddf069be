package Tb

import app.graphql.schema.PrivacyStatus

/**
 * What the statement editor shows. Submitting is enabled once the statement or its privacy status
 * differs from the saved values.
 */
data class StatementEditUiState(
    val statement: String,
    val privacyStatus: PrivacyStatus,
    val privacyStatusAllowedValues: List<PrivacyStatus>,
    val requestingCompanyNames: List<String>,
    val isSubmitEnabled: Boolean,
)
