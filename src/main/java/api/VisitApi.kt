package api

import com.milarex.android.visit.data.api.entity.v1.ProjectFilterItemsStateApiEntity
import com.milarex.android.visit.data.api.entity.v2.CompanyDetailApiEntity
import com.milarex.android.visit.data.api.entity.v2.EnvironmentApiEntity
import com.milarex.android.visit.data.api.entity.v2.MemberApiEntity
import com.milarex.android.visit.data.api.entity.v2.MembershipSectionApiEntity
import com.milarex.android.visit.data.api.entity.v2.PostFractionApiEntity
import com.milarex.android.visit.data.api.entity.v2.ProjectDetailApiEntity
import com.milarex.android.visit.data.api.entity.v2.ProjectRecommendationApiEntity
import com.milarex.android.visit.data.api.entity.v2.PushPreferenceSettingApiEntity
import com.milarex.android.visit.data.api.entity.v2.RecommendationRequestBody
import data.ServiceStatus
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Retrofit service of the visit server (https://www.service.example). `fields` and `expand` name
 * the properties and nested objects the reply carries (the raw sets of app.api.fieldsets).
 */
@JvmSuppressWildcards
interface VisitApi {
    /** Whether the service is under maintenance, and the message to show while it is. */
    @GET("api/v1/service_status")
    suspend fun getServiceStatus(): ServiceStatus

    /** The A/B test groups the user is in: test name to group. */
    @GET("api/v1/ab_tests")
    fun getAbTests(): Call<Map<String, String>>

    @GET("api/v1/projects/{id}")
    fun getProject(
        @Path("id") id: Long,
        @Query("fields") fields: Set<Any?>,
        @Query("expand") expand: Set<Any?>,
    ): Single<ProjectDetailApiEntity>

    @GET("api/v1/projects/{id}/recommendations")
    fun getProjectRecommendations(
        @Path("id") id: Long,
        @Query("fields") fields: Set<Any?>,
        @Query("expand") expand: Set<Any?>,
    ): Single<List<ProjectRecommendationApiEntity>>

    @POST("api/v1/projects/{id}/bookmark")
    fun bookmarkProject(@Path("id") id: Long): Completable

    /** Records that the user recommended a project to others, and where it was posted. */
    @POST("api/v1/project_supports")
    suspend fun recommendProject(@Body body: RecommendationRequestBody)

    /** Applies to a project; exposed lets the company see the profile. 429 once the user's limit is reached. */
    @FormUrlEncoded
    @POST("api/v1/projects/{id}/candidacies")
    fun applyProject(@Path("id") id: Long, @Field("comment") comment: String, @Field("exposed") exposed: Boolean): Completable

    /** A company as its page shows it. */
    @GET("api/v1/companies/{id}")
    fun getCompany(@Path("id") id: Long): Single<CompanyDetailApiEntity>

    /** The company's posts, newest first. */
    @GET("api/v1/companies/{id}/posts")
    fun getCompanyPosts(@Path("id") companyId: Long): Single<List<PostFractionApiEntity>>

    /** Follows the company; the company's page then shows it as followed. */
    @POST("api/v1/companies/{id}/follow")
    fun followCompany(@Path("id") id: Long): Completable

    /** Stops following the company. */
    @DELETE("api/v1/companies/{id}/follow")
    fun unfollowCompany(@Path("id") id: Long): Completable

    /** A company's projects in the given order ("recent": newest first), filtered by the sets given. */
    @GET("api/v1/companies/{id}/projects")
    fun searchCompanyProjects(
        @Path("id") companyId: Long,
        @Query("sort") sort: String,
        @Query("occupation_types") occupationTypes: Set<Any?>,
        @Query("statuses") statuses: Set<Any?>,
        @Query("categories") categories: Set<Any?>,
    ): Single<List<ProjectDetailApiEntity>>

    /** The sections (teams) of a company's members page, a page of perPage sections. */
    @GET("api/v1/companies/{id}/membership_sections")
    fun getMembershipSections(
        @Path("id") companyId: Long,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("fields") fields: Set<Any?>,
        @Query("member_fields") memberFields: Set<Any?>,
    ): Single<List<MembershipSectionApiEntity>>

    /** A page of perPage of a company's members. */
    @GET("api/v1/companies/{id}/members")
    fun getCompanyMembers(
        @Path("id") companyId: Long,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Single<List<MemberApiEntity>>

    /** The discover tab's sections for the user's country and language. */
    @GET("api/v1/discover/sections")
    suspend fun getDiscoverSections(): model.DiscoverResponse

    /** A page of the messages of the candidacy with [key]. */
    @GET("api/v1/candidacies/{key}/messages")
    suspend fun getMessages(@Path("key") key: String, @Query("page") page: Int): model.MessageContent

    /** A page of the messages of the thread of the project with slug [name]. */
    @GET("api/v1/projects/{name}/messages")
    suspend fun getMessagesOfThread(@Path("name") name: String, @Query("page") page: Int): model.MessageContent

    /** The countries the app is offered in, the default one and the signed-in user's. */
    @GET("api/v2/environment")
    fun getEnvironment(): Single<EnvironmentApiEntity>

    /** Sets the signed-in user's country (its code); 422 for a country the app isn't offered in. */
    @FormUrlEncoded
    @PUT("api/v2/users/me/country")
    fun updateCountry(@Field("country") code: String): Completable

    /** The interests a user can follow. */
    @GET("api/v1/interests")
    fun getInterests(): Single<List<entities.Interest>>

    /** Replaces the signed-in user's interests with those of the ids. */
    @FormUrlEncoded
    @POST("api/v1/users/me/interests")
    fun updateInterests(@Field("interest_ids[]") ids: List<Long>): Completable

    /** The choices the project search filters offer (the occupation types among them). */
    @GET("api/v1/project_filter_items")
    fun getProjectFilterItemsState(): Single<ProjectFilterItemsStateApiEntity>

    /** Sets the signed-in user's occupation type. */
    @FormUrlEncoded
    @POST("api/v1/users/me/occupation_type")
    fun updateOccupationType(@Field("occupation_type_id") id: Long): Completable

    /**
     * Adds a working history (a company and the position held there) to the signed-in user's profile; the
     * profile flow also gives its months (yyyy-MM, no end while current), a description and whether it is current.
     */
    @FormUrlEncoded
    @POST("api/v1/users/me/working_histories")
    fun addWorkingHistory(
        @Field("company_name") companyName: String,
        @Field("position") position: String,
        @Field("started_at") startedAt: String? = null,
        @Field("ended_at") endedAt: String? = null,
        @Field("description") description: String? = null,
        @Field("is_current") isCurrent: Boolean? = null,
    ): Completable

    /** Adds an academic record, known by its end date's year and day, to the signed-in user's profile. */
    @FormUrlEncoded
    @POST("api/v1/users/me/academic_records")
    fun addAcademicRecord(@Field("end_date_year") endDateYear: Int, @Field("end_date_day") endDateDay: Int): Completable

    /** The signed-in user's push notification settings. */
    @GET("api/v1/users/me/push_preference_settings")
    fun getPushPreferenceSettings(): Single<List<PushPreferenceSettingApiEntity>>

    /** Turns one of the signed-in user's push notification settings on or off. */
    @FormUrlEncoded
    @PUT("api/v1/users/me/push_preference_settings/{id}")
    fun updatePushPreferenceSetting(@Path("id") id: Long, @Field("enabled") enabled: Boolean): Completable
}
