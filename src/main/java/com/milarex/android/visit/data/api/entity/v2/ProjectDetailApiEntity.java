/*
 * Holds the project screen's data as the server's JSON gives it, in immutable public fields, with
 * @Json mapping each snake_case key to a camelCase field. One response nests the team
 * (StaffingApiEntity), captioned images, meetup settings, exposed candidates and recommenders, so
 * the whole screen is built from this single object. The class has no logic; the constructor only
 * stores each argument.
 */
package com.milarex.android.visit.data.api.entity.v2;

import com.squareup.moshi.Json;

import java.util.List;

/** A project (job post) as the project screen shows it; read by Moshi's reflective adapter. */
public final class ProjectDetailApiEntity {
    /**
     * Moshi's reflective class adapter fills fields without running the constructor, so a key
     * missing from the JSON leaves its field at the JVM default: null for strings, lists and
     * objects, 0 for ids and counts, false for flags.
     */
    public final long id;
    public final String title;
    @Json(name = "looking_for")
    public final String lookingFor;
    public final String location;
    @Json(name = "company_id")
    public final long companyId;
    public final boolean bookmarked;
    @Json(name = "candidate_count")
    public final int candidateCount;
    @Json(name = "plain_description")
    public final String plainDescription;
    @Json(name = "what_plain_description")
    public final String whatPlainDescription;
    @Json(name = "why_plain_description")
    public final String whyPlainDescription;
    @Json(name = "how_plain_description")
    public final String howPlainDescription;
    @Json(name = "is_meetup")
    public final boolean isMeetup;
    /**
     * Each staffing pairs a member with a description and a cover post, a PostFractionApiEntity.
     */
    public final List<StaffingApiEntity> staffings;
    public final List<CaptionedImageApiEntity> images;
    @Json(name = "meetup_configuration")
    public final MeetupConfigurationApiEntity meetupConfiguration;
    /**
     * Exposed candidates and recommenders reuse StaffingApiEntity.User, so they carry the same id,
     * name, position and avatar fields as team members.
     */
    @Json(name = "exposed_candidates")
    public final List<StaffingApiEntity.User> exposedCandidates;
    public final List<StaffingApiEntity.User> recommenders;

    public ProjectDetailApiEntity(long id, String title, String lookingFor, String location, long companyId,
                                  boolean bookmarked, int candidateCount, String plainDescription, String whatPlainDescription,
                                  String whyPlainDescription, String howPlainDescription, boolean isMeetup,
                                  List<StaffingApiEntity> staffings, List<CaptionedImageApiEntity> images,
                                  MeetupConfigurationApiEntity meetupConfiguration, List<StaffingApiEntity.User> exposedCandidates,
                                  List<StaffingApiEntity.User> recommenders) {
        this.id = id;
        this.title = title;
        this.lookingFor = lookingFor;
        this.location = location;
        this.companyId = companyId;
        this.bookmarked = bookmarked;
        this.candidateCount = candidateCount;
        this.plainDescription = plainDescription;
        this.whatPlainDescription = whatPlainDescription;
        this.whyPlainDescription = whyPlainDescription;
        this.howPlainDescription = howPlainDescription;
        this.isMeetup = isMeetup;
        this.staffings = staffings;
        this.images = images;
        this.meetupConfiguration = meetupConfiguration;
        this.exposedCandidates = exposedCandidates;
        this.recommenders = recommenders;
    }
}
