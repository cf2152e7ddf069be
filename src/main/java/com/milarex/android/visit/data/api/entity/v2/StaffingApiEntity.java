package com.milarex.android.visit.data.api.entity.v2;

import com.squareup.moshi.Json;

/** A member of a project's team as the project screen shows it; read by Moshi's reflective adapter. */
public final class StaffingApiEntity {
    public final User user;
    public final String description;
    @Json(name = "cover_post")
    public final PostFractionApiEntity coverPost;

    public StaffingApiEntity(User user, String description, PostFractionApiEntity coverPost) {
        this.user = user;
        this.description = description;
        this.coverPost = coverPost;
    }

    /** A user the project screen shows: a member (with their position at the company) or a candidate. */
    public static final class User {
        public final long id;
        public final String name;
        public final String position;
        @Json(name = "avatar_url")
        public final String avatarUrl;

        public User(long id, String name, String position, String avatarUrl) {
            this.id = id;
            this.name = name;
            this.position = position;
            this.avatarUrl = avatarUrl;
        }
    }
}
