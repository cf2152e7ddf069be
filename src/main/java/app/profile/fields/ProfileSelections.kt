/*
 * Lists the fields fetched for a profile page header, with the nested lists for names, images and
 * the call to action. Each name-part field and each image field gets its own helper list, even
 * where the contents are equal, so changing one field's nested selection leaves the others alone.
 * All helpers are declared above profileFields because Kotlin sets the object's properties in
 * order and profileFields reads them. Images are requested both as objects with a url and as plain
 * url strings, each in a raw and a non-raw form.
 */
package app.profile.fields

import app.graphql.schema.Image
import app.graphql.schema.ProfileNamePartsType
import app.graphql.schema.ProfilePageCTA
import app.graphql.schema.ProfilePageCtaType
import app.graphql.schema.ScalarTypes
import H9.u_2
import i4.n_2
import i4.o_2
import i4.t_2

object ProfileSelections {

    /**
     * The three name-part lists are equal. Each requests __typename and, under ProfileNameParts,
     * NameFields.nameSelections.
     */
    val profileNamePartsSelections: List<t_2> = listOf(
        n_2(
            "__typename",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2("ProfileNameParts", listOf("ProfileNameParts"), NameFields.nameSelections),
    )

    val namePartsPhoneticSelections: List<t_2> = listOf(
        n_2(
            "__typename",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2("ProfileNameParts", listOf("ProfileNameParts"), NameFields.nameSelections),
    )

    val namePartsEnSelections: List<t_2> = listOf(
        n_2(
            "__typename",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2("ProfileNameParts", listOf("ProfileNameParts"), NameFields.nameSelections),
    )

    /**
     * avatarUrlFields, rawAvatarFields, coverImageFields and rawCoverImageFields each hold one url
     * entry typed with the image url scalar. It is the same entry that
     * EmbeddedMediaSelections.urlOnlyFields holds.
     */
    val avatarUrlFields = listOf(
        n_2(
            "url",
            u_2.b(ScalarTypes.imageUrlScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    val rawAvatarFields = listOf(
        n_2(
            "url",
            u_2.b(ScalarTypes.imageUrlScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    val coverImageFields = listOf(
        n_2(
            "url",
            u_2.b(ScalarTypes.imageUrlScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    val rawCoverImageFields = listOf(
        n_2(
            "url",
            u_2.b(ScalarTypes.imageUrlScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Only the call-to-action type is requested from profilePageCta.
     */
    val profilePageCtaFields = listOf(
        n_2(
            "type",
            u_2.b(ProfilePageCtaType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    @JvmField
    val profileFields = listOf(
        n_2(
            "userId",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "slug",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "name",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "nameParts",
            ProfileNamePartsType.type,
            null,
            emptyList(),
            emptyList(),
            profileNamePartsSelections,
        ),
        n_2(
            "namePartsPhonetic",
            ProfileNamePartsType.type,
            null,
            emptyList(),
            emptyList(),
            namePartsPhoneticSelections,
        ),
        n_2(
            "namePartsEn",
            ProfileNamePartsType.type,
            null,
            emptyList(),
            emptyList(),
            namePartsEnSelections,
        ),
        n_2(
            "location",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "avatar",
            u_2.b(Image.definition),
            null,
            emptyList(),
            emptyList(),
            avatarUrlFields,
        ),
        n_2(
            "rawAvatar",
            Image.definition,
            null,
            emptyList(),
            emptyList(),
            rawAvatarFields,
        ),
        n_2(
            "coverImage",
            u_2.b(Image.definition),
            null,
            emptyList(),
            emptyList(),
            coverImageFields,
        ),
        n_2(
            "rawCoverImage",
            Image.definition,
            null,
            emptyList(),
            emptyList(),
            rawCoverImageFields,
        ),
        n_2(
            "avatarUrl",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "rawAvatarUrl",
            ScalarTypes.stringScalar,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "coverImageUrl",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "rawCoverImageUrl",
            ScalarTypes.stringScalar,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "shortDescriptionSlashed",
            ScalarTypes.stringScalar,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "profilePageCta",
            u_2.b(ProfilePageCTA.type),
            null,
            emptyList(),
            emptyList(),
            profilePageCtaFields,
        ),
        n_2(
            "__typename",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )
}
