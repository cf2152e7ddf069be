/*
 * Builds the createCertification mutation selection once in the static block, as three public
 * lists from innermost to outermost. The field's input object is a Map of five entries, wrapped in
 * Optional.Present and handed with MutationType.createCertificationInput to
 * ErrorFactory.argumentDirectives.
 */
package app.graphql.selections;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import app.graphql.models.ErrorFactory;
import app.profile.fields.PlatformCourseSelections;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.CertificationType;
import app.graphql.schema.CreateCertificationPayloadType;
import app.graphql.schema.MutationType;

/**
 * createCertification mutation returning the certification with uuid plus
 * PlatformCourseSelections.courseFields through a Certification fragment.
 */
public abstract class CreateCertificationMutation {
    public static final List createCertificationField;
    public static final List certificationField;
    public static final List certificationSelections;

    static {
        final i4.s_2 typeRef = H9.u_2.b(ScalarTypes.stringScalar);
        final gg.s_2 empty = gg.s_2.r;
        // The array order is __typename, then the Certification fragment, then uuid; the fragment
        // receives the course field list in both of its field-list positions.
        certificationSelections = gg.l_2.U(new i4.t_2[]{new i4.n_2("__typename", typeRef, null, empty, empty, empty), ErrorFactory.inlineFragment(PlatformCourseSelections.courseFields, "selections", "Certification", K4.i.I("Certification"), PlatformCourseSelections.courseFields), new i4.n_2("uuid", H9.u_2.b(ScalarTypes.stringScalar), null, empty, empty, empty)});
        certificationField = K4.i.I(new i4.n_2("certification", H9.u_2.b(CertificationType.type), null, empty, empty, certificationSelections));
        final i4.s_2 payloadType = H9.u_2.b(CreateCertificationPayloadType.type);
        // Unlike the award and general-output inputs, there is no experienceUuid entry, and the
        // time key is acquireTime; each key maps to an i4.u_2 of the same name.
        final Pair[] pairs = new Pair[] { new Pair("title", new i4.u_2("title")), new Pair("description", new i4.u_2("description")), new Pair("url", new i4.u_2("url")), new Pair("acquireTime", new i4.u_2("acquireTime")), new Pair("privacyStatus", new i4.u_2("privacyStatus")) };
        final Map values = gg.y_2.R(pairs);

        createCertificationField = K4.i.I(new i4.n_2("createCertification", payloadType, null, empty, ErrorFactory.argumentDirectives(MutationType.createCertificationInput, new com.apollographql.apollo.api.Optional.Present(values)), certificationField));
    }
}
