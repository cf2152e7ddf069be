/*
 * Names one alias per mutation-root payload, and every alias resolves to ObjectMap. The payload
 * maps therefore differ only by name, not by type, and the compiler will accept any one where
 * another is declared. Changing the type behind one alias would need its data builder to produce
 * that type instead.
 */
package app.graphql.schema

// The maps the mutation root's payload fields hold. Each is built by its data builder as an
// ObjectMap, so each payload map type is ObjectMap.

typealias CreateS3UploadPolicyForUserTempFilePayloadMap = ObjectMap
/**
 * Auth token payload; profile and user preference updates follow.
 */
typealias CreateAuthTokenFromAccountsTokenPayloadMap = ObjectMap
typealias PartialUpdateProfilePayloadMap = ObjectMap
typealias PartialUpdateUserPreferencePayloadMap = ObjectMap
/**
 * Work experience: create, delete and partial update, the same triple used by most profile entries
 * below.
 */
typealias CreateWorkExperiencePayloadMap = ObjectMap
typealias DeleteWorkExperiencePayloadMap = ObjectMap
/**
 * The map for partialUpdateWorkExperience, the root field UpdateWorkExperienceMutation calls.
 */
typealias PartialUpdateWorkExperiencePayloadMap = ObjectMap
typealias CreateEducationPayloadMap = ObjectMap
typealias DeleteEducationPayloadMap = ObjectMap
typealias PartialUpdateEducationPayloadMap = ObjectMap
typealias CreateGeneralOutputPayloadMap = ObjectMap
typealias DeleteGeneralOutputPayloadMap = ObjectMap
typealias PartialUpdateGeneralOutputPayloadMap = ObjectMap
typealias CreateNumberOutputPayloadMap = ObjectMap
typealias DeleteNumberOutputPayloadMap = ObjectMap
typealias PartialUpdateNumberOutputPayloadMap = ObjectMap
typealias CreateMitaZaPayloadMap = ObjectMap
typealias DeleteMitaZaPayloadMap = ObjectMap
typealias PartialUpdateMitaZaPayloadMap = ObjectMap
typealias CreateWritingOutputPayloadMap = ObjectMap
typealias DeleteWritingOutputPayloadMap = ObjectMap
/**
 * The map for partialUpdateWritingOutput, the root field UpdateWritingOutputMutation calls.
 */
typealias PartialUpdateWritingOutputPayloadMap = ObjectMap
typealias CreateAwardPayloadMap = ObjectMap
typealias DeleteAwardPayloadMap = ObjectMap
typealias PartialUpdateAwardPayloadMap = ObjectMap
typealias CreateCertificationPayloadMap = ObjectMap
typealias DeleteCertificationPayloadMap = ObjectMap
typealias PartialUpdateCertificationPayloadMap = ObjectMap
/**
 * External links and skills each have a single batch payload rather than a create, delete and
 * update triple.
 */
typealias BatchProcessProfileExternalLinksPayloadMap = ObjectMap
typealias DeleteSocialProfilePayloadMap = ObjectMap
typealias GenerateSocialProfileAuthUrlPayloadMap = ObjectMap
typealias BatchProcessSkillsPayloadMap = ObjectMap
typealias CreateLanguageSkillPayloadMap = ObjectMap
typealias DeleteLanguageSkillPayloadMap = ObjectMap
typealias PartialUpdateLanguageSkillPayloadMap = ObjectMap
/**
 * Connection payloads: request, accept and reject, then direct connect and disconnect.
 */
typealias CreateConnectionRequestPayloadMap = ObjectMap
typealias AcceptConnectionRequestPayloadMap = ObjectMap
typealias RejectConnectionRequestPayloadMap = ObjectMap
typealias ConnectUserPayloadMap = ObjectMap
typealias DisconnectUserPayloadMap = ObjectMap
/**
 * Project-side payloads: applying, bookmarking, supporting, search history and the willingness
 * display log.
 */
typealias ApplyToJobPostPayloadMap = ObjectMap
typealias BookmarkProjectPayloadMap = ObjectMap
typealias UnbookmarkProjectPayloadMap = ObjectMap
typealias SupportProjectPayloadMap = ObjectMap
typealias UpdateProjectIndexPageJobPostSearchHistoryPayloadMap = ObjectMap
typealias PostWillingnessEntryDisplayLogPayloadMap = ObjectMap
