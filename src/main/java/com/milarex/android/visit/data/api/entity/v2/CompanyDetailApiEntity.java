package com.milarex.android.visit.data.api.entity.v2;

import com.squareup.moshi.Json;

import java.util.List;

/** A company as its page and the project screen show it; read by Moshi's reflective adapter. */
public final class CompanyDetailApiEntity {
    public final long id;
    public final String name;
    @Json(name = "avatar_url")
    public final String avatarUrl;
    @Json(name = "font_color_code")
    public final String color;
    public final String address;
    public final Double latitude;
    public final Double longitude;
    public final String url;
    @Json(name = "founded_on")
    public final String foundedOn;
    @Json(name = "member_count")
    public final Integer memberCount;
    @Json(name = "misc_tags")
    public final List<MiscTag> miscTags;
    @Json(name = "mission_statement")
    public final String missionStatement;
    /** How the company began. */
    public final String origin;
    /** The company's works, as its home tab's portfolio shows them. */
    @Json(name = "portfolio_projects")
    public final List<PortfolioProject> portfolioProjects;
    /** The values the company shows (its features: a title and a description each). */
    @Json(name = "visible_company_values")
    public final List<CompanyValue> visibleCompanyValues;
    /** Whether the signed-in user follows the company. */
    @Json(name = "is_following")
    public final boolean isFollowing;

    public CompanyDetailApiEntity(long id, String name, String avatarUrl, String color, String address, Double latitude,
                                  Double longitude, String url, String foundedOn, Integer memberCount, List<MiscTag> miscTags,
                                  String missionStatement, String origin,
                                  List<PortfolioProject> portfolioProjects, List<CompanyValue> visibleCompanyValues,
                                  boolean isFollowing) {
        this.id = id;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.color = color;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.url = url;
        this.foundedOn = foundedOn;
        this.memberCount = memberCount;
        this.miscTags = miscTags;
        this.missionStatement = missionStatement;
        this.origin = origin;
        this.portfolioProjects = portfolioProjects;
        this.visibleCompanyValues = visibleCompanyValues;
        this.isFollowing = isFollowing;
    }

    /** A work of the company: its title, image and page. */
    public static final class PortfolioProject {
        public final String title;
        @Json(name = "image_url")
        public final String imageUrl;
        @Json(name = "canonical_url")
        public final String canonicalUrl;

        public PortfolioProject(String title, String imageUrl, String canonicalUrl) {
            this.title = title;
            this.imageUrl = imageUrl;
            this.canonicalUrl = canonicalUrl;
        }
    }

    /** A value of the company. */
    public static final class CompanyValue {
        public final String id;
        public final String description;
        @Json(name = "feature_title")
        public final String featureTitle;

        public CompanyValue(String id, String description, String featureTitle) {
            this.id = id;
            this.description = description;
            this.featureTitle = featureTitle;
        }
    }

    /** A free tag of the company. */
    public static final class MiscTag {
        public final long id;
        public final String caption;

        public MiscTag(long id, String caption) {
            this.id = id;
            this.caption = caption;
        }
    }
}
