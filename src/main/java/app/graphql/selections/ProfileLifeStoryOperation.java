/*
 * Describes a query with two root fields. "userById" loads one user's profile together with its
 * life story chapters. "occupationTypeTrees" loads the occupation type trees with no arguments.
 * The nested lists are declared innermost first: chapters, then profile, then user. The tree
 * selection comes next, and queryFields combines user and trees. Each initializer names earlier
 * fields by simple name, so declaration order has to stay.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.OccupationTypeTree;
import app.graphql.schema.Profile;
import app.graphql.schema.ProfilePageLifeStory;
import app.graphql.schema.ProfilePageLifeStoryExperiencesChapter;
import app.graphql.schema.QueryType;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.User;
import app.profile.fields.LifeStoryChapterFields;
import app.profile.fields.OccupationTypeTreeFields;
import app.profile.fields.ProfileDetailFields;
import app.profile.fields.ProfileFields;

import java.util.List;

// Compiled selections of the query loading a user's profile life story and the occupation type trees.
public abstract class ProfileLifeStoryOperation {
    /**
     * Each chapter yields "__typename" plus LifeStoryChapterFields.fields applied under the
     * "ProfilePageLifeStoryExperiencesChapter" type name.
     */
    public static final List chapterFields = gg.l_2.U(new i4.t_2[]{
            new i4.n_2("__typename", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r),
            ErrorFactory.createInlineFragment(LifeStoryChapterFields.fields, "selections", "ProfilePageLifeStoryExperiencesChapter", K4.i.I("ProfilePageLifeStoryExperiencesChapter"), LifeStoryChapterFields.fields)
    });
    /**
     * "chapters" is typed by wrapping ProfilePageLifeStoryExperiencesChapter.type three times and
     * selects chapterFields for its elements.
     */
    public static final List chaptersField = K4.i.I(
            new i4.n_2("chapters", H9.u_2.b(H9.u_2.a(H9.u_2.b(ProfilePageLifeStoryExperiencesChapter.type))), null, gg.s_2.r, gg.s_2.r, chapterFields)
    );
    /**
     * Two separate inline fragments apply under the same "Profile" type name, first
     * ProfileFields.fields and then ProfileDetailFields.fields. Between them,
     * "profilePageLifeStory" pulls in chaptersField, and "userId" closes the list.
     */
    public static final List profileFields = gg.l_2.U(new i4.t_2[]{
            new i4.n_2("__typename", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r),
            ErrorFactory.createInlineFragment(ProfileFields.fields, "selections", "Profile", K4.i.I("Profile"), ProfileFields.fields),
            new i4.n_2("profilePageLifeStory", H9.u_2.b(ProfilePageLifeStory.type), null, gg.s_2.r, gg.s_2.r, chaptersField),
            ErrorFactory.createInlineFragment(ProfileDetailFields.fields, "selections", "Profile", K4.i.I("Profile"), ProfileDetailFields.fields),
            new i4.n_2("userId", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r)
    });
    /**
     * User selection in this order: "profile" with profileFields, then "id", then "__typename".
     */
    public static final List userFields = gg.l_2.U(new i4.n_2[]{
            new i4.n_2("profile", H9.u_2.b(Profile.definition), null, gg.s_2.r, gg.s_2.r, profileFields),
            new i4.n_2("id", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r),
            new i4.n_2("__typename", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r)
    });
    /**
     * Each tree returns "__typename" plus OccupationTypeTreeFields.fields applied under
     * "OccupationTypeTree".
     */
    public static final List occupationTypeTreeFields = gg.l_2.U(new i4.t_2[]{
            new i4.n_2("__typename", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r),
            ErrorFactory.createInlineFragment(OccupationTypeTreeFields.fields, "selections", "OccupationTypeTree", K4.i.I("OccupationTypeTree"), OccupationTypeTreeFields.fields)
    });
    /**
     * "userById" gets its user id argument from an object built from "userId", wrapped in
     * Optional.Present and passed with QueryType.userByIdUserIdArgument. "occupationTypeTrees"
     * gets its type from ErrorFactory.createNonNullList and takes no argument.
     */
    public static final List queryFields = gg.l_2.U(new i4.n_2[]{
            new i4.n_2("userById", H9.u_2.b(User.type), null, gg.s_2.r,
                    ErrorFactory.createFieldArguments(QueryType.userByIdUserIdArgument, new com.apollographql.apollo.api.Optional.Present(new i4.u_2("userId"))),
                    userFields
            ),
            new i4.n_2("occupationTypeTrees", ErrorFactory.createNonNullList(OccupationTypeTree.type), null, gg.s_2.r, gg.s_2.r, occupationTypeTreeFields)
    });
}
