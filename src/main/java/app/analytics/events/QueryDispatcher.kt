/*
 * Turns one integer tag into one of many SQLDelight callbacks: a single function object either
 * binds values into a SqlPreparedStatement or reads one SqlCursor row and hands its columns to a
 * factory. The constructor fixes kind, which picks the branch, plus owner and argument, whose
 * roles change per branch. In most binders argument is the value to bind, or a SqlQuery wrapping
 * it; in row mappers owner is the factory and argument may hold the adapters. Binders encode
 * domain values through ValueColumnAdapter or IntColumnAdapter and bind them at zero-based
 * positions that must match the statement's placeholders. The fields are never reassigned, so one
 * instance can be invoked once per statement or once per row.
 */
package app.analytics.events

import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import kotlinx.datetime.Instant
import posts.PostAdapter
import users.UserFactory

/** Binds query parameters or maps a cursor row to a model, depending on [kind]. */
class QueryDispatcher(
  val owner: Any,
  val kind: Int,
  val argument: Any,
) : (Any) -> Any {
  /**
   * No cast is checked against kind, so pairing a kind with the wrong input, owner or argument
   * type fails with ClassCastException when invoked, not when the object is built.
   */
  override fun invoke(input: Any): Any = when (kind) {
    0 -> {
      // The value arrives wrapped: argument is a SqlQuery whose own argument holds the SectionId,
      // which is encoded to the text bound at position 0.
      val statement = input as SqlPreparedStatement
      statement.bindString(
        0,
        ValueColumnAdapter.sectionId.encode((argument as SqlQuery).argument as SectionId) as String,
      )
    }

    1 -> {
      val statement = input as SqlPreparedStatement
      // The encoded instant is cast straight to Long, so the instant adapter must yield a boxed
      // Long here; this bind has no Number conversion, unlike the nullable binds in kind 11.
      statement.bindLong(
        0,
        ValueColumnAdapter.instant.encode((argument as PostLikeButtonCoachMarkShowCount).shownAt) as Long,
      )
    }

    2 -> {
      val statement = input as SqlPreparedStatement
      statement.bindString(0, ValueColumnAdapter.key.encode(argument as QueryKey) as String)
    }

    3 -> {
      val statement = input as SqlPreparedStatement
      // Four placeholders in order: the search key as text, then postIds, order and paginationType
      // as integers; IntColumnAdapter widens an Int such as 3 to 3L.
      val argument = argument as PostPageInfo
      statement.bindString(0, ValueColumnAdapter.key.encode(argument.search) as String)
      statement.bindLong(1, ValueColumnAdapter.id.encode(argument.postIds) as Long)
      statement.bindLong(2, IntColumnAdapter.encode(argument.order))
      statement.bindLong(3, IntColumnAdapter.encode(argument.paginationType))
    }

    4 -> {
      val cursor = input as SqlCursor
      // Row mapper: argument supplies the adapter holder for the tags column, while owner is the
      // PostCreator that builds the result.
      val database = argument as ConversionDatabase
      // Columns 0 and 2 are forced with !!, so a NULL in either throws NullPointerException; the
      // other columns pass null through to the creator.
      val postId = PostId(cursor.getLong(0)!!)
      val contentHtml = cursor.getString(1)
      val containsHtml = cursor.getBoolean(2)!!
      val imageInfo = cursor.getString(3)?.let { ValueColumnAdapter.imageInfo.decode(it) as ImageInfo }
      // Tags are stored as one text column and decoded into a list by the PostAdapter's list
      // adapter; a NULL column leaves tags null without calling the adapter.
      val tags = cursor.getString(4)?.let {
        ((database.adapter as PostAdapter).listAdapter as ListColumnAdapter).decode(it)
      }
      val companyId = cursor.getLong(5)?.let(::CompanyId)
      // Column 6 and the inline reads of columns 7 to 9 stay raw strings, except column 7, which
      // is decoded into a second ImageInfo like column 3.
      val previewUrl = cursor.getString(6)
      (owner as PostCreator).create(
        postId,
        contentHtml,
        containsHtml,
        imageInfo,
        tags,
        companyId,
        previewUrl,
        cursor.getString(7)?.let { ValueColumnAdapter.imageInfo.decode(it) as ImageInfo },
        cursor.getString(8),
        cursor.getString(9),
      )
    }

    5 -> {
      // Same unwrapping as kind 0, but the inner value is a QueryKey encoded by the key adapter.
      val statement = input as SqlPreparedStatement
      statement.bindString(
        0,
        ValueColumnAdapter.key.encode((argument as SqlQuery).argument as QueryKey) as String,
      )
    }

    6 -> {
      val cursor = input as SqlCursor
      // Every column except 8 is forced with !!, so only the image info may be NULL; a NULL
      // anywhere else aborts the mapping.
      val conversionId = PostConversionId(cursor.getLong(0)!!)
      val promotion = cursor.getBoolean(1)!!
      val projectId = ProjectId(cursor.getLong(2)!!)
      val extensionContext = cursor.getString(3)!!
      val isExclusive = cursor.getBoolean(4)!!
      val isDismissable = cursor.getBoolean(5)!!
      val isMembershipPlus = cursor.getBoolean(6)!!
      val membershipPaymentSource = cursor.getString(7)!!
      val imageInfo = cursor.getString(8)?.let { ValueColumnAdapter.imageInfo.decode(it) as ImageInfo }
      (owner as PostConversionFactory).create(
        conversionId,
        promotion,
        projectId,
        extensionContext,
        isExclusive,
        isDismissable,
        isMembershipPlus,
        membershipPaymentSource,
        imageInfo,
      )
    }

    7 -> {
      // The PostId is unwrapped from a SqlQuery; kinds 9, 12, 16 and 28 bind exactly the same way,
      // while kinds 15 and 26 take the PostId directly as argument.
      val statement = input as SqlPreparedStatement
      statement.bindLong(0, ValueColumnAdapter.id.encode((argument as SqlQuery).argument as PostId) as Long)
    }

    8 -> {
      val cursor = input as SqlCursor
      // Maps a post space row: id, name, description and isPrivate are required, and image info,
      // company id and membership payment source may be NULL; kinds 20, 21 and 22 read the same
      // seven columns identically.
      val postSpaceId = PostSpaceId(cursor.getLong(0)!!)
      val name = cursor.getString(1)!!
      val description = cursor.getString(2)!!
      val imageInfo = cursor.getString(3)?.let { ValueColumnAdapter.imageInfo.decode(it) as ImageInfo }
      val isPrivate = cursor.getBoolean(4)!!
      val companyId = cursor.getLong(5)?.let(::CompanyId)
      val membershipPaymentSource = cursor.getString(6)
      (owner as PostSpaceFactory).create(
        postSpaceId,
        name,
        description,
        imageInfo,
        isPrivate,
        companyId,
        membershipPaymentSource,
      )
    }

    9 -> {
      val statement = input as SqlPreparedStatement
      statement.bindLong(0, ValueColumnAdapter.id.encode((argument as SqlQuery).argument as PostId) as Long)
    }

    10 -> {
      val cursor = input as SqlCursor
      // Here argument is the SqlQueries instance, used only to reach the list adapter for column
      // 11; owner is the PostFactory.
      val database = argument as SqlQueries
      val postId = PostId(cursor.getLong(0)!!)
      val normalizedName = cursor.getString(1)
      val name = cursor.getString(2)
      val deletedByType = cursor.getString(3)
      // Column 4 holds epoch milliseconds, so a stored 1500 becomes an Instant 1.5 seconds after
      // the epoch, and NULL stays null.
      val deletedAt = cursor.getLong(4)?.let { Instant.fromEpochMilliseconds(it) }
      // Nullable id columns are wrapped only when present, so a NULL admin or company id reaches
      // the factory as null.
      val deletedByAdminId = cursor.getLong(5)?.let(::UserId)
      val deletedByCompanyId = cursor.getLong(6)?.let(::CompanyId)
      val imageInfo = cursor.getString(7)?.let { ValueColumnAdapter.imageInfo.decode(it) as ImageInfo }
      val isDirect = cursor.getBoolean(8)!!
      val postSpaceId = cursor.getLong(9)?.let(::PostSpaceId)
      val postConversionId = cursor.getLong(10)?.let(::PostConversionId)
      val tags = cursor.getString(11)?.let {
        ((database.adapter as PostAdapter).listAdapter as ListColumnAdapter).decode(it)
      }
      // The required columns in this row are 0, 8 and 12, and scheduledAt is the only required
      // text column; a NULL there throws NullPointerException.
      val scheduledAt = cursor.getString(12)!!
      val creator = (owner as PostFactory).create(
        postId,
        normalizedName,
        name,
        deletedByType,
        deletedAt,
        deletedByAdminId,
        deletedByCompanyId,
        imageInfo,
        isDirect,
        postSpaceId,
        postConversionId,
        tags,
        scheduledAt,
      )
      creator
    }

    11 -> {
      val statement = input as SqlPreparedStatement
      // Mirrors kind 10: the same thirteen columns are bound in the same order from a Post, but
      // here owner, not argument, supplies the SqlQueries whose adapter encodes tags.
      val database = owner as SqlQueries
      val argument = argument as Post
      statement.bindLong(0, ValueColumnAdapter.id.encode(argument.id) as Long)
      statement.bindString(1, argument.normalizedName)
      statement.bindString(2, argument.name)
      statement.bindString(3, argument.deletedByType)
      // Nullable fields bind SQL NULL when absent; present values go through the matching adapter
      // and then Number.toLong, so an adapter returning Int 7 binds 7L.
      statement.bindLong(4, argument.deletedAt?.let { (ValueColumnAdapter.instant.encode(it) as Number).toLong() })
      statement.bindLong(
        5,
        argument.deletedByAdminId?.let { (ValueColumnAdapter.userId.encode(it) as Number).toLong() },
      )
      statement.bindLong(
        6,
        argument.deletedByCompanyId?.let { (ValueColumnAdapter.companyId.encode(it) as Number).toLong() },
      )
      // imageInfo is encoded to text only when present; null binds NULL.
      statement.bindString(7, argument.imageInfo?.let { ValueColumnAdapter.imageInfo.encode(it) as String })
      statement.bindBoolean(8, argument.isDirect)
      statement.bindLong(
        9,
        argument.postSpaceId?.let { (ValueColumnAdapter.postSpaceId.encode(it) as Number).toLong() },
      )
      statement.bindLong(
        10,
        argument.postConversionId?.let { (ValueColumnAdapter.postConversionId.encode(it) as Number).toLong() },
      )
      statement.bindString(
        11,
        argument.tags?.let {
          ((database.adapter as PostAdapter).listAdapter as ListColumnAdapter).encode(it) as String
        },
      )
      statement.bindString(12, argument.scheduledAt)
    }

    12 -> {
      val statement = input as SqlPreparedStatement
      statement.bindLong(0, ValueColumnAdapter.id.encode((argument as SqlQuery).argument as PostId) as Long)
    }

    13 -> {
      val cursor = input as SqlCursor
      // Same row shape and column handling as kind 4; only the adapter holder in argument is a
      // PostFractionDatabase instead of a ConversionDatabase.
      val database = argument as PostFractionDatabase
      val postId = PostId(cursor.getLong(0)!!)
      val contentHtml = cursor.getString(1)
      val containsHtml = cursor.getBoolean(2)!!
      val imageInfo = cursor.getString(3)?.let { ValueColumnAdapter.imageInfo.decode(it) as ImageInfo }
      val tags = cursor.getString(4)?.let {
        ((database.adapter as PostAdapter).listAdapter as ListColumnAdapter).decode(it)
      }
      val companyId = cursor.getLong(5)?.let(::CompanyId)
      val previewUrl = cursor.getString(6)
      (owner as PostCreator).create(
        postId,
        contentHtml,
        containsHtml,
        imageInfo,
        tags,
        companyId,
        previewUrl,
        cursor.getString(7)?.let { ValueColumnAdapter.imageInfo.decode(it) as ImageInfo },
        cursor.getString(8),
        cursor.getString(9),
      )
    }

    14 -> {
      val statement = input as SqlPreparedStatement
      val argument = argument as PostPageOrder
      // Binds a page-order triple: postId and pageId both go through the id adapter, then
      // orderNumber is widened from Int.
      statement.bindLong(0, ValueColumnAdapter.id.encode(argument.postId) as Long)
      statement.bindLong(1, ValueColumnAdapter.id.encode(argument.pageId) as Long)
      statement.bindLong(2, IntColumnAdapter.encode(argument.orderNumber))
    }

    15 -> {
      val statement = input as SqlPreparedStatement
      statement.bindLong(0, ValueColumnAdapter.id.encode(argument as PostId) as Long)
    }

    16 -> {
      val statement = input as SqlPreparedStatement
      statement.bindLong(0, ValueColumnAdapter.id.encode((argument as SqlQuery).argument as PostId) as Long)
    }

    17 -> {
      val statement = input as SqlPreparedStatement
      // The CompanyId is taken directly from argument and must encode to a Long.
      statement.bindLong(0, ValueColumnAdapter.companyId.encode(argument as CompanyId) as Long)
    }

    18 -> {
      val statement = input as SqlPreparedStatement
      val argument = argument as PostPageRef
      // Three placeholders: space id, company id, then the Int type widened to Long.
      statement.bindLong(0, ValueColumnAdapter.postSpaceId.encode(argument.spaceId) as Long)
      statement.bindLong(1, ValueColumnAdapter.companyId.encode(argument.companyId) as Long)
      statement.bindLong(2, IntColumnAdapter.encode(argument.type))
    }

    19 -> {
      val statement = input as SqlPreparedStatement
      val argument = argument as PostSpace
      // Mirrors the post space row mapper of kind 8: the seven columns take the same positions,
      // and image info and company id bind NULL when absent.
      statement.bindLong(0, ValueColumnAdapter.postSpaceId.encode(argument.id) as Long)
      statement.bindString(1, argument.name)
      statement.bindString(2, argument.description)
      statement.bindString(3, argument.imageInfo?.let { ValueColumnAdapter.imageInfo.encode(it) as String })
      statement.bindBoolean(4, argument.isPrivate)
      statement.bindLong(5, argument.companyId?.let { (ValueColumnAdapter.companyId.encode(it) as Number).toLong() })
      statement.bindString(6, argument.membershipPaymentSource)
    }

    20 -> {
      val cursor = input as SqlCursor
      val postSpaceId = PostSpaceId(cursor.getLong(0)!!)
      val name = cursor.getString(1)!!
      val description = cursor.getString(2)!!
      val imageInfo = cursor.getString(3)?.let { ValueColumnAdapter.imageInfo.decode(it) as ImageInfo }
      val isPrivate = cursor.getBoolean(4)!!
      val companyId = cursor.getLong(5)?.let(::CompanyId)
      val membershipPaymentSource = cursor.getString(6)
      (owner as PostSpaceFactory).create(
        postSpaceId,
        name,
        description,
        imageInfo,
        isPrivate,
        companyId,
        membershipPaymentSource,
      )
    }

    21 -> {
      val cursor = input as SqlCursor
      val postSpaceId = PostSpaceId(cursor.getLong(0)!!)
      val name = cursor.getString(1)!!
      val description = cursor.getString(2)!!
      val imageInfo = cursor.getString(3)?.let { ValueColumnAdapter.imageInfo.decode(it) as ImageInfo }
      val isPrivate = cursor.getBoolean(4)!!
      val companyId = cursor.getLong(5)?.let(::CompanyId)
      val membershipPaymentSource = cursor.getString(6)
      (owner as PostSpaceFactory).create(
        postSpaceId,
        name,
        description,
        imageInfo,
        isPrivate,
        companyId,
        membershipPaymentSource,
      )
    }

    22 -> {
      val cursor = input as SqlCursor
      val postSpaceId = PostSpaceId(cursor.getLong(0)!!)
      val name = cursor.getString(1)!!
      val description = cursor.getString(2)!!
      val imageInfo = cursor.getString(3)?.let { ValueColumnAdapter.imageInfo.decode(it) as ImageInfo }
      val isPrivate = cursor.getBoolean(4)!!
      val companyId = cursor.getLong(5)?.let(::CompanyId)
      val membershipPaymentSource = cursor.getString(6)
      (owner as PostSpaceFactory).create(
        postSpaceId,
        name,
        description,
        imageInfo,
        isPrivate,
        companyId,
        membershipPaymentSource,
      )
    }

    23 -> {
      val statement = input as SqlPreparedStatement
      // Unwraps a PostSpaceId from the SqlQuery held in argument.
      statement.bindLong(
        0,
        ValueColumnAdapter.postSpaceId.encode((argument as SqlQuery).argument as PostSpaceId) as Long,
      )
    }

    24 -> {
      val statement = input as SqlPreparedStatement
      // Here the SqlQuery comes from owner rather than argument, and its argument may be null; a
      // null CompanyId binds NULL at position 0.
      val query = owner as SqlQuery
      statement.bindLong(
        0,
        (query.argument as CompanyId?)?.let { (ValueColumnAdapter.companyId.encode(it) as Number).toLong() },
      )
    }

    25 -> {
      val cursor = input as SqlCursor
      // Maps a user row: id and name are required, and intro, image info and path may be NULL; the
      // else branch maps the same five columns the same way.
      val userId = UserId(cursor.getLong(0)!!)
      val name = cursor.getString(1)!!
      val profileIntro = cursor.getString(2)
      val imageInfo = cursor.getString(3)?.let { ValueColumnAdapter.imageInfo.decode(it) as ImageInfo }
      val currentPath = cursor.getString(4)
      (owner as UserFactory).create(
        userId,
        name,
        profileIntro,
        imageInfo,
        currentPath,
      )
    }

    26 -> {
      val statement = input as SqlPreparedStatement
      statement.bindLong(0, ValueColumnAdapter.id.encode(argument as PostId) as Long)
    }

    27 -> {
      val statement = input as SqlPreparedStatement
      val argument = argument as PostTaggedUserEntity
      // Binds one tagged-user link: the post id, the user id through the userId adapter, then the
      // Int order widened to Long.
      statement.bindLong(0, ValueColumnAdapter.id.encode(argument.postId) as Long)
      statement.bindLong(1, ValueColumnAdapter.userId.encode(argument.userId) as Long)
      statement.bindLong(2, IntColumnAdapter.encode(argument.order))
    }

    28 -> {
      val statement = input as SqlPreparedStatement
      statement.bindLong(0, ValueColumnAdapter.id.encode((argument as SqlQuery).argument as PostId) as Long)
    }

    else -> {
      // Any kind not matched above, including negatives or values past 28, lands here and is read
      // as a user row, so an unknown kind is not rejected.
      val cursor = input as SqlCursor
      val userId = UserId(cursor.getLong(0)!!)
      val name = cursor.getString(1)!!
      val profileIntro = cursor.getString(2)
      val imageInfo = cursor.getString(3)?.let { ValueColumnAdapter.imageInfo.decode(it) as ImageInfo }
      val currentPath = cursor.getString(4)
      (owner as UserFactory).create(
        userId,
        name,
        profileIntro,
        imageInfo,
        currentPath,
      )
    }
  }
}
