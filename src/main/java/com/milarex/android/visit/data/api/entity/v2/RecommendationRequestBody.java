/*
 * Immutable request payload that wraps one ProjectSupport record, which holds a project id and two
 * boolean flags. Both levels have value-style equality, hashing and a text form. The Moshi
 * adapters generated for the two JsonClass-annotated classes read and write them, and toString
 * prints the JSON key names rather than the Java field names. Equality and hashing on the outer
 * body depend only on the nested record.
 */
package com.milarex.android.visit.data.api.entity.v2;

import moshi.JsonClass;

import runtime.Intrinsics;

import hashing.HashCodes;

@JsonClass(generateAdapter = true)
public final class RecommendationRequestBody {
    /**
     * The constructor stores this with no null check, but hashCode calls its hashCode directly, so
     * hashing needs it to be non-null.
     */
    public final ProjectSupport projectSupport;

    public RecommendationRequestBody(final ProjectSupport projectSupport) {
        this.projectSupport = projectSupport;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;

        if (!(o instanceof RecommendationRequestBody)) return false;

        final RecommendationRequestBody recommendationRequestBody = (RecommendationRequestBody)o;

        if (!Intrinsics.areEqual(this.projectSupport, recommendationRequestBody.projectSupport)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return this.projectSupport.hashCode();
    }

    @Override
    public final String toString() {
        return "RecommendationRequestBody(project_support=" + this.projectSupport + ")";
    }

    @JsonClass(generateAdapter = true)
    public static final class ProjectSupport {
        public final long projectId;
        public final boolean postToFbWall;
        public final boolean postToTwitter;

        public ProjectSupport(final long projectId, final boolean postToFbWall, final boolean postToTwitter) {
            this.projectId = projectId;
            this.postToFbWall = postToFbWall;
            this.postToTwitter = postToTwitter;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;

            if (!(o instanceof ProjectSupport)) return false;

            final ProjectSupport projectSupport = (ProjectSupport)o;

            // Compares all three fields, so two records with the same project id but one different
            // flag are not equal.
            if (this.projectId != projectSupport.projectId) return false;
            if (this.postToFbWall != projectSupport.postToFbWall) return false;
            if (this.postToTwitter != projectSupport.postToTwitter) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the fields in declaration order. It starts from Long.hashCode(projectId),
            // multiplies that by 31 and lets HashCodes.combine mix in postToFbWall, then adds
            // Boolean.hashCode(postToTwitter), which is 1231 for true and 1237 for false. For
            // projectId 5, combine receives 155.
            int hashCode = Long.hashCode(this.projectId);
            hashCode = HashCodes.combine(this.postToFbWall, hashCode * 31, 31);
            hashCode = Boolean.hashCode(this.postToTwitter) + hashCode;
            return hashCode;
        }

        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder("ProjectSupport(project_id=");
            sb.append(this.projectId);
            sb.append(", post_to_fb_wall=");
            sb.append(this.postToFbWall);
            sb.append(", post_to_twitter=");
            sb.append(this.postToTwitter);
            sb.append(")");

            return sb.toString();
        }
    }
}
