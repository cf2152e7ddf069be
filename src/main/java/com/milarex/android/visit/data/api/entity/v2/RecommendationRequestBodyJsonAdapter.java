/*
 * Moshi adapter that turns a JSON object with a single required "project_support" key into
 * RecommendationRequestBody and back. The nested object goes to the ProjectSupport adapter taken
 * from the Moshi instance in the constructor, which reads or writes at the same reader or writer
 * position. Unknown keys are skipped, and a null or absent "project_support" makes fromJson throw.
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

public final class RecommendationRequestBodyJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter projectSupportAdapter;

    public RecommendationRequestBodyJsonAdapter(final Moshi moshi) {
        // Key table for selectName: "project_support" matches case 0 in fromJson, and any other
        // key yields -1.
        this.options = Options.of(new String[] { "project_support" });
        this.projectSupportAdapter = moshi.adapter(RecommendationRequestBody.ProjectSupport.class, EmptySet.INSTANCE, "project_support");
    }

    @Override
    public final Object fromJson(final JsonReader reader) {
        reader.beginObject();

        RecommendationRequestBody.ProjectSupport projectSupport = null;
        while (reader.hasNext()) {
            // If the key appears more than once, each occurrence is parsed and the last one wins.
            switch (reader.selectName(this.options)) {
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
                case 0: {
                    // The nested adapter consumes the whole ProjectSupport object, including its
                    // braces, which leaves the reader at the next key.
                    if ((projectSupport = (RecommendationRequestBody.ProjectSupport)this.projectSupportAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("project_support", "project_support", reader);
                    }
                    continue;
                }
            }
        }
        reader.endObject();

        // The check runs after endObject, so the object is fully consumed before a missing key is
        // reported. For {}, this throws missingProperty.
        if (projectSupport != null) {
            return new RecommendationRequestBody(projectSupport);
        }
        throw Util.missingProperty("project_support", "project_support", reader);
    }

    @Override
    public final void toJson(final JsonWriter writer, final Object o) {
        // Because of this guard, the adapter never writes a JSON null; a caller with a nullable
        // value must wrap the adapter with nullSafe.
        if (o == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        final RecommendationRequestBody value_ = (RecommendationRequestBody)o;
        writer.beginObject();
        writer.name("project_support");
        this.projectSupportAdapter.toJson(writer, value_.projectSupport);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 47 is the character count of the literal that follows.
        return StringBuilders.build(47, "GeneratedJsonAdapter(RecommendationRequestBody)", "toString(...)");
    }
}
