package com.milarex.android.visit.data.api.entity.v2;

import com.squareup.moshi.Json;

/** A member of a company section; read by Moshi's reflective adapter. */
public final class MemberApiEntity {
    @Json(name = "user_id")
    public final long userId;
    public final String name;
    public final String avatar;

    public MemberApiEntity(long userId, String name, String avatar) {
        this.userId = userId;
        this.name = name;
        this.avatar = avatar;
    }
}
