/*
 * Carries the four fields a recommended project needs, with @Json mapping the snake_case keys; it
 * holds final fields and has no logic.
 */
package com.milarex.android.visit.data.api.entity.v2;

import com.squareup.moshi.Json;

/** A project recommended beside another one; read by Moshi's reflective adapter. */
public final class ProjectRecommendationApiEntity {
    public final long id;
    public final String title;
    @Json(name = "looking_for")
    public final String lookingFor;
    /**
     * Missing from the JSON, this stays 0.
     */
    @Json(name = "company_id")
    public final long companyId;

    public ProjectRecommendationApiEntity(long id, String title, String lookingFor, long companyId) {
        this.id = id;
        this.title = title;
        this.lookingFor = lookingFor;
        this.companyId = companyId;
    }
}
