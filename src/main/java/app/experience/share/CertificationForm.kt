/*
 * Turns an edited certification into update commands: a create command when the form has no mode,
 * an update command for an existing entry, or a delete command. The editable flags decide which
 * fields an update carries, and the UUID of an EditMode identifies the entry.
 */
package app.experience.share

import app.graphql.models.CertificationCreateCommand
import app.graphql.models.CertificationDeleteCommand
import app.graphql.models.CertificationUpdateCommand
import app.graphql.schema.PrivacyStatus
import app.mapping.toYearMonthInput
import app.mapping.toYearMonthPartialInput
import app.update.Absent
import app.update.Present
import app.update.UpdateCommand
import profileform.ProfileFormMode

data class CertificationForm(
    override val mode: ProfileFormMode,
    val title: String,
    val description: String,
    val url: String,
    val acquireTime: ProfileFormYearMonthInput?,
    val privacyStatus: PrivacyStatus,
    val privacyStatusAllowedValues: List<PrivacyStatus>,
    val isTitleEditable: Boolean,
    val isAcquireTimeEditable: Boolean,
    val isUrlEditable: Boolean,
) : BaseForm() {
    /**
     * Deleting needs an existing entry, so NoMode fails with IllegalStateException and any mode
     * other than EditMode throws as well.
     */
    override fun toDeleteCommand(): UpdateCommand {
        return CertificationDeleteCommand(when (mode) {
            NoMode -> error("Illegal mode: $mode")
            is EditMode -> mode.uuid
            else -> throw NoWhenBranchMatchedException()
        })
    }

    override fun toSaveCommand(): UpdateCommand {
        // The title is sent as the issuer name and the URL as the issuer URL.
        val credentialIssuerUrl = url
        val credentialIssuerName = title
        val credentialDescription = description

        return when (mode) {
            // Creating demands an acquire time: requireNotNull throws IllegalArgumentException
            // when acquireTime is null. On update, description and privacy status are always sent,
            // while an editable but null acquire time is sent as Present(null) rather than Absent.
            NoMode -> CertificationCreateCommand(
                credentialIssuerName = credentialIssuerName,
                credentialDescription = credentialDescription,
                credentialIssuerUrl = credentialIssuerUrl,
                acquireTime = requireNotNull(acquireTime?.toYearMonthInput()),
                privacyStatus = privacyStatus,
            )

            // Fields that are not editable are left out of the update
            is EditMode -> CertificationUpdateCommand(
                uuid = mode.uuid,
                credentialIssuerName = if (isTitleEditable) Present(credentialIssuerName) else Absent,
                credentialDescription = credentialDescription,
                credentialIssuerUrl = if (isUrlEditable) Present(credentialIssuerUrl) else Absent,
                acquireTime = if (isAcquireTimeEditable) Present(acquireTime?.toYearMonthPartialInput()) else Absent,
                privacyStatus = privacyStatus,
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
