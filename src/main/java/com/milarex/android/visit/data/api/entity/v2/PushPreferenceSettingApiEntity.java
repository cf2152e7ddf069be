package com.milarex.android.visit.data.api.entity.v2;

import com.squareup.moshi.Json;
import java.util.Date;

/** One kind of push notification as the server sends it, and whether the user gets it. */
public final class PushPreferenceSettingApiEntity {
    public long id;
    public String name;
    public String description;
    public boolean enabled;

    @Json(name = "updated_at")
    public Date updatedAt;
}
