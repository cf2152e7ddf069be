/*
 * Assembles, bottom-up in one static initializer, the nested selection for a list of life-story
 * experience sections. Two child sets come first. One is for the Experience value, with an inline
 * fragment whose possible types are WorkExperience and Education. The other is for each card, with
 * a ProfilePageProfileItemCard fragment; the fragment bodies come from ProfileSectionSelections2
 * and ProfileItemSelections. These feed the per-section field list, which becomes the child set of
 * the single sections field. The assignments must stay in this order, since Java rejects reading a
 * blank static final by simple name before it is assigned.
 */
package app.profile.fields;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.Experience;
import app.graphql.schema.ExperienceType;
import app.graphql.schema.ProfilePageLifeStoryCard;
import app.graphql.schema.ProfilePageLifeStoryExperienceSection;
import app.graphql.schema.ScalarTypes;

import java.util.List;

public abstract class ExperienceSectionFields {

    /**
     * Child set of the experience field: __typename, then the Experience fragment. The same list
     * object is passed into the experience entry of sectionItemFields.
     */
    public static final List<i4.t_2> experienceSelections;

    /** Selections of ProfilePageLifeStoryCard. */
    public static final List<i4.t_2> cardSelections;

    /**
     * Fields selected on each ProfilePageLifeStoryExperienceSection. The experience and cards
     * entries carry the child sets built above as their sixth argument; the other three pass
     * gg.s_2.r there.
     */
    public static final List<i4.n_2> sectionItemFields;

    /**
     * One-entry list holding the sections field, whose child set is sectionItemFields.
     */
    public static final List<i4.n_2> sectionsFields;

    static {
        // ErrorFactory.inlineFragment gets the same body list as its first and fifth argument, the
        // literal "selections", the type condition Experience, and WorkExperience and Education as
        // the possible type names.
        i4.t_2[] experienceNodes = new i4.t_2[]{
                // __typename: String!
                new i4.n_2(
                        "__typename",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // ... on Experience (WorkExperience or Education)
                ErrorFactory.inlineFragment(
                        ProfileSectionSelections2.experienceUnionSelections,
                        "selections",
                        "Experience",
                        gg.l_2.U(new String[]{"WorkExperience", "Education"}),
                        ProfileSectionSelections2.experienceUnionSelections
                )
        };
        experienceSelections = gg.l_2.U(experienceNodes);
        // Here the possible-type list is built with K4.i.I from one name, where the Experience
        // fragment above uses gg.l_2.U on an array of two names.
        i4.t_2[] cardNodes = new i4.t_2[]{
                // __typename: String!
                new i4.n_2(
                        "__typename",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // ... on ProfilePageProfileItemCard
                ErrorFactory.inlineFragment(
                        ProfileItemSelections.profileItemSelections,
                        "selections",
                        "ProfilePageProfileItemCard",
                        K4.i.I("ProfilePageProfileItemCard"),
                        ProfileItemSelections.profileItemSelections
                )
        };
        cardSelections = gg.l_2.U(cardNodes);
        // The cards type nests three calls: H9.u_2.b outermost, then H9.u_2.a, then H9.u_2.b again
        // around the card definition, as the [ProfilePageLifeStoryCard!]! comment records.
        // __typename is placed last in this array rather than first.
        i4.n_2[] sectionItemNodes = new i4.n_2[]{
                // experienceUuid: String!
                new i4.n_2(
                        "experienceUuid",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // experienceType: ExperienceType!
                new i4.n_2(
                        "experienceType",
                        H9.u_2.b(ExperienceType.type),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // experience: Experience!
                new i4.n_2(
                        "experience",
                        H9.u_2.b(Experience.definition),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        experienceSelections
                ),
                // cards: [ProfilePageLifeStoryCard!]!
                new i4.n_2(
                        "cards",
                        H9.u_2.b(H9.u_2.a(H9.u_2.b(ProfilePageLifeStoryCard.definition))),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        cardSelections
                ),
                // __typename: String!
                new i4.n_2(
                        "__typename",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                )
        };
        // sections is typed through ErrorFactory.listTypeOf, not the nested H9.u_2 calls used for
        // cards.
        sectionItemFields = gg.l_2.U(sectionItemNodes);
        // sections: list of ProfilePageLifeStoryExperienceSection
        sectionsFields = K4.i.I(new i4.n_2(
                "sections",
                ErrorFactory.listTypeOf(ProfilePageLifeStoryExperienceSection.definition),
                null,
                gg.s_2.r,
                gg.s_2.r,
                sectionItemFields
        ));
    }
}
