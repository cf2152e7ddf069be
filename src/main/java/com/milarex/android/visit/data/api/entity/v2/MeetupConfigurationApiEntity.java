package com.milarex.android.visit.data.api.entity.v2;

import com.squareup.moshi.Json;

/** A meetup's settings as the project screen shows them; read by Moshi's reflective adapter. */
public final class MeetupConfigurationApiEntity {
    @Json(name = "held_at")
    public final String heldAt;
    public final Integer capacity;
    @Json(name = "is_online")
    public final Boolean isOnline;

    public MeetupConfigurationApiEntity(String heldAt, Integer capacity, Boolean isOnline) {
        this.heldAt = heldAt;
        this.capacity = capacity;
        this.isOnline = isOnline;
    }
}
