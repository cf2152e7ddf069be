/*
 * Moshi adapter for RecommendationRequestBody.ProjectSupport, which reads and writes an object
 * with three required keys: "project_id" as a long and two booleans. While looping over keys,
 * fromJson stores each value in a nullable box and skips unknown keys. Only after endObject does
 * it check that every box was filled, and then it builds the record. toJson always writes the keys
 * in the order project_id, post_to_fb_wall, post_to_twitter.
 */
package com.milarex.android.visit.data.api.entity.v2;

import options.Options;

import moshi.Moshi;
import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;

import internal.Util;

import strings.StringBuilders;

import collections.EmptySet;

public final class RecommendationRequestBody_ProjectSupportJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter projectIdAdapter;
    public final JsonAdapter booleanAdapter;

    public RecommendationRequestBody_ProjectSupportJsonAdapter(final Moshi moshi) {
        // The order of these keys matters: positions 0, 1 and 2 are the case labels in fromJson.
        this.options = Options.of(new String[] { "project_id", "post_to_fb_wall", "post_to_twitter" });
        this.projectIdAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "project_id");
        // One boolean adapter serves both flag keys, even though it is requested under the
        // post_to_fb_wall name.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "post_to_fb_wall");
    }

    @Override
    public final Object fromJson(final JsonReader reader) {
        reader.beginObject();

        // These stay boxed and null until their key is seen, so a missing key can be told apart
        // from a false or zero value.
        Long projectId = null;
        Boolean postToFbWall = null;
        Boolean postToTwitter = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
                case 0: {
                    // A JSON null for any of the three keys throws unexpectedNull at once instead
                    // of falling back to a default.
                    if ((projectId = (Long)this.projectIdAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("project_id", "project_id", reader);
                    }
                    continue;
                }
                case 1: {
                    if ((postToFbWall = (Boolean)this.booleanAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("post_to_fb_wall", "post_to_fb_wall", reader);
                    }
                    continue;
                }
                case 2: {
                    if ((postToTwitter = (Boolean)this.booleanAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("post_to_twitter", "post_to_twitter", reader);
                    }
                    continue;
                }
            }
        }
        reader.endObject();

        // Missing keys are checked in a fixed order. If both project_id and post_to_twitter are
        // absent, the error names project_id.
        if (projectId == null) {
            throw Util.missingProperty("project_id", "project_id", reader);
        }
        final long longValue = (long)projectId;
        if (postToFbWall == null) {
            throw Util.missingProperty("post_to_fb_wall", "post_to_fb_wall", reader);
        }
        final boolean booleanValue = (boolean)postToFbWall;
        if (postToTwitter == null) {
            throw Util.missingProperty("post_to_twitter", "post_to_twitter", reader);
        }
        final boolean booleanValue2 = (boolean)postToTwitter;

        // Example: {"project_id":7,"post_to_fb_wall":true,"post_to_twitter":false,"x":1} skips "x"
        // and yields ProjectSupport(7, true, false).
        return new RecommendationRequestBody.ProjectSupport(longValue, booleanValue, booleanValue2);
    }

    @Override
    public final void toJson(final JsonWriter writer, final Object o) {
        if (o == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        final RecommendationRequestBody.ProjectSupport value_ = (RecommendationRequestBody.ProjectSupport)o;
        writer.beginObject();
        writer.name("project_id");
        // The primitive long is boxed so it can pass through the untyped adapter; the booleans
        // below are boxed the same way.
        this.projectIdAdapter.toJson(writer, value_.projectId);
        writer.name("post_to_fb_wall");
        this.booleanAdapter.toJson(writer, value_.postToFbWall);
        writer.name("post_to_twitter");
        this.booleanAdapter.toJson(writer, value_.postToTwitter);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 62 is the character count of the literal that follows.
        return StringBuilders.build(62, "GeneratedJsonAdapter(RecommendationRequestBody.ProjectSupport)", "toString(...)");
    }
}
