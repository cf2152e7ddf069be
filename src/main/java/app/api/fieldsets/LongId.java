/*
 * Wraps a long as an identifier and passes its decimal text to BaseId, so new LongId(42) hands
 * BaseId "42"; equality and the hash use only the long.
 */
package app.api.fieldsets;

import app.graphql.models.ErrorFactory;

public final class LongId extends BaseId {
    public final long id;

    public LongId(long id){
        super(String.valueOf(id));
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LongId)) {
            return false;
        } else {
            return this.id == ((LongId) other).id;
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        // For id 42 the pieces passed are "Id(id=", 42 and ")".
        return ErrorFactory.appendAndBuild(new StringBuilder("Id(id="), this.id, ")");
    }
}
