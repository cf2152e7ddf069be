/*
 * Builds the bookmarkProject mutation selection bottom-up in one static block that runs at class
 * initialization. The project-level selections come first, then the project field holding them,
 * then the bookmarkProject field holding that. Each level is published as a public list, and each
 * assignment reads the list made just before it, so the statements must keep this order.
 */
package app.graphql.selections;

import app.graphql.schema.ProjectType;

import java.util.List;

import app.graphql.models.ErrorFactory;
import app.profile.fields.BookmarkFragment;
import app.profile.fields.BookmarkStateFragment;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.BookmarkProjectPayload;
import app.graphql.schema.MutationType;

public abstract class BookmarkProjectOperation {
    public static final List bookmarkProjectField;
    public static final List projectField;
    public static final List projectSelections;

    static {
        i4.s_2 typeRef = H9.u_2.b(ScalarTypes.stringScalar);
        // This single gg.s_2.r value is reused in every slot of every node built here that
        // receives nothing else.
        gg.s_2 directiveList = gg.s_2.r;
        i4.n_2 fieldNode = new i4.n_2("__typename", typeRef, null, directiveList, directiveList, directiveList);
        List jobPostTypes = K4.i.I("JobPost");
        List bookmarkFields = BookmarkFragment.bookmarkFields;
        // The fragment is keyed to JobPost, and BookmarkFragment.bookmarkFields is passed as both
        // its first and its last argument.
        i4.o_2 jobPostFragment = ErrorFactory.inlineFragment(bookmarkFields, "selections", "JobPost", jobPostTypes, bookmarkFields);
        List meetupPostTypes = K4.i.I("MeetupPost");
        List bookmarkStateFields = BookmarkStateFragment.bookmarkStateFields;
        // __typename sits first, then one fragment per concrete type, so the response tells
        // whether the project is a JobPost or a MeetupPost.
        projectSelections = gg.l_2.U(new i4.t_2[]{fieldNode, jobPostFragment, ErrorFactory.inlineFragment(bookmarkStateFields, "selections", "MeetupPost", meetupPostTypes, bookmarkStateFields)});
        i4.s_2 typeRef2 = H9.u_2.b(ProjectType.type);
        projectField = K4.i.I(new i4.n_2("project", typeRef2, null, directiveList, directiveList, projectSelections));
        final i4.s_2 bookmarkProjectPayload = H9.u_2.b(BookmarkProjectPayload.type);
        // The input object is built by ErrorFactory.variableMap from the projectId key and an
        // i4.u_2 of the same name.
        bookmarkProjectField = K4.i.I(new i4.n_2("bookmarkProject", bookmarkProjectPayload, null, directiveList, ErrorFactory.argumentDirectives(MutationType.bookmarkProjectInput, new com.apollographql.apollo.api.Optional.Present(ErrorFactory.variableMap("projectId", new i4.u_2("projectId")))), projectField));
    }
}
