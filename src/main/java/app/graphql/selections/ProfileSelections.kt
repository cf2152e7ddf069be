/*
 * Assembles the selection tree for loading a user's full profile page by user id.
 * profileByUserIdQuery asks userById for id, __typename and profile. Profile then pulls userId,
 * the life story, the privacy status controls and the ProfileFullFields fragment. The life story
 * path runs from chapters to the experiences chapter fragment, then to sections, then to
 * experience, and finally to a WorkExperience or Education fragment. The privacy branch holds six
 * per-category controls, each selecting allowedValues and defaultValue. Each list is declared
 * above the one that embeds it, because object properties initialize top to bottom.
 */
package app.graphql.selections

import app.graphql.ast.Argument
import app.graphql.ast.DirectiveList
import app.graphql.ast.FieldNode
import app.graphql.ast.InlineFragmentNode
import app.graphql.ast.SelectionNode
import app.graphql.ast.Variable
import app.graphql.models.ErrorFactory
import app.graphql.schema.Experience
import app.graphql.schema.ProfilePageLifeStory
import app.graphql.schema.ProfilePageLifeStoryChapter
import app.graphql.schema.ProfilePageLifeStoryExperienceSection
import app.graphql.schema.ProfilePagePrivacyStatusControl
import app.graphql.schema.ProfilePagePrivacyStatusControls
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.Profile
import app.graphql.schema.Query
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.graphql.util.listTypeOf
import app.graphql.util.nonNullTypeOf
import app.profile.fields.ProfileFullFields

object ProfileSelections {
    /**
     * These fields are read when an experience resolves to WorkExperience. All four are non-null
     * strings, so a null in any of them nulls the enclosing experience field, which is itself
     * non-null, and the null moves further up.
     */
    val workExperienceFields = listOf(
        FieldNode(
            "uuid",
            nonNullTypeOf(ScalarTypes.stringScalar),
            DirectiveList.noDirectives,
            DirectiveList.noDirectives,
            DirectiveList.noDirectives
        ),
        FieldNode(
            "companyName",
            nonNullTypeOf(ScalarTypes.stringScalar),
            DirectiveList.noDirectives,
            DirectiveList.noDirectives,
            DirectiveList.noDirectives
        ),
        FieldNode(
            "displayPosition",
            nonNullTypeOf(ScalarTypes.stringScalar),
            DirectiveList.noDirectives,
            DirectiveList.noDirectives,
            DirectiveList.noDirectives
        ),
        FieldNode(
            "displayNameAndPositionSlashed",
            nonNullTypeOf(ScalarTypes.stringScalar),
            DirectiveList.noDirectives,
            DirectiveList.noDirectives,
            DirectiveList.noDirectives
        ),
    )

    /**
     * These fields are read when an experience resolves to Education. uuid and
     * displayNameAndPositionSlashed share names with the WorkExperience fields, so they come back
     * for either of the two types, while major and schoolName appear only for Education.
     */
    val educationFields = listOf(
        FieldNode(
            "uuid",
            nonNullTypeOf(ScalarTypes.stringScalar),
            DirectiveList.noDirectives,
            DirectiveList.noDirectives,
            DirectiveList.noDirectives
        ),
        FieldNode(
            "displayNameAndPositionSlashed",
            nonNullTypeOf(ScalarTypes.stringScalar),
            DirectiveList.noDirectives,
            DirectiveList.noDirectives,
            DirectiveList.noDirectives
        ),
        FieldNode(
            "major",
            nonNullTypeOf(ScalarTypes.stringScalar),
            DirectiveList.noDirectives,
            DirectiveList.noDirectives,
            DirectiveList.noDirectives
        ),
        FieldNode(
            "schoolName",
            nonNullTypeOf(ScalarTypes.stringScalar),
            DirectiveList.noDirectives,
            DirectiveList.noDirectives,
            DirectiveList.noDirectives
        ),
    )

    /**
     * These are the selections on the experience value. __typename picks the branch, and only the
     * inline fragment matching it adds fields. For example, a WorkExperience returns __typename,
     * uuid, companyName, displayPosition and displayNameAndPositionSlashed, while any other
     * concrete type returns __typename alone. InlineFragmentNode here takes the type name, the
     * type-condition list and the field list positionally.
     */
    val experienceSelections = listOf(
        FieldNode(
            "__typename",
            nonNullTypeOf(ScalarTypes.stringScalar),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives,
        ),
        InlineFragmentNode("WorkExperience", listOf("WorkExperience"), workExperienceFields),
        InlineFragmentNode("Education", listOf("Education"), educationFields),
    )

    /**
     * These are the fields of one life story section: the experience itself, its experienceUuid
     * and the section's __typename. experience is non-null, so a section whose experience is null
     * turns into a null at the nearest nullable level above it.
     */
    val experienceFields = listOf(
        FieldNode(
            "experience",
            type = nonNullTypeOf(Experience.definition),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = experienceSelections
        ),
        FieldNode(
            "experienceUuid",
            type = nonNullTypeOf(ScalarTypes.stringScalar),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives
        ),
        FieldNode(
            "__typename",
            nonNullTypeOf(ScalarTypes.stringScalar),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives,
        )
    )

    /**
     * These chapter fields are read only through the ProfilePageLifeStoryExperiencesChapter
     * fragment. sections uses ErrorFactory.listFieldTypeOf over the section type, and each element
     * is selected with experienceFields.
     */
    val lifeStoryChapterFields = listOf(
        FieldNode(
            "sections",
            type = ErrorFactory.listFieldTypeOf(ProfilePageLifeStoryExperienceSection.definition),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = experienceFields
        ),
    )
    /**
     * These are the selections on each chapter. A chapter whose __typename is
     * ProfilePageLifeStoryExperiencesChapter yields __typename plus sections, and a chapter of any
     * other type yields __typename only.
     */
    val lifeStoryChapterSelections = listOf(
        FieldNode(
            "__typename",
            nonNullTypeOf(ScalarTypes.stringScalar),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives,
        ),
        InlineFragmentNode(
            "ProfilePageLifeStoryExperiencesChapter",
            listOf("ProfilePageLifeStoryExperiencesChapter"),
            lifeStoryChapterFields
        ),
    )

    /**
     * chapters has type nonNullTypeOf(listTypeOf(nonNullTypeOf(chapter))), which in GraphQL
     * notation is [ProfilePageLifeStoryChapter!]!, so neither the list nor any element may be
     * null. A single null chapter therefore nulls the list. The null then passes through
     * profilePageLifeStory, profile and userById, which are all non-null, and nulls the response
     * data as a whole.
     */
    val lifeStoryFields = listOf(
        FieldNode(
            "chapters",
            type = nonNullTypeOf(listTypeOf(nonNullTypeOf(ProfilePageLifeStoryChapter.definition))),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = lifeStoryChapterSelections
        ),
    )

    /**
     * These are the fields of the writing output control. allowedValues is [PrivacyStatus!]!,
     * defaultValue is a non-null PrivacyStatus, and both are selected without sub-selections. The
     * next five lists carry the same two fields for the other categories, and each is its own
     * list, so editing one leaves the rest unchanged.
     */
    val writingPrivacyControlFields = listOf(
        FieldNode(
            "allowedValues",
            type = nonNullTypeOf(listTypeOf(nonNullTypeOf(PrivacyStatus.type))),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives
        ),
        FieldNode(
            "defaultValue",
            type = nonNullTypeOf(PrivacyStatus.type),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives
        ),
    )
    /**
     * Selections for numberOutputPrivacyStatusControl.
     */
    val numberPrivacyControlFields = listOf(
        FieldNode(
            "allowedValues",
            type = nonNullTypeOf(listTypeOf(nonNullTypeOf(PrivacyStatus.type))),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives
        ),
        FieldNode(
            "defaultValue",
            type = nonNullTypeOf(PrivacyStatus.type),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives
        ),
    )
    /**
     * Despite the visual prefix, this list is attached to mitaZaPrivacyStatusControl in
     * privacyStatusControlFields.
     */
    val visualPrivacyControlFields = listOf(
        FieldNode(
            "allowedValues",
            type = nonNullTypeOf(listTypeOf(nonNullTypeOf(PrivacyStatus.type))),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives
        ),
        FieldNode(
            "defaultValue",
            type = nonNullTypeOf(PrivacyStatus.type),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives
        ),
    )
    /**
     * Selections for generalOutputPrivacyStatusControl.
     */
    val generalPrivacyControlFields = listOf(
        FieldNode(
            "allowedValues",
            type = nonNullTypeOf(listTypeOf(nonNullTypeOf(PrivacyStatus.type))),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives
        ),
        FieldNode(
            "defaultValue",
            type = nonNullTypeOf(PrivacyStatus.type),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives
        ),
    )
    /**
     * Selections for awardPrivacyStatusControl.
     */
    val awardPrivacyControlFields = listOf(
        FieldNode(
            "allowedValues",
            type = nonNullTypeOf(listTypeOf(nonNullTypeOf(PrivacyStatus.type))),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives
        ),
        FieldNode(
            "defaultValue",
            type = nonNullTypeOf(PrivacyStatus.type),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives
        ),
    )
    /**
     * Selections for certificationPrivacyStatusControl.
     */
    val certificationPrivacyControlFields = listOf(
        FieldNode(
            "allowedValues",
            type = nonNullTypeOf(listTypeOf(nonNullTypeOf(PrivacyStatus.type))),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives
        ),
        FieldNode(
            "defaultValue",
            type = nonNullTypeOf(PrivacyStatus.type),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives
        ),
    )
    /**
     * These are the selections on the privacy controls object: __typename plus six controls of
     * type ProfilePagePrivacyStatusControl, one per output category. Each control is non-null
     * while the parent profilePagePrivacyStatusControls field is nullable. A null in any control,
     * or in its allowedValues or defaultValue, therefore turns only this object into null and
     * leaves the rest of the profile intact.
     */
    val privacyStatusControlFields = listOf(
        FieldNode(
            "__typename",
            nonNullTypeOf(ScalarTypes.stringScalar),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives,
        ),
        FieldNode(
            "writingOutputPrivacyStatusControl",
            nonNullTypeOf(ProfilePagePrivacyStatusControl.definition),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = writingPrivacyControlFields,
        ),
        FieldNode(
            "numberOutputPrivacyStatusControl",
            nonNullTypeOf(ProfilePagePrivacyStatusControl.definition),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = numberPrivacyControlFields,
        ),
        FieldNode(
            "mitaZaPrivacyStatusControl",
            nonNullTypeOf(ProfilePagePrivacyStatusControl.definition),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = visualPrivacyControlFields,
        ),
        FieldNode(
            "generalOutputPrivacyStatusControl",
            nonNullTypeOf(ProfilePagePrivacyStatusControl.definition),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = generalPrivacyControlFields,
        ),
        FieldNode(
            "awardPrivacyStatusControl",
            nonNullTypeOf(ProfilePagePrivacyStatusControl.definition),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = awardPrivacyControlFields,
        ),
        FieldNode(
            "certificationPrivacyStatusControl",
            nonNullTypeOf(ProfilePagePrivacyStatusControl.definition),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = certificationPrivacyControlFields,
        ),
    )

    /**
     * These are the selections on the profile. profilePageLifeStory is non-null and
     * profilePagePrivacyStatusControls is nullable, which sets how far a null in each branch
     * reaches. The trailing fragment adds ProfileFullFields.profileFields for the Profile type.
     * The list is typed List<SelectionNode> because it mixes plain fields with a fragment.
     */
    val profileFields = listOf<SelectionNode>(
        FieldNode(
            "__typename",
            nonNullTypeOf(ScalarTypes.stringScalar),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives,
        ),
        FieldNode(
            "userId",
            nonNullTypeOf(ScalarTypes.stringScalar),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives,
        ),
        FieldNode(
            "profilePageLifeStory",
            type = nonNullTypeOf(ProfilePageLifeStory.definition),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = lifeStoryFields,
        ),
        FieldNode(
            "profilePagePrivacyStatusControls",
            type = ProfilePagePrivacyStatusControls.definition,
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = privacyStatusControlFields,
        ),
        ErrorFactory.fragmentOf(
            ProfileFullFields.profileFields,
            "selections",
            "Profile",
            listOf("Profile"),
            ProfileFullFields.profileFields
        ),
    )

    /**
     * These are the fields under userById: id, the non-null profile built from profileFields, and
     * __typename.
     */
    val profileItemFields = listOf(
        FieldNode(
            "id",
            nonNullTypeOf(ScalarTypes.stringScalar),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives,
        ),
        FieldNode(
            "profile",
            type = nonNullTypeOf(Profile.definition),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = profileFields,
        ),
        FieldNode(
            "__typename",
            nonNullTypeOf(ScalarTypes.stringScalar),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives,
        )
    )

    /**
     * This is the only root field of this query. The operation must declare $userId, which binds
     * Query.userIdArgument. Since userById is non-null, a null user nulls the whole response data.
     */
    val profileByUserIdQuery = listOf(
        FieldNode(
            "userById", nonNullTypeOf(User.type),
            DirectiveList.noDirectives,
            ErrorFactory.argumentsOf(
                Query.userIdArgument, Argument(Variable("userId"))
            ), profileItemFields
        )
    )
}
