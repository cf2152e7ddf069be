/*
 * Models one profile entry, either a work experience or an education, and turns it into GraphQL
 * requests. Shared properties such as name, positionOrMajor and endYearMonthInput branch on the
 * concrete subtype, so callers read one surface for both kinds. The mode picks the request: a
 * LocalMode entry yields a create mutation, while an Edit entry carries a uuid and yields update
 * or delete mutations. recordKey keys a LocalMode entry by its mode and an Edit entry by an Edit
 * rebuilt from its uuid alone. copy rebuilds the same subtype from generic fields.
 */
package app.experience.share

import api.Argument
import api.MutationRequest
import api.QueryRequest
import app.graphql.models.CreateEducationMutation
import app.graphql.models.CreateWorkExperienceMutation
import app.graphql.models.DeleteEducationMutation
import app.graphql.models.DeleteWorkExperienceMutation
import app.graphql.models.UpdateEducationMutation
import app.graphql.models.UpdateWorkExperienceMutation
import app.graphql.models.UserQuery
import app.graphql.schema.EmploymentType
import app.graphql.schema.ExperienceType
import app.graphql.schema.OccupationType2
import app.graphql.schema.PrivacyStatus
import app.screen.ScreenMode as MiscUtilsKt
import app.sync.RecordKey
import duration.toDurationInput
import duration.toDurationPartialInput

/**
 * Sealed, so each when over this below needs no else branch, and a new subtype makes every one of
 * them fail to compile until it is handled.
 */
sealed class ExperienceBase : DeleteRequestProvider, SaveRequestProvider {
    // Employment types offered for selection, without the unknown placeholder.
    val employmentTypes = EmploymentType.entries.filter {
        it != EmploymentType.UNKNOWN__
    }.toList()
    abstract val mode: MiscUtilsKt
    val name: String
        get() = when (this) {
            is WorkExperience -> companyName
            is Education -> schoolName
        }
    val positionOrMajor: String
        get() = when (this) {
            is WorkExperience -> position
            is Education -> major
        }
    abstract val startYearMonth: ProfileFormYearMonthInput?
    abstract val description: String
    abstract val privacyStatus: PrivacyStatus
    abstract val autocompletionResultId: String?
    override val recordKey: RecordKey
        get() = when (val mode = mode) {
            is LocalMode -> RecordKey(ExperienceBase::class, mode)
            is Edit -> RecordKey(ExperienceBase::class, Edit(mode.uuid))
        }

    /**
     * A work experience hands back its EndYearMonthInput unchanged. An education end date is
     * rewrapped as YearMonthInput, and a missing one stays null, so an education never reports
     * OngoingEndYearMonth.
     */
    val endYearMonthInput: EndYearMonthInput?
        get() = when (this) {
            is WorkExperience -> workExperienceEndYearMonth
            is Education -> educationEndYearMonth?.let { YearMonthInput(it.year, it.month) }
        }

    val experienceType: ExperienceType
        get() = when (this) {
            is WorkExperience -> ExperienceType.WORK_EXPERIENCE
            is Education -> ExperienceType.EDUCATION
        }

    /**
     * Every parameter defaults to the current value, so a caller names only the fields it changes.
     * For an Education, employmentType and occupationType are accepted but dropped. Mode and
     * experienceSharedState are always carried over unchanged.
     */
    fun copy(
        autocompletionResultId: String? = this.autocompletionResultId,
        name: String = this.name,
        positionOrMajor: String = this.positionOrMajor,
        yearMonth: ProfileFormYearMonthInput? = this.startYearMonth,
        endYearMonth: EndYearMonthInput? = this.endYearMonthInput,
        description: String = this.description,
        employmentType: EmploymentType = if (this is WorkExperience) this.employmentType else EmploymentType.FULL_TIME,
        occupationType: OccupationType2? = if (this is WorkExperience) this.occupationType else null,
        privacyStatus: PrivacyStatus = this.privacyStatus
    ): ExperienceBase {
        return when (this) {
            is WorkExperience -> WorkExperience(
                mode,
                autocompletionResultId,
                name,
                positionOrMajor,
                yearMonth,
                endYearMonth,
                description,
                employmentType,
                occupationType,
                privacyStatus,
                experienceSharedState
            )
            is Education -> {
                // The editability flags are read from the existing entry and are not parameters,
                // so copy can never change them.
                val isSchoolNameEditable = this.isSchoolNameEditable
                val isMajorEditable = this.isMajorEditable
                val isDurationEditable = this.isDurationEditable
                Education(
                    mode = mode,
                    autocompletionResultId = autocompletionResultId,
                    schoolName = name,
                    major = positionOrMajor,
                    startYearMonth = yearMonth,
                    educationEndYearMonth = when (endYearMonth) {
                        is YearMonthInput -> ProfileFormYearMonthInput(
                            endYearMonth.year,
                            endYearMonth.month
                        )
                        // Education has no ongoing state, so an ongoing end collapses to null just
                        // like an absent one. For example, copy(endYearMonth =
                        // OngoingEndYearMonth) on an Education gives educationEndYearMonth null,
                        // and endYearMonthInput then reads null.
                        OngoingEndYearMonth, null -> null
                    },
                    description = description,
                    privacyStatus = privacyStatus,
                    isSchoolNameEditable = isSchoolNameEditable,
                    isMajorEditable = isMajorEditable,
                    isDurationEditable = isDurationEditable,
                    experienceSharedState = experienceSharedState
                )
            }
        }
    }

    override fun createUserRequest(userId: String): QueryRequest = UserQuery(userId)

    override fun createDeleteRequest(): MutationRequest {
        val mode = mode
        // Delete needs the server uuid, which only Edit carries, so calling this on a LocalMode
        // entry throws IllegalStateException.
        check(mode !is LocalMode) { "Illegal mode: $mode" }
        // The cast follows from the check, because mode is either LocalMode or Edit, as the
        // exhaustive when in recordKey shows.
        mode as Edit
        // experienceType returns only WORK_EXPERIENCE or EDUCATION. The else covers the enum's
        // remaining entries so the when compiles.
        return when (experienceType) {
            ExperienceType.WORK_EXPERIENCE -> DeleteWorkExperienceMutation(mode.uuid)
            ExperienceType.EDUCATION -> DeleteEducationMutation(mode.uuid)
            else -> error("Unknown experience type.")
        }
    }

    /**
     * Create mutations take plain values, with only autocompletionResultId and occupationType
     * wrapped in Argument, and the duration comes from toDurationInput. Update mutations add the
     * uuid, wrap every field in Argument and build the duration with toDurationPartialInput.
     */
    override fun createSaveRequest(): MutationRequest = when (this) {
        is WorkExperience -> when (val mode = mode) {
            is LocalMode -> CreateWorkExperienceMutation(
                Argument(autocompletionResultId),
                name,
                positionOrMajor,
                toDurationInput(startYearMonth, endYearMonthInput),
                description,
                employmentType,
                Argument(occupationType),
                privacyStatus
            )
            is Edit -> UpdateWorkExperienceMutation(
                mode.uuid,
                Argument(autocompletionResultId),
                Argument(name),
                Argument(positionOrMajor),
                Argument(toDurationPartialInput(startYearMonth, endYearMonthInput)),
                Argument(description),
                Argument(employmentType),
                Argument(occupationType),
                Argument(privacyStatus)
            )
        }
        is Education -> when (val mode = mode) {
            is LocalMode -> CreateEducationMutation(
                Argument(autocompletionResultId),
                name,
                positionOrMajor,
                toDurationInput(startYearMonth, endYearMonthInput),
                description,
                privacyStatus
            )
            is Edit -> UpdateEducationMutation(
                mode.uuid,
                Argument(autocompletionResultId),
                Argument(name),
                Argument(positionOrMajor),
                Argument(toDurationPartialInput(startYearMonth, endYearMonthInput)),
                Argument(description),
                Argument(privacyStatus)
            )
        }
    }

    /**
     * Builds the same UserQuery as createUserRequest for the given user id.
     */
    override fun createUserRefetchRequest(userId: String): QueryRequest = UserQuery(userId)
}
