/*
 * Runs read queries against several SQLDelight databases through one Query subclass, where each
 * constructor fixes which statement an instance stands for by the index it passes on. That index
 * picks, in every overridden method, the database type to cast to, the tables whose writes notify
 * listeners, the SQL and binder to execute, and the label that toString reports. For a given
 * index, addListener and removeListener must name the same tables, so that a listener added for a
 * query can be dropped later. Each call to execute reads the current rows, and the base Query
 * turns each row into a value through the mapper handed to the primary constructor.
 */
package app.analytics.events

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.database.RecordDatabase
import app.dispatch.DispatchLambda
import app.membership.SlugRowMapper
import app.profile.occupation.DispatchFunction

// Several generated .sq queries share this class; queryIndex selects which one it runs.
internal class SqlQuery(
    val database: TransacterImpl,
    val argument: Any?,
    mapper: (SqlCursor) -> Any?,
    val queryIndex: Int,
) : Query<Any>(mapper as (SqlCursor) -> Any) {
  /**
   * Each secondary constructor only fixes queryIndex for one statement. The database type given
   * here must be the type that the matching branch casts to, or else the listener and execute
   * branches throw ClassCastException. For example, this one yields 8, which reads a post's
   * company from a PostDatabase.
   */
  constructor(database: PostDatabase, postId: PostId, mapper: RowMapper) : this(database, postId,
      mapper, 8)

  /**
   * The trailing Byte is never read. It only makes this overload's signature differ from the one
   * below, which has the same first three parameter types. A caller passes any Byte to get index
   * 19, the post's writer, instead of 12, the post's space.
   */
  constructor(database: PostDatabase, postId: PostId, mapper: PostRowMapper, unused_: Byte) : this(
      database, postId, mapper, queryIndex = 19)

  constructor(database: PostDatabase, postId: PostId, mapper: PostRowMapper) : this(database,
      postId, mapper, queryIndex = 12)

  constructor(database: ProjectDatabase, projectId: ProjectId, mapper: RowMapper) : this(database,
      projectId, mapper, queryIndex = 3)

  constructor(database: ProjectDatabase, messageId: MessageId, mapper: DispatchingFunction) : this(
      database, messageId, mapper, 22)

  constructor(database: ConversionDatabase, postId: PostId, mapper: PostRowMapper) : this(database,
      postId, mapper, 11)

  constructor(database: ProjectDatabase, key: PageInfoKey, mapper: RowMapper) : this(database, key,
      mapper, 7)

  /**
   * Uses the same Byte device. With the Byte, a PostFractionDatabase and a post id select 18, the
   * users tagged on the post. The constructor two below, without the Byte, selects 14, the related
   * posts.
   */
  constructor(database: PostFractionDatabase, postId: PostId, mapper: PostRowMapper, unused_: Byte) : this(
      database, postId, mapper, queryIndex = 18)

  /**
   * With the Byte this selects 4, the message page info of a project. The constructor at the same
   * types without it selects 3, the project's message draft.
   */
  constructor(database: ProjectDatabase, projectId: ProjectId, mapper: RowMapper, unused_: Byte) : this(
      database, projectId, mapper, queryIndex = 4)

  constructor(database: PostFractionDatabase, postId: PostId, mapper: PostRowMapper) : this(database,
      postId, mapper, queryIndex = 14)

  constructor(database: PostFractionDatabase, sectionId: DiscoverSectionId, mapper: RowMapper) : this(
      database, sectionId, mapper, 9)

  /**
   * Builds the single-key lookup on the records table, index 23. The key string becomes argument.
   */
  constructor(database: RecordDatabase, key: String, mapper: DispatchFunction) : this(database, key,
      mapper, 23)

  constructor(database: ConversionDatabase, sectionId: DiscoverSectionId, mapper: DispatchingFunction) : this(
      database, sectionId, mapper, 21)

  /**
   * Index 1 compares this slug with Company.slug. A post-space slug lookup is a different case,
   * index 16.
   */
  constructor(database: ProjectDatabase, slug: String, mapper: SlugRowMapper) : this(database, slug,
      mapper, 1)

  constructor(database: ProjectDatabase, postId: PostId, mapper: PostRowMapper) : this(database,
      postId, mapper, 13)

  constructor(database: ProjectDatabase, sectionId: DiscoverSectionId, mapper: SlugRowMapper) : this(
      database, sectionId, mapper, 2)

  constructor(database: ProjectDatabase, postSpaceId: PostSpaceId, mapper: PostRowMapper) : this(
      database, postSpaceId, mapper, 15)

  /**
   * This is the only constructor that takes a CandidacyDatabase. Its index 0 reads CandidacyDetail
   * rows for the project id.
   */
  constructor(database: CandidacyDatabase, projectId: ProjectId, mapper: DispatchLambda) : this(
      database, projectId, mapper, 0)

  constructor(database: ProjectDatabase, messageId: MessageId, mapper: RowMapper) : this(database,
      messageId, mapper, 5)

  /**
   * Registers the listener on the driver for the table names listed for the selected index, so a
   * write to any of those tables notifies it and the query can be re-run. Some lists differ from
   * the FROM clause. For example, index 9 reads PostFraction but listens on Post, Company,
   * PostSpace and PostDiscoverSection. Because listeners are keyed by table, one write to
   * PostSpace notifies instances of 15 and 16 alike.
   */
  override fun addListener(listener: Query.Listener) {
    when (queryIndex) {
      0 -> (database as CandidacyDatabase).driver.addListener("Candidacy", "Project", "Company",
          "PremiumEntry", listener = listener)
      1 -> (database as ProjectDatabase).driver.addListener("Company", listener = listener)
      2 -> (database as ProjectDatabase).driver.addListener("DiscoverSection", listener = listener)
      3 -> (database as ProjectDatabase).driver.addListener("MessageDraft", listener = listener)
      4 -> (database as ProjectDatabase).driver.addListener("MessagePageInfo", listener = listener)
      5 -> (database as ProjectDatabase).driver.addListener("Message", listener = listener)
      6 -> (database as PostFractionDatabase).driver.addListener("Notification",
          "NotificationPageInfo", "PageInfo", listener = listener)
      7 -> (database as ProjectDatabase).driver.addListener("PageInfo", listener = listener)
      8 -> (database as PostDatabase).driver.addListener("Company", "Post", listener = listener)
      9 -> (database as PostFractionDatabase).driver.addListener("Post", "Company", "PostSpace",
          "PostDiscoverSection", listener = listener)
      10 -> (database as ConversionDatabase).driver.addListener("Post", "Company", "PostSpace",
          "PostPageInfo", "PageInfo", listener = listener)
      11 -> (database as ConversionDatabase).driver.addListener("PostConversion", "Project",
          "Company", "Post", listener = listener)
      12 -> (database as PostDatabase).driver.addListener("PostSpace", "Post", listener = listener)
      13 -> (database as ProjectDatabase).driver.addListener("Post", listener = listener)
      14 -> (database as PostFractionDatabase).driver.addListener("Post", "Company", "PostSpace",
          "PostRelatedPost", listener = listener)
      15 -> (database as ProjectDatabase).driver.addListener("PostSpace", listener = listener)
      16 -> (database as ProjectDatabase).driver.addListener("PostSpace", listener = listener)
      17 -> (database as ProjectDatabase).driver.addListener("PostSpace",
          "PostSpaceOrdinalInCompany", listener = listener)
      18 -> (database as PostFractionDatabase).driver.addListener("User", "PostTaggedUser", "Post",
          listener = listener)
      19 -> (database as PostDatabase).driver.addListener("User", "Post", listener = listener)
      20 -> (database as ProjectDatabase).driver.addListener("ProjectClickHistoryOnSearch",
          listener = listener)
      21 -> (database as ConversionDatabase).driver.addListener("Project", "Company",
          "MeetupConfiguration", "ProjectDiscoverSection", listener = listener)
      22 -> (database as ProjectDatabase).driver.addListener("VisitSuggestion", listener = listener)
      // Index 23 and the fallback both watch the records table, because the single-key and
      // multi-key lookups read that same table.
      23 -> (database as RecordDatabase).driver.addListener("records", listener = listener)
      else -> (database as RecordDatabase).driver.addListener("records", listener = listener)
    }
  }

  /**
   * This must mirror addListener case by case. The driver detaches the listener only from the
   * tables named here, so a table added in one method but not the other would leave the listener
   * attached to that table and still notified.
   */
  override fun removeListener(listener: Query.Listener) {
    when (queryIndex) {
      0 -> (database as CandidacyDatabase).driver.removeListener("Candidacy", "Project", "Company",
          "PremiumEntry", listener = listener)
      1 -> (database as ProjectDatabase).driver.removeListener("Company", listener = listener)
      2 -> (database as ProjectDatabase).driver.removeListener("DiscoverSection", listener = listener)
      3 -> (database as ProjectDatabase).driver.removeListener("MessageDraft", listener = listener)
      4 -> (database as ProjectDatabase).driver.removeListener("MessagePageInfo", listener = listener)
      5 -> (database as ProjectDatabase).driver.removeListener("Message", listener = listener)
      6 -> (database as PostFractionDatabase).driver.removeListener("Notification",
          "NotificationPageInfo", "PageInfo", listener = listener)
      7 -> (database as ProjectDatabase).driver.removeListener("PageInfo", listener = listener)
      8 -> (database as PostDatabase).driver.removeListener("Company", "Post", listener = listener)
      9 -> (database as PostFractionDatabase).driver.removeListener("Post", "Company", "PostSpace",
          "PostDiscoverSection", listener = listener)
      10 -> (database as ConversionDatabase).driver.removeListener("Post", "Company", "PostSpace",
          "PostPageInfo", "PageInfo", listener = listener)
      11 -> (database as ConversionDatabase).driver.removeListener("PostConversion", "Project",
          "Company", "Post", listener = listener)
      12 -> (database as PostDatabase).driver.removeListener("PostSpace", "Post", listener = listener)
      13 -> (database as ProjectDatabase).driver.removeListener("Post", listener = listener)
      14 -> (database as PostFractionDatabase).driver.removeListener("Post", "Company", "PostSpace",
          "PostRelatedPost", listener = listener)
      15 -> (database as ProjectDatabase).driver.removeListener("PostSpace", listener = listener)
      16 -> (database as ProjectDatabase).driver.removeListener("PostSpace", listener = listener)
      17 -> (database as ProjectDatabase).driver.removeListener("PostSpace",
          "PostSpaceOrdinalInCompany", listener = listener)
      18 -> (database as PostFractionDatabase).driver.removeListener("User", "PostTaggedUser",
          "Post", listener = listener)
      19 -> (database as PostDatabase).driver.removeListener("User", "Post", listener = listener)
      20 -> (database as ProjectDatabase).driver.removeListener("ProjectClickHistoryOnSearch",
          listener = listener)
      21 -> (database as ConversionDatabase).driver.removeListener("Project", "Company",
          "MeetupConfiguration", "ProjectDiscoverSection", listener = listener)
      22 -> (database as ProjectDatabase).driver.removeListener("VisitSuggestion",
          listener = listener)
      23 -> (database as RecordDatabase).driver.removeListener("records", listener = listener)
      else -> (database as RecordDatabase).driver.removeListener("records", listener = listener)
    }
  }

  /**
   * Hands the driver an identifier, the SQL, the caller's mapper, the number of ? parameters, and
   * a binder object that the driver runs on the prepared statement before executing. The fixed
   * integer identifiers let the driver keep a cached statement per query. Case 17, whose text
   * switches between IS and =, and the fallback, whose IN list grows with the key count, pass null
   * so that text which varies is not tied to one identifier. Every case passes a parameter count
   * of 1 except the fallback.
   */
  override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
      when (queryIndex) {
    // trimMargin strips each line's leading whitespace up to and including the | margin, so the
    // driver receives plain multi-line SQL. The same holds for every triple-quoted case below.
    0 -> (database as CandidacyDatabase).driver.executeQuery(-959258299,
        """
        |SELECT CandidacyDetail.candidacyId, CandidacyDetail.projectId, CandidacyDetail.comment, CandidacyDetail.statusCode, CandidacyDetail.createdAt, CandidacyDetail.kind, CandidacyDetail.premiumEntryDeadlineAt, CandidacyDetail.projectTitle, CandidacyDetail.projectLookingFor, CandidacyDetail.projectImage, CandidacyDetail.companyId, CandidacyDetail.projectLocation, CandidacyDetail.projectLocationSuffix, CandidacyDetail.projectLatitude, CandidacyDetail.projectLongitude, CandidacyDetail.projectIsOnlineMeetup, CandidacyDetail.projectCategory, CandidacyDetail.projectDirectlyApplicablePostId, CandidacyDetail.companyName, CandidacyDetail.companyAvatar, CandidacyDetail.premiumEntryBody, CandidacyDetail.premiumEntrySentAt
        |FROM CandidacyDetail
        |WHERE projectId = ?
        """.trimMargin(), mapper, 1, SlugRowMapper(database, 16, this))
    // This is a Company lookup by slug. Unlike most cases, its binder is built from the index and
    // the query alone, without the database.
    1 -> (database as ProjectDatabase).driver.executeQuery(-2135989090,
        "SELECT Company.companyId, Company.name, Company.avatar, Company.fontColorCode, Company.slug FROM Company WHERE slug = ?",
        mapper, 1, DispatchLambda(16, this))
    2 -> (database as ProjectDatabase).driver.executeQuery(2067384366,
        """
        |SELECT DiscoverSection.sectionId, DiscoverSection.expiresAt, DiscoverSection.title, DiscoverSection.type, DiscoverSection.params, DiscoverSection.itemType, DiscoverSection.componentType, DiscoverSection.countryCode, DiscoverSection.languageCode
        |FROM DiscoverSection
        |WHERE sectionId = ?
        """.trimMargin(), mapper, 1, SlugRowMapper(database, 25, this))
    // This case casts the database once into a local, and the same reference feeds both the driver
    // call and the binder.
    3 -> {
      val queries = database as ProjectDatabase
      queries.driver.executeQuery(-1274979212,
          "SELECT MessageDraft.projectId, MessageDraft.draft\nFROM MessageDraft\nWHERE projectId = ?",
          mapper, 1, RowMapper(queries, this))
    }
    4 -> (database as ProjectDatabase).driver.executeQuery(-153605257,
        """
        |SELECT MessagePageInfo.projectId, MessagePageInfo.currentPage, MessagePageInfo.nextPage, MessagePageInfo.total, MessagePageInfo.expiresAt
        |FROM MessagePageInfo
        |WHERE projectId = ?
        """.trimMargin(), mapper, 1, RowMapper(database, 5, this))
    5 -> (database as ProjectDatabase).driver.executeQuery(-456927835,
        """
        |SELECT Message.messageId, Message.projectId, Message.clientUuid, Message.state, Message.contentType, Message.isSentByMe, Message.body, Message.name, Message.avatar, Message.userId, Message.companyId, Message.visitSuggestionId, Message.createdAt, Message.isEdited, Message.isDeleted
        |FROM Message
        |WHERE messageId = ?
        """.trimMargin(), mapper, 1, RowMapper(database, 12, this))
    // Reads the notifications linked to one PageInfo key, ordered by page and then by position
    // within the page. For links (page 0, ordinal 1), (page 1, ordinal 0) and (page 0, ordinal 0),
    // rows come back as page 0 ordinal 0, page 0 ordinal 1, then page 1 ordinal 0. DISTINCT
    // collapses a notification linked more than once into one row.
    6 -> (database as PostFractionDatabase).driver.executeQuery(-331957874,
        """
        |SELECT DISTINCT p.notificationId, p.title, p.message, p.category, p.createdAt, p.url, p.avatar, p.avatarTargetUrl, p.cover, p.isRead
        |FROM Notification p
        |  JOIN NotificationPageInfo j ON p.notificationId = j.notificationId
        |  JOIN PageInfo pi ON j.key = pi.key
        |WHERE pi.key = ?
        |ORDER BY j.page, j.ordinalInPage
        """.trimMargin(), mapper, 1, RowMapper(database, 19, this))
    7 -> (database as ProjectDatabase).driver.executeQuery(-1646214244,
        "SELECT PageInfo.key, PageInfo.expiresAt, PageInfo.currentPage, PageInfo.nextPage FROM PageInfo WHERE key = ?",
        mapper, 1, RowMapper(database, 24, this))
    // This is an inner join of Company to Post on companyId. A post whose companyId matches no
    // company therefore yields an empty result.
    8 -> (database as PostDatabase).driver.executeQuery(-1064496562,
        "SELECT c.companyId, c.name, c.avatar, c.fontColorCode, c.slug FROM Company c JOIN Post p ON c.companyId = p.companyId WHERE postId = ?",
        mapper, 1, RowMapper(database, 26, this))
    // Returns the posts of one discover section in the link table's ordinal order, filtering
    // PostFraction rows through PostDiscoverSection.
    9 -> (database as PostFractionDatabase).driver.executeQuery(1443334731,
        """
        |SELECT p.postId, p.title, p.isLiked, p.image, p.tagNames, p.companyId, p.companyName, p.companyAvatar, p.companyFontColorCode, p.postSpaceTitle
        |FROM PostFraction p
        |JOIN PostDiscoverSection s ON p.postId = s.postId
        |WHERE s.sectionId = ?
        |ORDER BY s.ordinal
        """.trimMargin(), mapper, 1, PostRowMapper(database, 0, this))
    // Has the same paging shape as case 6, but for posts. Rows for one PageInfo key follow page
    // and then ordinalInPage, and DISTINCT merges repeated posts.
    10 -> (database as ConversionDatabase).driver.executeQuery(576079417,
        """
        |SELECT DISTINCT p.postId, p.title, p.isLiked, p.image, p.tagNames, p.companyId, p.companyName, p.companyAvatar, p.companyFontColorCode, p.postSpaceTitle
        |FROM PostFraction p
        |  JOIN PostPageInfo j ON p.postId = j.postId
        |  JOIN PageInfo pi ON j.key = pi.key
        |WHERE pi.key = ?
        |ORDER BY j.page, j.ordinalInPage
        """.trimMargin(), mapper, 1, PostRowMapper(database, 5, this))
    // USING (postConversionId) joins the detail to Post on their shared column. A post whose
    // postConversionId matches no detail row, including a null one, returns nothing.
    11 -> (database as ConversionDatabase).driver.executeQuery(-826086872,
        "SELECT pc.postConversionId, pc.isVisible, pc.projectId, pc.projectTitle, pc.isProjectBookmarked, pc.canProjectApply, pc.isProjectApplied, pc.companyName, pc.companyAvatar FROM PostConversionDetail pc JOIN Post USING (postConversionId) WHERE postId = ?",
        mapper, 1, PostRowMapper(database, 7, this))
    // Finds a post's space through Post.postSpaceId. Its listener watches both PostSpace and Post,
    // so changing which space a post points to also notifies it.
    12 -> (database as PostDatabase).driver.executeQuery(337949530,
        "SELECT s.postSpaceId, s.slug, s.title, s.coverImage, s.isIsolated, s.companyId, s.description FROM PostSpace s JOIN Post p ON s.postSpaceId = p.postSpaceId WHERE postId = ?",
        mapper, 1, PostRowMapper(database, 9, this))
    13 -> (database as ProjectDatabase).driver.executeQuery(-668530111,
        "SELECT Post.postId, Post.title, Post.canonicalUrl, Post.content, Post.publishedAt, Post.writerUserId, Post.companyId, Post.image, Post.isLiked, Post.postSpaceId, Post.postConversionId, Post.tagNames, Post.contentFormat FROM Post WHERE postId = ?",
        mapper, 1, PostRowMapper(database, 12, this))
    // The join runs from j.relatedPostId to the post rows, while j.postId is the post being
    // filtered on. The result is the posts related to the given one, in j.ordinal order, not the
    // given post itself.
    14 -> (database as PostFractionDatabase).driver.executeQuery(-949570241,
        """
        |SELECT p.postId, p.title, p.isLiked, p.image, p.tagNames, p.companyId, p.companyName, p.companyAvatar, p.companyFontColorCode, p.postSpaceTitle
        |FROM PostFraction p
        |  JOIN PostRelatedPost j ON p.postId = j.relatedPostId
        |WHERE j.postId = ?
        |ORDER BY j.ordinal
        """.trimMargin(), mapper, 1, PostRowMapper(database, 16, this))
    15 -> (database as ProjectDatabase).driver.executeQuery(1110036613,
        "SELECT PostSpace.postSpaceId, PostSpace.slug, PostSpace.title, PostSpace.coverImage, PostSpace.isIsolated, PostSpace.companyId, PostSpace.description FROM PostSpace WHERE postSpaceId = ?",
        mapper, 1, PostRowMapper(database, 23, this))
    // Selects the same columns as case 15 but matches on slug instead of postSpaceId. Both cases
    // listen only to PostSpace.
    16 -> (database as ProjectDatabase).driver.executeQuery(-345357657,
        "SELECT PostSpace.postSpaceId, PostSpace.slug, PostSpace.title, PostSpace.coverImage, PostSpace.isIsolated, PostSpace.companyId, PostSpace.description FROM PostSpace WHERE slug = ?",
        mapper, 1, DispatchLambda(21, this))
    // A null company id has to be matched with IS instead of =.
    17 -> (database as ProjectDatabase).driver.executeQuery(null,
        "SELECT ps.postSpaceId, ps.slug, ps.title, ps.coverImage, ps.isIsolated, ps.companyId, ps.description FROM PostSpace ps JOIN PostSpaceOrdinalInCompany o ON ps.postSpaceId = o.postSpaceId WHERE ps.companyId ${if ((argument as CompanyId?) == null) "IS" else "="} ? ORDER BY o.ordinalInCompany",
        mapper, 1, PostRowMapper(this, 24, database))
    // Returns the users tagged on a post, in tag ordinal order. Because of the extra join to Post,
    // tag rows whose post is absent from Post produce nothing.
    18 -> (database as PostFractionDatabase).driver.executeQuery(-1669026117,
        """
        |SELECT u.userId, u.name, u.position, u.avatar, u.introduction
        |FROM User u JOIN PostTaggedUser j ON u.userId = j.userId JOIN Post p ON j.postId = p.postId
        |WHERE p.postId = ?
        |ORDER BY j.ordinal
        """.trimMargin(), mapper, 1, PostRowMapper(database, 28, this))
    // Finds the writer by matching User.userId to Post.writerUserId. A post whose writer has no
    // User row yields an empty result.
    19 -> (database as PostDatabase).driver.executeQuery(219182804,
        "SELECT u.userId, u.name, u.position, u.avatar, u.introduction FROM User u JOIN Post p ON u.userId = p.writerUserId WHERE p.postId = ?",
        mapper, 1, DispatchingFunction(database, 0, this))
    // COUNT(1) always returns exactly one row, and >= counts a click made exactly at the bound
    // time. For example, with clicks at 10, 20 and 30 and 20 bound, the count is 2.
    20 -> (database as ProjectDatabase).driver.executeQuery(1984083039,
        """
        |SELECT COUNT(1)
        |FROM ProjectClickHistoryOnSearch
        |WHERE clickedAt >= ?
        """.trimMargin(), mapper, 1, DispatchingFunction(database, 3, this))
    // Returns the projects of one discover section in ordinal order. Its listener also covers
    // MeetupConfiguration, which this SQL never names.
    21 -> (database as ConversionDatabase).driver.executeQuery(1350814516,
        """
        |SELECT p.projectId, p.title, p.lookingFor, p.image, p.isBookmarked, p.isNew, p.type, p.companyId, p.companyName, p.companyAvatar, p.companyFontColorCode, p.meetupHeldAt, p.hiringTypeAndLabels
        |FROM ProjectFraction p
        |JOIN ProjectDiscoverSection s ON p.projectId = s.projectId
        |WHERE s.sectionId = ?
        |ORDER BY s.ordinal
        """.trimMargin(), mapper, 1, DispatchingFunction(database, 6, this))
    // Returns the visit suggestions attached to one message. Its listener watches only the
    // VisitSuggestion table.
    22 -> (database as ProjectDatabase).driver.executeQuery(-2124825318,
        """
        |SELECT VisitSuggestion.visitSuggestionId, VisitSuggestion.messageId, VisitSuggestion.state, VisitSuggestion.fixedTimeslot
        |FROM VisitSuggestion
        |WHERE messageId = ?
        """.trimMargin(), mapper, 1, DispatchingFunction(database, 17, this))
    // Performs an exact match on a single record key, with one parameter.
    23 -> (database as RecordDatabase).driver.executeQuery(-1788979202,
        "SELECT key, record FROM records WHERE key=?", mapper, 1, DispatchFunction(18, this))
    else -> {
      // The fallback requires argument to be a Collection. Any other argument type throws
      // ClassCastException here.
      val keys = argument as Collection<*>
      val queries = database as RecordDatabase
      // One placeholder per requested key.
      val sql = "SELECT key, record FROM records WHERE key IN " + queries.createArguments(keys.size)
      // For three keys, createArguments yields (?,?,?) and the parameter count is 3. The binder
      // must therefore supply one value per key, in the collection's iteration order.
      queries.driver.executeQuery(null, sql, mapper, keys.size, DispatchFunction(19, this))
    }
  }

  /**
   * Names the source file and label of the selected statement, which is what appears when the
   * query is printed or logged. Any index above 23 reports the multi-key records lookup, matching
   * the fallback in the other methods.
   */
  override fun toString(): String = 
    when (queryIndex) {
    0 -> "Candidacy.sq:findDetailByProjectId"
    1 -> "Company.sq:findBySlug"
    2 -> "DiscoverSection.sq:findBySectionId"
    3 -> "MessageDraft.sq:findByProjectId"
    4 -> "MessagePageInfo.sq:selectByProjectId"
    5 -> "Message.sq:findByMessageId"
    6 -> "NotificationPageInfo.sq:selectByKey"
    7 -> "PageInfo.sq:findByKey"
    8 -> "PostCompany.sq:findByPostId"
    9 -> "PostDiscoverSection.sq:selectBySectionId"
    10 -> "PostPageInfo.sq:selectByKey"
    11 -> "PostPostConversionDetail.sq:findByPostId"
    12 -> "PostPostSpace.sq:selectByPostId"
    13 -> "Post.sq:findByPostId"
    14 -> "PostRelatedPost.sq:selectByPostId"
    15 -> "PostSpace.sq:findByPostSpaceId"
    16 -> "PostSpace.sq:findBySlug"
    17 -> "PostSpace.sq:selectByCompanyId"
    18 -> "PostTaggedUser.sq:selectByPostId"
    19 -> "PostWriter.sq:findByPostId"
    20 -> "ProjectClickHistoryOnSearch.sq:countAfter"
    21 -> "ProjectDiscoverSection.sq:selectBySectionId"
    22 -> "VisitSuggestion.sq:selectByMessageId"
    23 -> "json.sq:recordForKey"
    else -> "json.sq:recordsForKeys"
  }
}
