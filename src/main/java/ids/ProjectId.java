/*
 * A value type holding a long project id, compared and hashed by that value alone.
 */
package ids;

import app.graphql.models.ErrorFactory;


public final class ProjectId {
    public final long projectId;

    public ProjectId(long projectId) {
        this.projectId = projectId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectId)) {
            return false;
        }
        // Other id types such as MessagesId with the same number are not equal, because of the
        // instanceof check above.
        return this.projectId == ((ProjectId) obj).projectId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.projectId);
    }

    @Override
    public final String toString() {
        // The text is made by ErrorFactory.appendLongAndClose from the prefix
        // "Project(projectId=", the id and ")".
        return ErrorFactory.appendLongAndClose(new StringBuilder("Project(projectId="), this.projectId, ")");
    }
}
