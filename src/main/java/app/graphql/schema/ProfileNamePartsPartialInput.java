/*
 * Holds a first name and a last name as Apollo Optionals, and builds equals, hashCode and toString
 * from them plus i4.T_2.i, which fills the middleName slot of every instance. Both fields must be
 * non-null, because equals and hashCode call methods on them directly.
 */
package app.graphql.schema;

public final class ProfileNamePartsPartialInput {
    public final com.apollographql.apollo.api.Optional firstName;

    public final com.apollographql.apollo.api.Optional lastName;

    public ProfileNamePartsPartialInput(
            com.apollographql.apollo.api.Optional firstName,
            com.apollographql.apollo.api.Optional lastName
    ) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ProfileNamePartsPartialInput))
            return false;
        ProfileNamePartsPartialInput other = (ProfileNamePartsPartialInput) o;
        if (!this.firstName.equals(other.firstName))
            return false;
        // the middle name is always the shared absent value
        if (!i4.T_2.i.equals(i4.T_2.i))
            return false;
        if (!this.lastName.equals(other.lastName))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: a firstName hash of 5, an i4.T_2.i hash of 2 and a lastName hash of 7
        // give (5*31+2)*31+7 = 157*31+7 = 4874. Overflow wraps silently.
        return (
                this.firstName.hashCode() * 31
                        + i4.T_2.i.hashCode()
        ) * 31
                + this.lastName.hashCode();
    }

    @Override
    public final String toString() {
        return "ProfileNamePartsPartialInput" + "(" +
                "firstName" + "=" + this.firstName + ", " +
                "middleName" + "=" + i4.T_2.i + ", " +
                "lastName" + "=" + this.lastName +
                ")";
    }
}
