/*
 * Describes the GraphQL Mutation root as a typed builder: each mutation field is a mutable
 * property whose type is that field's payload map, and all of them store into the same delegate b
 * inherited from O_2. Construction passes the scalar adapters up to O_2 and then, in init, calls c
 * with the type name before any field can be set. The result comes from b(), which wraps the
 * stored fields in an ObjectMap.
 */
package app.graphql.schema

import i4.O_2
import i4.w_2

/**
 * The scalar adapters go unchanged to the O_2 constructor, and the type argument ObjectMap is the
 * type that b() below returns.
 */
class MutationRoot(customScalarAdapters: w_2) : O_2<ObjectMap>(customScalarAdapters) {
    init {
        // Being in init, this call runs after the superclass constructor and before any property
        // below can be assigned from outside.
        c("Mutation")
    }

    // Each field is read from and written to the builder's field map.
    var createS3UploadPolicyForUserTempFile: CreateS3UploadPolicyForUserTempFilePayloadMap by b
    var createAuthTokenFromAccountsToken: CreateAuthTokenFromAccountsTokenPayloadMap by b
    var partialUpdateProfile: PartialUpdateProfilePayloadMap by b
    var partialUpdateUserPreference: PartialUpdateUserPreferencePayloadMap by b
    var createWorkExperience: CreateWorkExperiencePayloadMap by b
    var deleteWorkExperience: DeleteWorkExperiencePayloadMap by b
    var partialUpdateWorkExperience: PartialUpdateWorkExperiencePayloadMap by b
    var createEducation: CreateEducationPayloadMap by b
    var deleteEducation: DeleteEducationPayloadMap by b
    var partialUpdateEducation: PartialUpdateEducationPayloadMap by b
    var createGeneralOutput: CreateGeneralOutputPayloadMap by b
    var deleteGeneralOutput: DeleteGeneralOutputPayloadMap by b
    var partialUpdateGeneralOutput: PartialUpdateGeneralOutputPayloadMap by b
    var createNumberOutput: CreateNumberOutputPayloadMap by b
    var deleteNumberOutput: DeleteNumberOutputPayloadMap by b
    var partialUpdateNumberOutput: PartialUpdateNumberOutputPayloadMap by b
    var createMitaZa: CreateMitaZaPayloadMap by b
    var deleteMitaZa: DeleteMitaZaPayloadMap by b
    var partialUpdateMitaZa: PartialUpdateMitaZaPayloadMap by b
    var createWritingOutput: CreateWritingOutputPayloadMap by b
    var deleteWritingOutput: DeleteWritingOutputPayloadMap by b
    var partialUpdateWritingOutput: PartialUpdateWritingOutputPayloadMap by b
    var createAward: CreateAwardPayloadMap by b
    var deleteAward: DeleteAwardPayloadMap by b
    var partialUpdateAward: PartialUpdateAwardPayloadMap by b
    var createCertification: CreateCertificationPayloadMap by b
    var deleteCertification: DeleteCertificationPayloadMap by b
    var partialUpdateCertification: PartialUpdateCertificationPayloadMap by b
    var batchProcessProfileExternalLinks: BatchProcessProfileExternalLinksPayloadMap by b
    var deleteSocialProfile: DeleteSocialProfilePayloadMap by b
    var generateSocialProfileAuthUrl: GenerateSocialProfileAuthUrlPayloadMap by b
    var batchProcessSkills: BatchProcessSkillsPayloadMap by b
    var createLanguageSkill: CreateLanguageSkillPayloadMap by b
    var deleteLanguageSkill: DeleteLanguageSkillPayloadMap by b
    var partialUpdateLanguageSkill: PartialUpdateLanguageSkillPayloadMap by b
    var createConnectionRequest: CreateConnectionRequestPayloadMap by b
    var acceptConnectionRequest: AcceptConnectionRequestPayloadMap by b
    var rejectConnectionRequest: RejectConnectionRequestPayloadMap by b
    var connectUser: ConnectUserPayloadMap by b
    var disconnectUser: DisconnectUserPayloadMap by b
    var applyToJobPost: ApplyToJobPostPayloadMap by b
    var bookmarkProject: BookmarkProjectPayloadMap by b
    var unbookmarkProject: UnbookmarkProjectPayloadMap by b
    var supportProject: SupportProjectPayloadMap by b
    var updateProjectIndexPageJobPostSearchHistory: UpdateProjectIndexPageJobPostSearchHistoryPayloadMap by b
    var postWillingnessEntryDisplayLog: PostWillingnessEntryDisplayLogPayloadMap by b

    /**
     * Inside this body the bare b names the inherited delegate property, not this function, so
     * each call builds a new ObjectMap from the current field store together with the fixed
     * argument 3.
     */
    override fun b(): ObjectMap = ObjectMap(b, 3)
}
