/*
 * Builds the field list for a site entry: id, url, displayLabel, faviconUrl and __typename. All
 * are string-typed leaves that pass gg.s_2.r in every slot after the type.
 */
package app.profile.fields;

import app.graphql.schema.ScalarTypes;

import java.util.List;

public abstract class SiteFields {

    public static final List<i4.n_2> fields;

    static {
        // faviconUrl passes ScalarTypes.stringScalar directly, without the H9.u_2.b call the other
        // four use. Its comment marks it as the one nullable String, so its value may be null
        // while the rest are declared required.
        fields = gg.l_2.U(new i4.n_2[]{
                // id: String!
                new i4.n_2(
                        "id",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // url: String!
                new i4.n_2(
                        "url",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // displayLabel: String!
                new i4.n_2(
                        "displayLabel",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // faviconUrl: String
                new i4.n_2(
                        "faviconUrl",
                        ScalarTypes.stringScalar,
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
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
        });
    }
}
