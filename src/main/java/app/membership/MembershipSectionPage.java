/*
 * Page request for membership sections, identified only by its page number. Equality and hashCode
 * depend on that number alone. toString passes ErrorFactory.build the "MembershipSection(page="
 * prefix, the number and ")". Instances are never equal to a MembersPage, even with the same
 * number.
 */
package app.membership;

import app.graphql.models.ErrorFactory;

public final class MembershipSectionPage extends Page {
    public final int page;

    public MembershipSectionPage(int i) {
        this.page = i;
    }

    @Override // app.membership.Page
    public final int pageNumber() {
        return this.page;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipSectionPage)) {
            return false;
        }
        return this.page == ((MembershipSectionPage) obj).page;
    }

    public final int hashCode() {
        return Integer.hashCode(this.page);
    }

    public final String toString() {
        return ErrorFactory.build(new StringBuilder("MembershipSection(page="), this.page, ")");
    }
}
