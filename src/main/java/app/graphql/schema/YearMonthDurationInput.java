/*
 * Holds an optional start and end in two public final fields, with equality, hashing and text
 * derived from both.
 */
package app.graphql.schema;

public final class YearMonthDurationInput {
    public final com.apollographql.apollo.api.Optional start;
    public final com.apollographql.apollo.api.Optional end;

    public YearMonthDurationInput(com.apollographql.apollo.api.Optional start, com.apollographql.apollo.api.Optional end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof YearMonthDurationInput)) return false;
        com.apollographql.apollo.api.Optional start = ((YearMonthDurationInput)other).start;
        // Both fields must be non-null, because equals and hashCode call methods on them and a
        // null field throws NullPointerException.
        if (!this.start.equals(start)) return false;
        com.apollographql.apollo.api.Optional end = ((YearMonthDurationInput)other).end;
        if (!this.end.equals(end)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = start.hashCode();
        // The hash is start*31 + end; for example, with start hash 2 and end hash 3 this gives 65.
        result = result * 31 + end.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "YearMonthDurationInput(start=" + start + ", end=" + end + ")";
    }
}
