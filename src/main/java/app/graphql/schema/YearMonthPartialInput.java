/*
 * Holds a year and a month, both as Optional in public final fields, with value equality, hashing
 * and text built from both.
 */
package app.graphql.schema;

public final class YearMonthPartialInput {
    public final com.apollographql.apollo.api.Optional year;
    public final com.apollographql.apollo.api.Optional month;

    public YearMonthPartialInput(com.apollographql.apollo.api.Optional year, com.apollographql.apollo.api.Optional month) {
        this.year = year;
        this.month = month;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof YearMonthPartialInput)) return false;
        com.apollographql.apollo.api.Optional year = ((YearMonthPartialInput)other).year;
        // Unlike YearMonthInput, year is an Optional compared with equals; the local year shadows
        // the field, so this.year is needed.
        if (!this.year.equals(year)) return false;
        com.apollographql.apollo.api.Optional month = ((YearMonthPartialInput)other).month;
        if (!this.month.equals(month)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = year.hashCode();
        // The hash is year*31 + month; with year hash 2 and month hash 9 this gives 71.
        result = result * 31 + month.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "YearMonthPartialInput(year=" + year + ", month=" + month + ")";
    }
}
