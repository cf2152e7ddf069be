/*
 * Models a profile as mutable properties stored in the inherited values map. Each `by values` var
 * reads and writes the entry keyed by its own name, so setting name stores under "name". Nested
 * objects are held as typed maps or as lists of maps, and birthday is held as a kotlinx LocalDate.
 * The init block makes adapter calls, builds privacyStatusDelegate, then calls c with "Profile".
 */
package app.graphql.schema

import app.graphql.adapters.TypeAdapter
import delegates.GenericDelegate
import i4.O_2
import i4.w_2
import kotlinx.datetime.LocalDate

class ProfileObject(customScalarAdapters: w_2) : O_2(customScalarAdapters) {
  /**
   * This must stay above every delegated var, because each delegate expression is evaluated in
   * declaration order and a later declaration would capture an uninitialized value.
   */
  val values = b

  /**
   * This is assigned once in init. None of the five PrivacyStatus vars below use it; they are
   * stored in values like every other field.
   */
  val privacyStatusDelegate: GenericDelegate

  // Wraps the collected field values in the map form of this type
  override fun b(): Map<*, *> = ObjectMap(b, 5)

  /**
   * This is the only non-nullable field. Reading it, or any other field, before its key is stored
   * throws NoSuchElementException.
   */
  var userId: String by values

  var slug: String? by values

  var name: String? by values

  var avatarUrl: String? by values

  var rawAvatarUrl: String? by values

  var coverImageUrl: String? by values

  var rawCoverImageUrl: String? by values

  var nameParts: ProfileNamePartsMap? by values

  var namePartsEn: ProfileNamePartsMap? by values

  var namePartsPhonetic: ProfileNamePartsMap? by values

  var currentExperience: ExperienceMap? by values

  var shortDescription: String? by values

  var shortDescriptionSlashed: String? by values

  var location: String? by values

  var tagline: String? by values

  var introduction: String? by values

  var statement: String? by values

  var gender: ProfileGender? by values

  var birthday: LocalDate? by values

  var occupationTypeV2Object: OccupationTypeMap? by values

  var jobWillingness: ProfileJobWillingnessMap? by values

  var introductionPrivacyStatus: PrivacyStatus? by values

  var statementPrivacyStatus: PrivacyStatus? by values

  var linkCollectionPrivacyStatus: PrivacyStatus? by values

  var languageSkillsPrivacyStatus: PrivacyStatus? by values

  var skillsPrivacyStatus: PrivacyStatus? by values

  var workExperiences: List<Map<String, Any?>>? by values

  var educations: List<Map<String, Any?>>? by values

  var languageSkills: List<Map<String, Any?>>? by values

  var avatar: ImageMap? by values

  var rawAvatar: ImageMap? by values

  var coverImage: ImageMap? by values

  var rawCoverImage: ImageMap? by values

  var suggestedSkillNames: List<String?>? by values

  var profilePageCta: ProfilePageCTAMap? by values

  var profilePageIndividualProfileItemCards: List<Map<String, Any?>>? by values

  var profilePageLinkCollection: ProfilePageLinkCollectionMap? by values

  var profilePageLifeStory: ProfilePageLifeStoryMap? by values

  var profilePageAppendix: ProfilePageAppendixMap? by values

  var profilePagePrivacyStatusControls: ProfilePagePrivacyStatusControlsMap? by values

  var profilePageConnectedUsers: ProfileProfilePageConnectedUsers_ConnectionMap? by values

  var profilePageActionList: ProfilePageActionListMap? by values

  var profilePageImpressionCallout: ProfilePageImpressionCalloutMap? by values

  var profilePageImpressionPage: ProfilePageImpressionPageMap? by values

  var personalityTypeContent: PersonalityTypeContentMap? by values

  var personalityTendencyContent: PersonalityTendencyContentMap? by values

  var profilePageStoryList: List<Map<String, Any?>>? by values

  var connectionPrivacyStatus: ConnectionPrivacyStatus? by values

  var profilePageConnectionRequests: ProfilePageConnectionRequestsMap? by values

  init {
    // The return values of these two calls are not kept.
    i4.c_2.a(TypeAdapter.genderAdapter)
    i4.c_2.a(h4.a_2.a)
    // Wraps the result of i4.c_2.a applied to privacyStatusAdapter. Because the field is a val,
    // this is its only assignment.
    privacyStatusDelegate = GenericDelegate(12, i4.c_2.a(TypeAdapter.privacyStatusAdapter))
    c("Profile")
  }
}
