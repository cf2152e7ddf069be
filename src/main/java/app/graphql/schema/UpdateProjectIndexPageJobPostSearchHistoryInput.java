/*
 * Holds the six inputs of a search-history update, with equals, hashCode and toString over all
 * six. These are the same lists and flag as ProjectIndexPageJobPostSearchParametersInput, without
 * order. The lists are stored as given without copying, and every list must be non-null before
 * equals or hashCode run.
 */
package app.graphql.schema;

import java.util.ArrayList;

public final class UpdateProjectIndexPageJobPostSearchHistoryInput {

    public UpdateProjectIndexPageJobPostSearchHistoryInput(ArrayList keywords,
            ArrayList occupationTypeTrees, ArrayList hiringTypes, ArrayList featureTags,
            ArrayList areas, boolean workingConnectedUsersFilter) {
        super();
        this.keywords = keywords;
        this.occupationTypeTrees = occupationTypeTrees;
        this.hiringTypes = hiringTypes;
        this.featureTags = featureTags;
        this.areas = areas;
        this.workingConnectedUsersFilter = workingConnectedUsersFilter;
    }

    public final ArrayList keywords;

    public final ArrayList occupationTypeTrees;

    public final ArrayList hiringTypes;

    public final ArrayList featureTags;

    public final ArrayList areas;

    public final boolean workingConnectedUsersFilter;

    /**
     * Stops at the first differing field. List comparison follows element order, and null or
     * another class returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateProjectIndexPageJobPostSearchHistoryInput)) return false;
        {
            final UpdateProjectIndexPageJobPostSearchHistoryInput castedOther = (UpdateProjectIndexPageJobPostSearchHistoryInput)other;
            if (!(keywords.equals(castedOther.keywords))) return false;
            if (!(occupationTypeTrees.equals(castedOther.occupationTypeTrees))) return false;
            if (!(hiringTypes.equals(castedOther.hiringTypes))) return false;
            if (!(featureTags.equals(castedOther.featureTags))) return false;
            if (!(areas.equals(castedOther.areas))) return false;
            if (!(workingConnectedUsersFilter == castedOther.workingConnectedUsersFilter)) return false;
            return true;
        }
    }

    /**
     * Each step is result * 31 + fieldHash, with silent int wrap-around. Five empty lists reach
     * 954305, and the flag then gives 29584692 for false and 29584686 for true.
     */
    @Override
    public final int hashCode() {
        {
            int result = 0;
            result = result * 31 + keywords.hashCode();
            result = result * 31 + occupationTypeTrees.hashCode();
            result = result * 31 + hiringTypes.hashCode();
            result = result * 31 + featureTags.hashCode();
            result = result * 31 + areas.hashCode();
            // Boxing supplies Boolean's hash, 1231 for true and 1237 for false.
            result = result * 31 + ((Boolean)workingConnectedUsersFilter).hashCode();
            return result;
        }
    }

    /**
     * Prints name=value pairs in declaration order inside the class name and parentheses, for
     * example keywords=[] for an empty list.
     */
    @Override
    public final String toString() {
        StringBuilder sb;
        {
            sb = new StringBuilder();
            sb.append("UpdateProjectIndexPageJobPostSearchHistoryInput(");
            sb.append("keywords=");
            sb.append(keywords);
            sb.append(", ");
            sb.append("occupationTypeTrees=");
            sb.append(occupationTypeTrees);
            sb.append(", ");
            sb.append("hiringTypes=");
            sb.append(hiringTypes);
            sb.append(", ");
            sb.append("featureTags=");
            sb.append(featureTags);
            sb.append(", ");
            sb.append("areas=");
            sb.append(areas);
            sb.append(", ");
            sb.append("workingConnectedUsersFilter=");
            sb.append(workingConnectedUsersFilter);
            sb.append(")");
            return sb.toString();
        }
    }
}
