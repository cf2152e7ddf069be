/*
 * A value type holding one long project id; equality, hashing and text all derive from that number
 * alone.
 */
package ids;

import app.graphql.models.ErrorFactory;


public final class MessagesId {
    public final long projectId;

    public MessagesId(long projectId) {
        this.projectId = projectId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessagesId)) {
            return false;
        }
        // Only another MessagesId counts; a ProjectId with the same number is not equal.
        return this.projectId == ((MessagesId) obj).projectId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together with XOR, so equal ids always hash
        // alike.
        return Long.hashCode(this.projectId);
    }

    @Override
    public final String toString() {
        return ErrorFactory.appendLongAndClose(new StringBuilder("Messages(projectId="), this.projectId, ")");
    }
}
