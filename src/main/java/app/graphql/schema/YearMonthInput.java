/*
 * Pairs a required int year with an optional month, with equality, hashing and text built from
 * both fields.
 */
package app.graphql.schema;

public final class YearMonthInput {
    public final int year;
    public final com.apollographql.apollo.api.Optional month;

    public YearMonthInput(int year, com.apollographql.apollo.api.Optional month) {
        this.year = year;
        this.month = month;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof YearMonthInput)) return false;
        int year = ((YearMonthInput)other).year;
        // The year is compared with != because it is a primitive; month must be non-null for the
        // following equals call.
        if (this.year != year) return false;
        com.apollographql.apollo.api.Optional month = ((YearMonthInput)other).month;
        if (!this.month.equals(month)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(year);
        // Integer.hashCode(year) equals year itself, so year 5 with month hash 7 gives 5*31 + 7 =
        // 162.
        result = result * 31 + month.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "YearMonthInput(year=" + year + ", month=" + month + ")";
    }
}
