/*
 * Describes, as nested constant lists, which fields to fetch for a full profile: the profile page
 * action list with its three sections, work experiences and educations. profileFields sits on top
 * and adds userId and __typename. Lists are declared leaf first and combined upward through the
 * last argument of each n_2 entry. Because the object's vals initialize in declaration order, a
 * list has to stay below the ones it embeds. YearMonth values reach this tree through
 * YearMonthSelections.selections, which both duration branches share. profileFields is the only
 * list marked @JvmField, which makes it a plain static field for Java callers rather than a
 * getter.
 */
package app.profile.fields

import app.graphql.models.ErrorFactory
import app.graphql.schema.CompanyType
import app.graphql.schema.Education
import app.graphql.schema.OccupationType
import app.graphql.schema.OccupationType2
import app.graphql.schema.ProfilePageActionListCompanyRequestItemType
import app.graphql.schema.ProfilePageActionListCompanyRequestSectionType
import app.graphql.schema.ProfilePageActionListCompanyRequestType
import app.graphql.schema.ProfilePageActionListInsufficientItemType
import app.graphql.schema.ProfilePageActionListPrimarySectionPrimarySectionItemType
import app.graphql.schema.ProfilePageActionListPrimarySectionType
import app.graphql.schema.ProfilePageActionListSecondarySection
import app.graphql.schema.ProfilePageActionListSecondarySectionSecondarySectionItem
import app.graphql.schema.ProfilePageActionListSectionType
import app.graphql.schema.ProfilePageActionListType
import app.graphql.schema.ScalarTypes.FloatScalar
import app.graphql.schema.ScalarTypes.IntScalar
import app.graphql.schema.ScalarTypes.StringScalar
import app.graphql.schema.WorkExperience
import app.graphql.schema.YearMonth2
import app.graphql.schema.YearMonthDuration
import H9.u_2
import i4.n_2
import i4.o_2
import i4.t_2

/**
 * Field selections for a user's profile page action list, work experiences and educations.
 */
object ProfileFullFields {

    /**
     * Company name and id for the companies listed in an insufficient item. nameIdFields below has
     * the same three entries but is a separate list, used by company requests.
     */
    val companyFields: List<n_2> = listOf(
        n_2("name", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("id", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("__typename", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * One primary-section item: the companies involved, an insufficientItemCount passed without
     * u_2.b, and the item type. Companies here go through ErrorFactory.nonNullList, whereas
     * companyRequestFields builds its list type from nested u_2 calls.
     */
    val insufficientItemFields: List<n_2> = listOf(
        n_2("companies", ErrorFactory.nonNullList(CompanyType.type ), null, emptyList(), emptyList(), companyFields),
        n_2("insufficientItemCount", IntScalar, null, emptyList(), emptyList(), emptyList()),
        n_2("type", u_2.b(ProfilePageActionListInsufficientItemType.type ), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Primary section body: a progressRate float and its items, each read with
     * insufficientItemFields.
     */
    val progressItemFields: List<n_2> = listOf(
        n_2("progressRate", u_2.b(FloatScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("items", ErrorFactory.nonNullList(ProfilePageActionListPrimarySectionPrimarySectionItemType.type ), null, emptyList(), emptyList(), insufficientItemFields)
    )

    /**
     * Secondary section items carry nothing but their type.
     */
    val typeFields: List<n_2> = listOf(
        n_2("type", u_2.b(ProfilePageActionListSectionType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Secondary section body: just the items list, with each item selecting typeFields.
     */
    val sectionItemFields: List<n_2> = listOf(
        n_2("items", ErrorFactory.nonNullList(ProfilePageActionListSecondarySectionSecondarySectionItem.type ), null, emptyList(), emptyList(), typeFields)
    )

    /**
     * Same name, id and __typename as companyFields, kept as its own list for the company request
     * branch.
     */
    val nameIdFields: List<n_2> = listOf(
        n_2("name", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("id", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("__typename", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * One company request item: its companies, typed as u_2.b(u_2.a(u_2.b(...))) around
     * CompanyType, and the request type.
     */
    val companyRequestFields: List<n_2> = listOf(
        n_2("companies", u_2.b(u_2.a(u_2.b( CompanyType.type ))), null, emptyList(), emptyList(), nameIdFields),
        n_2("type", u_2.b(ProfilePageActionListCompanyRequestType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Company request section body: the items list, with each item read through
     * companyRequestFields.
     */
    val companyRequestItemFields: List<n_2> = listOf(
        n_2("items", ErrorFactory.nonNullList(ProfilePageActionListCompanyRequestItemType.type ), null, emptyList(), emptyList(), companyRequestFields)
    )

    /**
     * The three sections of the action list. Each is passed without u_2.b and has its own body
     * list: progressItemFields, sectionItemFields and companyRequestItemFields.
     */
    val sectionsFields: List<n_2> = listOf(
        n_2("primarySection", ProfilePageActionListPrimarySectionType.type , null, emptyList(), emptyList(), progressItemFields),
        n_2("secondarySection", ProfilePageActionListSecondarySection.type , null, emptyList(), emptyList(), sectionItemFields),
        n_2("companyRequestSection", ProfilePageActionListCompanyRequestSectionType.type , null, emptyList(), emptyList(), companyRequestItemFields)
    )

    /**
     * Occupation object reduced to its name, typed as OccupationType2.
     */
    val occupationNameFields: List<n_2> = listOf(
        n_2("name", u_2.b(OccupationType2.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Subfields of a work experience start month: __typename plus an inline fragment on YearMonth.
     * ErrorFactory.inlineFragment receives YearMonthSelections.selections twice, together with the
     * "selections" label.
     */
    val yearMonthFields: List<t_2> = listOf(
        n_2("__typename", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        ErrorFactory.inlineFragment(
            YearMonthSelections.selections,
            "selections",
            "YearMonth",
            listOf("YearMonth"),
            YearMonthSelections.selections
        )
    )

    /**
     * Work experience durations select only their start month.
     */
    val startFields: List<n_2> = listOf(
        n_2("start", YearMonth2.definition , null, emptyList(), emptyList(), yearMonthFields)
    )

    /**
     * One work experience entry. duration goes through startFields, so only the start of each job
     * is fetched, and occupationTypeV2Object goes through occupationNameFields.
     */
    val workExperienceFields: List<n_2> = listOf(
        n_2("uuid", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("companyName", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("position", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("occupationTypeV2Object", OccupationType.type , null, emptyList(), emptyList(), occupationNameFields),
        n_2("description", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("duration", YearMonthDuration.definition , null, emptyList(), emptyList(), startFields),
        n_2("__typename", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Subfields of an education end month. They use the same YearMonthSelections.selections as
     * yearMonthFields, but wrapped by o_2 directly with the "YearMonth" name and list rather than
     * by ErrorFactory.inlineFragment.
     */
    val yearMonthEndFields: List<t_2> = listOf(
        n_2("__typename", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        o_2(
            "YearMonth",
            listOf("YearMonth"),
            YearMonthSelections.selections
        )
    )

    /**
     * Education durations select only their end month, the opposite of startFields.
     */
    val endFields: List<n_2> = listOf(
        n_2("end", YearMonth2.definition , null, emptyList(), emptyList(), yearMonthEndFields)
    )

    /**
     * One education entry: uuid, schoolName, the end-only duration and __typename.
     */
    val educationFields: List<n_2> = listOf(
        n_2("uuid", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("schoolName", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("duration", YearMonthDuration.definition , null, emptyList(), emptyList(), endFields),
        n_2("__typename", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Root of the tree and the entry point for callers. profilePageActionList is wrapped in u_2.b,
     * while workExperiences and educations use ErrorFactory.nonNullList.
     */
    @JvmField
    val profileFields: List<n_2> = listOf(
        n_2("profilePageActionList", u_2.b(ProfilePageActionListType.type), null, emptyList(), emptyList(), sectionsFields),
        n_2("workExperiences", ErrorFactory.nonNullList(WorkExperience.definition ), null, emptyList(), emptyList(), workExperienceFields),
        n_2("educations", ErrorFactory.nonNullList(Education.definition ), null, emptyList(), emptyList(), educationFields),
        n_2("userId", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("__typename", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList())
    )
}
