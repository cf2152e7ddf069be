/*
 * Declares a P_2 for ProjectIndexPageJobPostIndex plus ten m argument constants: six named first,
 * three named input and one named after, each built with 0.
 */
package app.graphql.schema;

import gg.s_2;
import i4.P_2;
import i4.m;

public abstract class ProjectIndexPageJobPostIndex {

    public static final P_2 type = new P_2(
        "ProjectIndexPageJobPostIndex",
        s_2.r
    );

    /**
     * Each new m call makes a distinct object, even where the name and 0 repeat.
     */
    public static final m fifthFirstArg = new m("first", 0);

    public static final m thirdInputArg = new m("input", 0);

    public static final m fourthFirstArg = new m("first", 0);

    public static final m thirdFirstArg = new m("first", 0);

    public static final m secondFirstArg = new m("first", 0);

    public static final m secondInputArg = new m("input", 0);

    public static final m firstArgAlt = new m("first", 0);

    public static final m afterArg = new m("after", 0);

    public static final m firstArg = new m("first", 0);

    public static final m inputArg = new m("input", 0);
}
