/*
 * Pairs an occupation-type root with a list of subtypes as a value object whose equals, hashCode
 * and toString cover both fields. Both references are stored as given, and both must be non-null
 * before equals or hashCode run.
 */
package app.graphql.schema;

import java.util.ArrayList;

public final class ProjectIndexPageOccupationTypeTreeInput {

    public ProjectIndexPageOccupationTypeTreeInput(ProjectIndexPageOccupationTypeTreeNode root,
            ArrayList subtypes) {
        super();
        this.root = root;
        this.subtypes = subtypes;
    }

    public final ProjectIndexPageOccupationTypeTreeNode root;

    public final ArrayList subtypes;

    /**
     * Root is compared with its own equals and subtypes element by element in list order; null or
     * another class gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProjectIndexPageOccupationTypeTreeInput)) return false;
        {
            final ProjectIndexPageOccupationTypeTreeInput castedOther = (ProjectIndexPageOccupationTypeTreeInput)other;
            if (!(root.equals(castedOther.root))) return false;
            if (!(subtypes.equals(castedOther.subtypes))) return false;
            return true;
        }
    }

    /**
     * Starts at 0, so the result is root.value's hash times 31 plus the subtypes hash. With h for
     * root.value and an empty list, that is 31h + 1.
     */
    @Override
    public final int hashCode() {
        {
            int result = 0;
            result = result * 31 + root.value.hashCode();
            result = result * 31 + subtypes.hashCode();
            return result;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb;
        {
            sb = new StringBuilder();
            sb.append("ProjectIndexPageOccupationTypeTreeInput(");
            sb.append("root=");
            sb.append(root);
            sb.append(", ");
            sb.append("subtypes=");
            sb.append(subtypes);
            sb.append(")");
            return sb.toString();
        }
    }
}
