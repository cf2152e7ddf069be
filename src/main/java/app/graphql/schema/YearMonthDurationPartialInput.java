/*
 * Holds an optional start and end in two public final fields, with value equality, hashing and
 * text built from both.
 */
package app.graphql.schema;

public final class YearMonthDurationPartialInput {
    public final com.apollographql.apollo.api.Optional start;
    public final com.apollographql.apollo.api.Optional end;

    public YearMonthDurationPartialInput(com.apollographql.apollo.api.Optional start, com.apollographql.apollo.api.Optional end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof YearMonthDurationPartialInput)) return false;
        com.apollographql.apollo.api.Optional start = ((YearMonthDurationPartialInput)other).start;
        // The local start shadows the field, so this.start is needed to reach the field; neither
        // field may be null here or in hashCode.
        if (!this.start.equals(start)) return false;
        com.apollographql.apollo.api.Optional end = ((YearMonthDurationPartialInput)other).end;
        if (!this.end.equals(end)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = start.hashCode();
        // The hash is start*31 + end; with start hash 4 and end hash 1 this gives 125.
        result = result * 31 + end.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "YearMonthDurationPartialInput(start=" + start + ", end=" + end + ")";
    }
}
