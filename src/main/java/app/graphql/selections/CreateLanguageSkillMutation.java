/*
 * Builds the createLanguageSkill mutation selection in the static block, from the language skill's
 * own selections up to the createLanguageSkill field, and exposes each of the three levels as a
 * public list. The returned skill carries __typename, a LanguageSkill fragment over
 * SkillLevelFields.fields, and id.
 */
package app.graphql.selections;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import app.graphql.models.ErrorFactory;
import app.profile.fields.SkillLevelFields;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.LanguageSkillType;
import app.graphql.schema.CreateLanguageSkillPayload;
import app.graphql.schema.MutationType;

public abstract class CreateLanguageSkillMutation {
    public static final List createLanguageSkillField;
    public static final List languageSkillField;
    public static final List languageSkillSelections;

    static {
        final i4.s_2 typeRef = H9.u_2.b(ScalarTypes.stringScalar);
        final gg.s_2 empty = gg.s_2.r;
        languageSkillSelections = gg.l_2.U(new i4.t_2[]{new i4.n_2("__typename", typeRef, null, empty, empty, empty), ErrorFactory.inlineFragment(SkillLevelFields.fields, "selections", "LanguageSkill", K4.i.I("LanguageSkill"), SkillLevelFields.fields), new i4.n_2("id", H9.u_2.b(ScalarTypes.stringScalar), null, empty, empty, empty)});
        languageSkillField = K4.i.I(new i4.n_2("languageSkill", H9.u_2.b(LanguageSkillType.type), null, empty, empty, languageSkillSelections));
        final i4.s_2 payloadType = H9.u_2.b(CreateLanguageSkillPayload.type);
        // There are only two input entries, name and level, each paired with an i4.u_2 of the same
        // name; gg.y_2.R builds the Map from this array before it is wrapped in Optional.Present.
        final Pair[] pairs = new Pair[] { new Pair("name", new i4.u_2("name")), new Pair("level", new i4.u_2("level")) };
        final Map values = gg.y_2.R(pairs);

        createLanguageSkillField = K4.i.I(new i4.n_2("createLanguageSkill", payloadType, null, empty, ErrorFactory.argumentDirectives(MutationType.createLanguageSkillInput, new com.apollographql.apollo.api.Optional.Present(values)), languageSkillField));
    }
}
