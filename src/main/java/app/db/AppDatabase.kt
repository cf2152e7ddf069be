/*
 * Defines the cache database. AppDatabase builds one queries object per table, all on the same
 * driver, and Schema lays out every table and view when a new file is created. Four tables get
 * dedicated classes with their own SQL. The rest use the generic TableQueries, whose callers write
 * their own statements through the exposed driver. Schema has a single version and no migration
 * steps.
 */
package app.db

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

/**
 * The app's SQLDelight database: the .sq tables its sync and screens cache the server's data in
 * (discover sections and polls, posts, projects, companies, candidacies and their messages, ...).
 */
class AppDatabase(driver: SqlDriver) : TransacterImpl(driver) {
    /**
     * Each property is built once with the database and reuses the constructor's driver, so every
     * queries object works on the same connection.
     */
    val discoverPollQueries = DiscoverPollQueries(driver)
    val discoverSectionQueries = DiscoverSectionQueries(driver)
    val messageQueries = MessageQueries(driver)
    val messagePageInfoQueries = MessagePageInfoQueries(driver)

    // The tables the sync writes row by row through their drivers (MultiActionFunction).
    val candidacyQueries = TableQueries(driver)
    /**
     * From here on every property is a plain TableQueries with no SQL of its own. They differ only
     * in name, and each wraps its own transacter over the shared driver, so the property a caller
     * picks does not decide which table it touches.
     */
    val companyQueries = TableQueries(driver)
    val premiumStatusQueries = TableQueries(driver)
    val meetupConfigurationQueries = TableQueries(driver)
    val notificationQueries = TableQueries(driver)
    val postConversionQueries = TableQueries(driver)
    val projectQueries = TableQueries(driver)
    val postQueries = TableQueries(driver)
    val postTaggedUserQueries = TableQueries(driver)
    val postSpaceQueries = TableQueries(driver)
    val premiumEntryQueries = TableQueries(driver)
    val userQueries = TableQueries(driver)
    val visitSuggestionQueries = TableQueries(driver)
    val visitTimeslotQueries = TableQueries(driver)
    val postDiscoverSectionQueries = TableQueries(driver)
    val projectDiscoverSectionQueries = TableQueries(driver)
    val postSpaceOrdinalQueries = TableQueries(driver)
    val postRelatedPostQueries = TableQueries(driver)

    /**
     * Under the SqlSchema contract, drivers call create for a file with no schema and migrate when
     * the stored version is older than version.
     */
    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        // A file built by create is stamped with this version. Raising it without adding steps to
        // migrate would leave existing files' tables as they are, since migrate does nothing.
        override val version: Long = 1

        // Views store no rows and are evaluated on each read, so writes to the underlying tables
        // show up at once. Inner joins drop rows: a project whose Company row is not cached is
        // absent from ProjectFraction, and a candidacy missing its Project or Company row is
        // absent from CandidacyDetail. PostFraction, by contrast, keeps such posts with null
        // company columns. In PostConversionDetail a null targetProjectId gives null project
        // columns and an isProjectApplied of 0, because ca.projectId = NULL never matches.
        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // A null identifier keeps the driver from caching these one-off statements, and 0
            // means no bound parameters. Statements run in list order: all tables first, then all
            // views.
            for (statement in TABLES + VIEWS) driver.execute(null, statement, 0)
            return QueryResult.Unit
        }

        /** There is no earlier version of the file to move from. */
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> = QueryResult.Unit

        // One statement per table. Flags such as isVoted or isRead are INTEGER columns, as are the
        // *At columns. The link tables (PostDiscoverSection, ProjectDiscoverSection,
        // PostTaggedUser, PostRelatedPost) key on the pair of ids, so a post appears at most once
        // per section and ordinal sets its place. CurrentUserPremiumUserSubscriptionStatus,
        // FlowProfilePromptImpression, PostLikeButtonCoachMarkShowCount and
        // ProfileImpressionClosePrivacySettingCoach have no key, so nothing stops repeated rows.
        // Project.isNew becomes 0 when an insert omits it.
        private val TABLES = listOf(
            "CREATE TABLE Candidacy (candidacyId INTEGER NOT NULL PRIMARY KEY, createdAt INTEGER NOT NULL, " +
                "comment TEXT, statusCode TEXT, projectId INTEGER NOT NULL, unreadMessageCount INTEGER NOT NULL, " +
                "kind TEXT, latestMessageId TEXT, premiumEntryDeadlineAt INTEGER, premiumEntryId INTEGER, " +
                "userSentMessageCount INTEGER NOT NULL, projectSentMessageCount INTEGER NOT NULL, " +
                "shouldReply INTEGER NOT NULL)",
            "CREATE TABLE Company (companyId INTEGER NOT NULL PRIMARY KEY, name TEXT NOT NULL, avatar TEXT, " +
                "fontColorCode TEXT, slug TEXT)",
            "CREATE TABLE CurrentUserPremiumUserSubscriptionStatus (isPremium INTEGER NOT NULL, " +
                "isEnablePremiumEntry INTEGER NOT NULL)",
            "CREATE TABLE DiscoverPoll (discoverPollId INTEGER NOT NULL PRIMARY KEY, title TEXT NOT NULL, " +
                "isVoted INTEGER NOT NULL, votedOptionId INTEGER, optionLeft TEXT NOT NULL, optionRight TEXT NOT NULL)",
            "CREATE TABLE DiscoverSection (sectionId TEXT NOT NULL PRIMARY KEY, expiresAt INTEGER NOT NULL, " +
                "title TEXT NOT NULL, type TEXT NOT NULL, params TEXT, itemType TEXT, componentType TEXT, " +
                "countryCode TEXT NOT NULL, languageCode TEXT NOT NULL)",
            "CREATE TABLE FlowProfilePromptImpression (impressedAt INTEGER NOT NULL)",
            "CREATE TABLE MeetupConfiguration (projectId INTEGER NOT NULL PRIMARY KEY, heldAt INTEGER)",
            "CREATE TABLE Message (messageId TEXT NOT NULL PRIMARY KEY, projectId INTEGER NOT NULL, clientUuid TEXT, " +
                "state TEXT NOT NULL, contentType TEXT NOT NULL, isSentByMe INTEGER NOT NULL, body TEXT, name TEXT, " +
                "avatar TEXT, userId INTEGER, companyId INTEGER, visitSuggestionId INTEGER, createdAt INTEGER NOT NULL, " +
                "isEdited INTEGER NOT NULL, isDeleted INTEGER NOT NULL)",
            "CREATE TABLE MessageDraft (projectId INTEGER NOT NULL PRIMARY KEY, draft TEXT NOT NULL)",
            "CREATE TABLE MessagePageInfo (projectId INTEGER NOT NULL PRIMARY KEY, currentPage INTEGER NOT NULL, " +
                "nextPage INTEGER, total INTEGER NOT NULL, expiresAt INTEGER NOT NULL)",
            "CREATE TABLE Notification (notificationId INTEGER NOT NULL PRIMARY KEY, title TEXT, message TEXT NOT NULL, " +
                "category TEXT, createdAt INTEGER NOT NULL, url TEXT, avatar TEXT, avatarTargetUrl TEXT, cover TEXT, " +
                "isRead INTEGER NOT NULL)",
            "CREATE TABLE NotificationPageInfo (key TEXT NOT NULL, notificationId INTEGER NOT NULL, " +
                "page INTEGER NOT NULL, ordinalInPage INTEGER NOT NULL, PRIMARY KEY (key, notificationId))",
            "CREATE TABLE PageInfo (key TEXT NOT NULL PRIMARY KEY, expiresAt INTEGER NOT NULL, " +
                "currentPage INTEGER NOT NULL, nextPage INTEGER)",
            "CREATE TABLE Post (postId INTEGER NOT NULL PRIMARY KEY, title TEXT NOT NULL, canonicalUrl TEXT, " +
                "content TEXT, publishedAt INTEGER, writerUserId INTEGER, companyId INTEGER, image TEXT, " +
                "isLiked INTEGER NOT NULL, postSpaceId INTEGER, postConversionId INTEGER, tagNames TEXT, " +
                "contentFormat TEXT)",
            "CREATE TABLE PostConversion (postConversionId INTEGER NOT NULL PRIMARY KEY, type TEXT NOT NULL, " +
                "isVisible INTEGER NOT NULL, targetProjectId INTEGER)",
            "CREATE TABLE PostDiscoverSection (sectionId TEXT NOT NULL, postId INTEGER NOT NULL, " +
                "ordinal INTEGER NOT NULL, PRIMARY KEY (sectionId, postId))",
            "CREATE TABLE PostLikeButtonCoachMarkShowCount (shownAt INTEGER NOT NULL)",
            "CREATE TABLE PostPageInfo (key TEXT NOT NULL, postId INTEGER NOT NULL, page INTEGER NOT NULL, " +
                "ordinalInPage INTEGER NOT NULL, PRIMARY KEY (key, postId))",
            "CREATE TABLE PostRelatedPost (postId INTEGER NOT NULL, relatedPostId INTEGER NOT NULL, " +
                "ordinal INTEGER NOT NULL, PRIMARY KEY (postId, relatedPostId))",
            "CREATE TABLE PostSpace (postSpaceId INTEGER NOT NULL PRIMARY KEY, slug TEXT NOT NULL, title TEXT NOT NULL, " +
                "coverImage TEXT, isIsolated INTEGER NOT NULL, companyId INTEGER, description TEXT)",
            "CREATE TABLE PostSpaceOrdinalInCompany (postSpaceId INTEGER NOT NULL PRIMARY KEY, " +
                "companyId INTEGER NOT NULL, ordinalInCompany INTEGER NOT NULL)",
            "CREATE TABLE PostTaggedUser (postId INTEGER NOT NULL, userId INTEGER NOT NULL, ordinal INTEGER NOT NULL, " +
                "PRIMARY KEY (postId, userId))",
            "CREATE TABLE PremiumEntry (premiumEntryId INTEGER NOT NULL PRIMARY KEY, body TEXT NOT NULL, " +
                "sentAt INTEGER NOT NULL)",
            "CREATE TABLE ProfileImpressionClosePrivacySettingCoach (closedAt INTEGER NOT NULL)",
            "CREATE TABLE Project (projectId INTEGER NOT NULL PRIMARY KEY, title TEXT NOT NULL, description TEXT, " +
                "lookingFor TEXT, image TEXT, isOpen INTEGER NOT NULL, companyId INTEGER NOT NULL, location TEXT, " +
                "locationSuffix TEXT, address TEXT, latitude REAL, longitude REAL, isOnlineMeetup INTEGER, " +
                "category TEXT, directlyApplicablePostId INTEGER, isBookmarked INTEGER NOT NULL, " +
                "isNew INTEGER NOT NULL DEFAULT 0, kind TEXT, status TEXT, postId INTEGER, links TEXT, " +
                "hiringTypeAndLabels TEXT)",
            "CREATE TABLE ProjectClickHistoryOnSearch (projectId INTEGER NOT NULL PRIMARY KEY, clickedAt INTEGER NOT NULL)",
            "CREATE TABLE ProjectDiscoverSection (sectionId TEXT NOT NULL, projectId INTEGER NOT NULL, " +
                "ordinal INTEGER NOT NULL, PRIMARY KEY (sectionId, projectId))",
            "CREATE TABLE User (userId INTEGER NOT NULL PRIMARY KEY, name TEXT NOT NULL, position TEXT, avatar TEXT, " +
                "introduction TEXT)",
            "CREATE TABLE VisitSuggestion (visitSuggestionId INTEGER NOT NULL PRIMARY KEY, messageId TEXT NOT NULL, " +
                "state TEXT, fixedTimeslot INTEGER)",
            "CREATE TABLE VisitTimeslot (visitTimeslotId INTEGER NOT NULL PRIMARY KEY, " +
                "visitSuggestionId INTEGER NOT NULL, messageId TEXT NOT NULL, isAcceptedByUser INTEGER NOT NULL, " +
                "startedAt INTEGER NOT NULL, endedAt INTEGER NOT NULL)",
        )

        /** The joined rows the list screens read, named as their queries name them. */
        private val VIEWS = listOf(
            "CREATE VIEW PostFraction AS SELECT p.postId, p.title, p.isLiked, p.image, p.tagNames, " +
                "c.companyId, c.name AS companyName, c.avatar AS companyAvatar, " +
                "c.fontColorCode AS companyFontColorCode, s.title AS postSpaceTitle " +
                "FROM Post p LEFT JOIN Company c ON c.companyId = p.companyId " +
                "LEFT JOIN PostSpace s ON s.postSpaceId = p.postSpaceId",
            "CREATE VIEW ProjectFraction AS SELECT p.projectId, p.title, p.lookingFor, p.image, p.isBookmarked, " +
                "p.isNew, p.kind AS type, c.companyId, c.name AS companyName, c.avatar AS companyAvatar, " +
                "c.fontColorCode AS companyFontColorCode, m.heldAt AS meetupHeldAt, p.hiringTypeAndLabels " +
                "FROM Project p JOIN Company c ON c.companyId = p.companyId " +
                "LEFT JOIN MeetupConfiguration m ON m.projectId = p.projectId",
            "CREATE VIEW PostConversionDetail AS SELECT pc.postConversionId, pc.isVisible, p.projectId, " +
                "p.title AS projectTitle, p.isBookmarked AS isProjectBookmarked, p.isOpen AS canProjectApply, " +
                "EXISTS (SELECT 1 FROM Candidacy ca WHERE ca.projectId = p.projectId) AS isProjectApplied, " +
                "c.name AS companyName, c.avatar AS companyAvatar " +
                "FROM PostConversion pc LEFT JOIN Project p ON p.projectId = pc.targetProjectId " +
                "LEFT JOIN Company c ON c.companyId = p.companyId",
            "CREATE VIEW CandidacyDetail AS SELECT ca.candidacyId, ca.projectId, ca.comment, ca.statusCode, " +
                "ca.createdAt, ca.kind, ca.premiumEntryDeadlineAt, p.title AS projectTitle, " +
                "p.lookingFor AS projectLookingFor, p.image AS projectImage, p.companyId, " +
                "p.location AS projectLocation, p.locationSuffix AS projectLocationSuffix, " +
                "p.latitude AS projectLatitude, p.longitude AS projectLongitude, " +
                "p.isOnlineMeetup AS projectIsOnlineMeetup, p.category AS projectCategory, " +
                "p.directlyApplicablePostId AS projectDirectlyApplicablePostId, c.name AS companyName, " +
                "c.avatar AS companyAvatar, pe.body AS premiumEntryBody, pe.sentAt AS premiumEntrySentAt " +
                "FROM Candidacy ca JOIN Project p ON p.projectId = ca.projectId " +
                "JOIN Company c ON c.companyId = p.companyId " +
                "LEFT JOIN PremiumEntry pe ON pe.premiumEntryId = ca.premiumEntryId",
        )
    }
}
