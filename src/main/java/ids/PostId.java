/*
 * A value type wrapping a long post id, with equality and hash code based only on that number.
 */
package ids;

import app.graphql.models.ErrorFactory;


public final class PostId {
    public final long postId;

    public PostId(long postId) {
        this.postId = postId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostId)) {
            return false;
        }
        // Compares only the id; PostId(7) equals PostId(7) but not ProjectId(7).
        return this.postId == ((PostId) obj).postId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.postId);
    }

    @Override
    public final String toString() {
        // Prefix "Post(postId=" and the closing ")" go to ErrorFactory.appendLongAndClose along
        // with the id.
        return ErrorFactory.appendLongAndClose(new StringBuilder("Post(postId="), this.postId, ")");
    }
}
