/*
 * Immutable wrapper for one long id, marked with JsonClass(generateAdapter = true). Its equals and
 * hashCode depend on id alone, so two instances with equal ids act as the same key in hash-based
 * collections.
 */
package com.milarex.android.visit.data.api.entity.v2;

import moshi.JsonClass;

import app.graphql.models.ErrorFactory;

@JsonClass(
        generateAdapter = true
)
public final class UserIdApiEntity {
    public final long id;

    public UserIdApiEntity(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        long id = this.id;
        return ErrorFactory.appendAndBuild(
                new StringBuilder("UserIdApiEntity(id="),
                        id,
                ")"
        );
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this test admits only UserIdApiEntity itself; null fails it and
        // yields false.
        if (!(other instanceof UserIdApiEntity)) {
            return false;
        }
        UserIdApiEntity that = (UserIdApiEntity)other;
        return this.id == that.id;
    }
}
