/*
 * Describes the main project index page request, which reads three root fields: the job post
 * index, willingness entry demand and a user by id, the latter two keyed by the same userId
 * variable. From the index it takes available search items, up to ten recommended keywords, the
 * first ten searched job posts with no cursor, and two fragments on the index type itself. From
 * the user it takes the profile's job willingness and the preference. Lists are declared leaf
 * first, since the object initializes properties in order and a nesting list must find its
 * children already built.
 */
package app.graphql.selections

import app.graphql.models.ErrorFactory
import app.graphql.schema.JobPost
import app.graphql.schema.PageInfo
import app.graphql.schema.Profile
import app.graphql.schema.ProfileJobWillingnessType
import app.graphql.schema.ProjectIndexPageAvailableJobPostSearchItemsType
import app.graphql.schema.ProjectIndexPageJobPostIndex
import app.graphql.schema.ProjectIndexPageJobPostIndexSearchedJobPosts_Connection
import app.graphql.schema.ProjectIndexPageJobPostSearchParameters
import app.graphql.schema.ProjectIndexPageKeyword
import app.graphql.schema.ProjectIndexPageKeywordConnection
import app.graphql.schema.ProjectIndexPageKeywordEdge
import app.graphql.schema.ProjectIndexPageSearchedJobPost
import app.graphql.schema.ProjectIndexPageSearchedJobPostEdge
import app.graphql.schema.Query
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.graphql.schema.UserPreference
import app.graphql.schema.WillingnessEntryDemand
import app.graphql.schema.WillingnessEntryDemandEnum
import app.profile.fields.JobPostSelections
import app.profile.fields.ProjectIndexPageFields
import app.profile.fields.ProjectIndexPageFragment
import app.profile.fields.RecommendedOccupationsSelections
import app.profile.fields.ScoutStatusSelections
import app.profile.fields.SearchHistorySelections
import app.profile.fields.WillingnessSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Compiled selection sets for the project index page query.
 */
object ProjectIndexPageSelections {
    /**
     * availableSearchItems is non-null, and its contents come only from the fragment on
     * ProjectIndexPageFragment.root. __typename sits beside it to match the
     * ProjectIndexPageAvailableJobPostSearchItems condition.
     */
    @JvmField
    val availableSearchItems: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.string.notNull()).build(),
        ErrorFactory.buildFragment(
            ProjectIndexPageFragment.root,
            "selections",
            "ProjectIndexPageAvailableJobPostSearchItems",
            listOf("ProjectIndexPageAvailableJobPostSearchItems"),
            ProjectIndexPageFragment.root
        )
    )

    /**
     * Recommended keyword nodes return only key, unlike the autocomplete keyword selection, which
     * also reads label.
     */
    @JvmField
    val keywordNode: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "key",
            ScalarTypes.string.notNull()
        ).build()
    )

    /**
     * node is nullable, so a keyword edge may carry no keyword.
     */
    @JvmField
    val keywordEdges: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "node",
            ProjectIndexPageKeyword.type
        )
            .selections(keywordNode)
            .build()
    )

    /**
     * Only edges is read from the keyword connection, so these recommendations have no page info
     * or cursors.
     */
    @JvmField
    val recommendedKeywords: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "edges",
            ProjectIndexPageKeywordEdge.type.list()
        )
            .selections(keywordEdges)
            .build()
    )

    /**
     * This matches the search page's page info. Because this request sends no after argument, the
     * endCursor returned is the one after the first ten posts.
     */
    @JvmField
    val pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder("hasNextPage", ScalarTypes.boolean.notNull()).build(),
        CompiledField.Builder("endCursor", ScalarTypes.string).build()
    )

    /**
     * This list and the three below repeat the lists in JobPostSearchPageSelections but are
     * separate objects, so changes there do not reach here.
     */
    @JvmField
    val jobPost: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.string.notNull()).build(),
        ErrorFactory.buildFragment(
            JobPostSelections.root,
            "selections",
            "JobPost",
            listOf("JobPost"),
            JobPostSelections.root
        ),
        CompiledField.Builder("id", ScalarTypes.string.notNull()).build()
    )

    @JvmField
    val searchedJobPostNode: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "jobPost",
            JobPost.type.notNull()
        )
            .selections(jobPost)
            .build()
    )

    /**
     * cursor is a non-null string while node is nullable, so an edge may hold no searched post.
     */
    @JvmField
    val searchedJobPostEdges: List<CompiledSelection> = listOf(
        CompiledField.Builder("cursor", ScalarTypes.string.notNull()).build(),
        CompiledField.Builder(
            "node",
            ProjectIndexPageSearchedJobPost.type
        )
            .selections(searchedJobPostNode)
            .build()
    )

    @JvmField
    val executedSearchParameters: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.string.notNull()).build(),
        ErrorFactory.buildFragment(
            ProjectIndexPageFields.root,
            "selections",
            "ProjectIndexPageJobPostSearchParameters",
            listOf("ProjectIndexPageJobPostSearchParameters"),
            ProjectIndexPageFields.root
        )
    )

    /**
     * Four fields are read: non-null page info, a nullable edge list, non-null search parameters
     * read through a fragment, and a non-null logParams string.
     */
    @JvmField
    val searchedJobPosts: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "pageInfo",
            PageInfo.type.notNull()
        )
            .selections(pageInfo)
            .build(),
        CompiledField.Builder(
            "edges",
            ProjectIndexPageSearchedJobPostEdge.type.list()
        )
            .selections(searchedJobPostEdges)
            .build(),
        CompiledField.Builder(
            "executedSearchParameters",
            ProjectIndexPageJobPostSearchParameters.type.notNull()
        )
            .selections(executedSearchParameters)
            .build(),
        CompiledField.Builder("logParams", ScalarTypes.string.notNull()).build()
    )

    /**
     * recommendedKeywords and searchedJobPosts each receive first = 10 through
     * ErrorFactory.singleArgument. searchedJobPosts gets no after or input argument here, unlike
     * in JobPostSearchPageSelections. The two fragments with condition
     * ProjectIndexPageJobPostIndex apply to this object itself, so the fields from
     * SearchHistorySelections.root and RecommendedOccupationsSelections.root merge with the ones
     * listed here.
     */
    @JvmField
    val projectIndexPageJobPostIndex: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.string.notNull()).build(),
        CompiledField.Builder(
            "availableSearchItems",
            ProjectIndexPageAvailableJobPostSearchItemsType.type.notNull()
        )
            .selections(availableSearchItems)
            .build(),
        CompiledField.Builder(
            "recommendedKeywords",
            ProjectIndexPageKeywordConnection.type
        )
            .arguments(
                ErrorFactory.singleArgument(
                    ProjectIndexPageJobPostIndex.recommendedKeywordsFirst,
                    Optional.Present(10)
                )
            )
            .selections(recommendedKeywords)
            .build(),
        ErrorFactory.buildFragment(
            SearchHistorySelections.root,
            "selections",
            "ProjectIndexPageJobPostIndex",
            listOf("ProjectIndexPageJobPostIndex"),
            SearchHistorySelections.root
        ),
        CompiledField.Builder(
            "searchedJobPosts",
            ProjectIndexPageJobPostIndexSearchedJobPosts_Connection.type
        )
            .arguments(
                ErrorFactory.singleArgument(
                    ProjectIndexPageJobPostIndex.searchedJobPostsFirst,
                    Optional.Present(10)
                )
            )
            .selections(searchedJobPosts)
            .build(),
        ErrorFactory.buildFragment(
            RecommendedOccupationsSelections.root,
            "selections",
            "ProjectIndexPageJobPostIndex",
            listOf("ProjectIndexPageJobPostIndex"),
            RecommendedOccupationsSelections.root
        )
    )

    /**
     * userId here uses the ID scalar, while the other userId fields in these lists are plain
     * strings. type is a non-null enum.
     */
    @JvmField
    val willingnessEntryDemand: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.string.notNull()).build(),
        CompiledField.Builder("userId", ScalarTypes.id.notNull()).build(),
        CompiledField.Builder(
            "type",
            WillingnessEntryDemandEnum.type.notNull()
        ).build()
    )

    /**
     * Willingness fields come only from the fragment on WillingnessSelections.root, matched
     * through __typename against ProfileJobWillingness.
     */
    @JvmField
    val jobWillingness: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.string.notNull()).build(),
        ErrorFactory.buildFragment(
            WillingnessSelections.root,
            "selections",
            "ProfileJobWillingness",
            listOf("ProfileJobWillingness"),
            WillingnessSelections.root
        )
    )

    /**
     * Both profile and its jobWillingness are typed non-null, so the willingness data sits two
     * required levels under userById.
     */
    @JvmField
    val profile: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.string.notNull()).build(),
        CompiledField.Builder("userId", ScalarTypes.string.notNull()).build(),
        CompiledField.Builder(
            "jobWillingness",
            ProfileJobWillingnessType.type.notNull()
        )
            .selections(jobWillingness)
            .build()
    )

    /**
     * preference is nullable one level up. Its scout status fields come from the fragment on
     * ScoutStatusSelections.root, with userId read beside it.
     */
    @JvmField
    val preference: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.string.notNull()).build(),
        ErrorFactory.buildFragment(
            ScoutStatusSelections.root,
            "selections",
            "UserPreference",
            listOf("UserPreference"),
            ScoutStatusSelections.root
        ),
        CompiledField.Builder("userId", ScalarTypes.string.notNull()).build()
    )

    /**
     * profile is non-null and preference nullable, so a user without preferences still returns id,
     * profile and __typename.
     */
    @JvmField
    val userById: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", ScalarTypes.string.notNull()).build(),
        CompiledField.Builder(
            "profile",
            Profile.type.notNull()
        )
            .selections(profile)
            .build(),
        CompiledField.Builder(
            "preference",
            UserPreference.type
        )
            .selections(preference)
            .build(),
        CompiledField.Builder("__typename", ScalarTypes.string.notNull()).build()
    )

    /**
     * willingnessEntryDemand and userById both take Optional.Present of the userId variable, so a
     * single variable value selects both. willingnessEntryDemand is nullable, while userById and
     * the index field are non-null.
     */
    @JvmField
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "projectIndexPageJobPostIndex",
            ProjectIndexPageJobPostIndex.type.notNull()
        )
            .selections(projectIndexPageJobPostIndex)
            .build(),
        CompiledField.Builder(
            "willingnessEntryDemand",
            WillingnessEntryDemand.type
        )
            .arguments(
                ErrorFactory.singleArgument(
                    Query.willingnessEntryDemandUserId,
                    Optional.Present(CompiledVariable("userId"))
                )
            )
            .selections(willingnessEntryDemand)
            .build(),
        CompiledField.Builder(
            "userById",
            User.type.notNull()
        )
            .arguments(
                ErrorFactory.singleArgument(
                    Query.userByIdUserId,
                    Optional.Present(CompiledVariable("userId"))
                )
            )
            .selections(userById)
            .build()
    )
}
