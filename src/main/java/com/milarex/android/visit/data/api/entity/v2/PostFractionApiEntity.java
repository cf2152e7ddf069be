package com.milarex.android.visit.data.api.entity.v2;

import androidx.annotation.Keep;
import com.squareup.moshi.Json;

/** A post as a project's staffing links it: enough to show a card and open the post; read by Moshi's reflective adapter. */
@Keep
public final class PostFractionApiEntity {
    public final long id;
    public final String title;
    @Json(name = "cover_image_url")
    public final String coverImageUrl;

    public PostFractionApiEntity(long id, String title, String coverImageUrl) {
        this.id = id;
        this.title = title;
        this.coverImageUrl = coverImageUrl;
    }
}
