/*
 * Holds the seven inputs of one job-post search and gives them value semantics: two instances are
 * equal, hash alike and print alike when all seven fields match. The constructor stores the
 * caller's lists and order object as given, without copying, so changing a list afterwards changes
 * what equals, hashCode and toString report. Every field must be non-null, because equals and
 * hashCode call methods on each field directly and would throw NullPointerException otherwise.
 */
package app.graphql.schema;

import java.util.ArrayList;

public final class ProjectIndexPageJobPostSearchParametersInput {

    public ProjectIndexPageJobPostSearchParametersInput(ArrayList keywords,
            ArrayList occupationTypeTrees, ArrayList hiringTypes, ArrayList featureTags,
            ArrayList areas, ProjectIndexPageOrderInput order, boolean workingConnectedUsersFilter) {
        super();
        this.keywords = keywords;
        this.occupationTypeTrees = occupationTypeTrees;
        this.hiringTypes = hiringTypes;
        this.featureTags = featureTags;
        this.areas = areas;
        this.order = order;
        this.workingConnectedUsersFilter = workingConnectedUsersFilter;
    }

    public final ArrayList keywords;

    public final ArrayList occupationTypeTrees;

    public final ArrayList hiringTypes;

    public final ArrayList featureTags;

    public final ArrayList areas;

    public final ProjectIndexPageOrderInput order;

    public final boolean workingConnectedUsersFilter;

    /**
     * Compares fields in declaration order and stops at the first mismatch. Lists compare element
     * by element in order, so keywords [a, b] and [b, a] differ, and null or any other class
     * yields false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProjectIndexPageJobPostSearchParametersInput)) return false;
        {
            final ProjectIndexPageJobPostSearchParametersInput castedOther = (ProjectIndexPageJobPostSearchParametersInput)other;
            if (!(keywords.equals(castedOther.keywords))) return false;
            if (!(occupationTypeTrees.equals(castedOther.occupationTypeTrees))) return false;
            if (!(hiringTypes.equals(castedOther.hiringTypes))) return false;
            if (!(featureTags.equals(castedOther.featureTags))) return false;
            if (!(areas.equals(castedOther.areas))) return false;
            if (!(order.equals(castedOther.order))) return false;
            if (!(workingConnectedUsersFilter == castedOther.workingConnectedUsersFilter)) return false;
            return true;
        }
    }

    /**
     * Folds the fields into an int by result * 31 + fieldHash, in the same order equals uses,
     * wrapping silently on overflow. Five empty lists give 1, 32, 993, 30784 and then 954305
     * before the order step.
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
            result = result * 31 + order.value.hashCode();
            // Boxing gives Boolean's hash, 1231 for true and 1237 for false.
            result = result * 31 + ((Boolean)workingConnectedUsersFilter).hashCode();
            return result;
        }
    }

    /**
     * Renders every field as name=value in declaration order; empty lists print as [] and a null
     * field prints as null.
     */
    @Override
    public final String toString() {
        StringBuilder sb;
        {
            sb = new StringBuilder();
            sb.append("ProjectIndexPageJobPostSearchParametersInput(");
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
            sb.append("order=");
            sb.append(order);
            sb.append(", ");
            sb.append("workingConnectedUsersFilter=");
            sb.append(workingConnectedUsersFilter);
            sb.append(")");
            return sb.toString();
        }
    }
}
