/*
 * Page request for the members list, identified only by its page number. Equality and hashCode use
 * that number alone, so two instances with the same page are equal. toString hands
 * ErrorFactory.build the "Members(page=" prefix, the number and ")".
 */
package app.membership;

import app.graphql.models.ErrorFactory;

public final class MembersPage extends Page {
    public final int page;

    public MembersPage(int i) {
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
        // A MembershipSectionPage with the same number is never equal, because this type check is
        // required first.
        if (!(obj instanceof MembersPage)) {
            return false;
        }
        return this.page == ((MembersPage) obj).page;
    }

    public final int hashCode() {
        return Integer.hashCode(this.page);
    }

    public final String toString() {
        return ErrorFactory.build(new StringBuilder("Members(page="), this.page, ")");
    }
}
