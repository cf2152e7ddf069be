/*
 * Describes the partialUpdateLanguageSkill mutation. languageSkillFields is nested in
 * languageSkillField, which is the result of partialUpdateOperation. All three are static and
 * built top to bottom when the class loads.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.LanguageSkillType;
import app.graphql.schema.MutationType;
import app.graphql.schema.PartialUpdateLanguageSkillPayload;
import app.graphql.schema.ScalarTypes;
import app.profile.fields.SkillLevelFields;

import java.util.List;

import kotlin.Pair;

// Compiled selections of the partialUpdateLanguageSkill mutation.
public abstract class LanguageSkillUpdateOperation {
    /**
     * Identifies the returned skill by "id" rather than "uuid" as the experience-type items do.
     * SkillLevelFields.fields is applied under the "LanguageSkill" type name.
     */
    public static final List languageSkillFields = gg.l_2.U(new i4.t_2[]{
            new i4.n_2("__typename", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r),
            ErrorFactory.createInlineFragment(SkillLevelFields.fields, "selections", "LanguageSkill", K4.i.I("LanguageSkill"), SkillLevelFields.fields),
            new i4.n_2("id", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r)
    });
    /**
     * One "languageSkill" field typed from LanguageSkillType.type, wrapping languageSkillFields.
     */
    public static final List languageSkillField = K4.i.I(
            new i4.n_2("languageSkill", H9.u_2.b(LanguageSkillType.type), null, gg.s_2.r, gg.s_2.r, languageSkillFields)
    );
    /**
     * Only three input keys, "id", "name" and "level", each paired with an object made from the
     * same name. They are packed into Optional.Present for ErrorFactory.createFieldArguments with
     * MutationType.partialUpdateLanguageSkillInput.
     */
    public static final List partialUpdateOperation = K4.i.I(
            new i4.n_2("partialUpdateLanguageSkill", H9.u_2.b(PartialUpdateLanguageSkillPayload.type), null, gg.s_2.r,
                    ErrorFactory.createFieldArguments(MutationType.partialUpdateLanguageSkillInput, new com.apollographql.apollo.api.Optional.Present(gg.y_2.R(new Pair[]{
                            new Pair("id", new i4.u_2("id")),
                            new Pair("name", new i4.u_2("name")),
                            new Pair("level", new i4.u_2("level"))
                    }))),
                    languageSkillField
            )
    );
}
