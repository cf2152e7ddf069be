/*
 * Chooses the binding by the row's runtime class and writes each field at its parameter position,
 * counted from 0, so the statement must be the INSERT of that row's table with its parameters in
 * this order. MembershipSectionPagingSource is not involved; ParameterBinderFunction and
 * RowBinderFunction both hand their row here. Nullable fields are bound as SQL NULL, with `time`
 * and `image` passing null through. Int-valued fields are widened with toLong for INTEGER columns.
 * A row of any class not listed throws IllegalArgumentException, so adding a table means adding a
 * branch.
 */
package app.data

import app.analytics.events.Company
import app.analytics.events.DiscoverPoll
import app.analytics.events.DiscoverPollOptionConverter
import app.analytics.events.DiscoverSection
import app.analytics.events.ImageInfo
import app.analytics.events.PostSpace
import app.analytics.events.SerializerWrapper
import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Binds a table row to an INSERT's parameters, in the table's column order: ids and times as
 * INTEGER (times in epoch milliseconds), enums by name, images by URL, lists as JSON.
 */
object EntityBinding {
    /**
     * A null wrapper or a null inner value both give null, bound as NULL; otherwise the count
     * comes from the inner value's toEpochMilli, so one second past the epoch is stored as 1000.
     */
    private fun time(value: Rg.u_2?): Long? = value?.value?.toEpochMilli()

    /**
     * Only the URL is stored, so any other field of the ImageInfo is lost on the way to the table.
     */
    private fun image(value: ImageInfo?): String? = value?.url

    /**
     * `with(statement)` lets each branch call the statement's bind methods directly; the result is
     * Unit, so errors surface only as exceptions.
     */
    fun bind(statement: SqlPreparedStatement, row: Any): Unit = with(statement) {
        when (row) {
            is Candidacy -> {
                // Candidacy fills 13 parameters, 0 through 12; the two message counts and the
                // unread count are Ints widened to Long.
                bindLong(0, row.candidacyId.value); bindLong(1, time(row.createdAt)); bindString(2, row.comment)
                bindString(3, row.statusCode?.name); bindLong(4, row.projectId.value); bindLong(5, row.unreadMessageCount.toLong())
                // The latest message id is text, so it is bound with bindString, while the premium
                // entry id below is an INTEGER.
                bindString(6, row.kind?.name); bindString(7, row.latestMessageId?.value); bindLong(8, time(row.premiumEntryDeadlineAt))
                bindLong(9, row.premiumEntryId?.value); bindLong(10, row.userSentMessageCount.toLong())
                bindLong(11, row.projectSentMessageCount.toLong()); bindBoolean(12, row.shouldReply)
            }
            is Company -> {
                // The company id's value is widened with toLong before binding.
                bindLong(0, row.id.value.toLong()); bindString(1, row.name); bindString(2, image(row.avatar))
                bindString(3, row.fontColorCode); bindString(4, row.slug)
            }
            is DiscoverPoll -> {
                bindLong(0, row.discoverPollId.value); bindString(1, row.title); bindBoolean(2, row.isVoted)
                bindLong(3, row.votedOptionId?.value)
                // Each poll option is turned into a value by DiscoverPollOptionConverter and cast
                // to String for its TEXT column; the left option goes at 4 and the right at 5.
                bindString(4, DiscoverPollOptionConverter.serialize(row.optionLeft) as String)
                bindString(5, DiscoverPollOptionConverter.serialize(row.optionRight) as String)
            }
            is DiscoverSection -> {
                // The section is keyed by a text id, not a number; the country and language codes
                // are bound by their text values at the end.
                bindString(0, row.sectionId.value); bindLong(1, time(row.expiresAt)); bindString(2, row.title)
                bindString(3, row.type); bindString(4, row.params); bindString(5, row.itemType?.name)
                bindString(6, row.componentType?.name); bindString(7, row.countryCode.value); bindString(8, row.languageCode.value)
            }
            is MeetupConfiguration -> {
                bindLong(0, row.projectId.value); bindLong(1, time(row.heldAt))
            }
            is PremiumSubscriptionStatus -> {
                // This row has no key column, only the two flags.
                bindBoolean(0, row.isPremium); bindBoolean(1, row.isEnablePremiumEntry)
            }
            is Notification -> {
                bindLong(0, row.notificationId.value); bindString(1, row.title); bindString(2, row.message)
                bindString(3, row.category); bindLong(4, time(row.createdAt)); bindString(5, row.url)
                bindString(6, image(row.avatar)); bindString(7, row.avatarTargetUrl); bindString(8, image(row.cover))
                bindBoolean(9, row.isRead)
            }
            is PostConversion -> {
                bindLong(0, row.postConversionId.value); bindString(1, row.type?.name); bindBoolean(2, row.isVisible)
                bindLong(3, row.targetProjectId?.value)
            }
            is app.analytics.events.Post -> {
                bindLong(0, row.id.value.toLong()); bindString(1, row.title); bindString(2, row.canonicalUrl)
                bindString(3, row.content); bindLong(4, time(row.publishedAt)); bindLong(5, row.writerUserId?.value)
                bindLong(6, row.companyId?.value?.toLong()); bindString(7, image(row.image)); bindBoolean(8, row.isLiked)
                bindLong(9, row.postSpaceId?.value); bindLong(10, row.postConversionId?.value)
                // A null tag list is bound as NULL rather than as an encoded empty list; other
                // lists go through SerializerWrapper.strings().
                bindString(11, row.tagNames?.let { SerializerWrapper.strings().encode(it) }); bindString(12, row.contentFormat)
            }
            is PostId -> bindLong(0, row.value.toLong())
            is PostTaggedUser -> {
                // The tag's position in the post is stored as a Long, so rows keep the order the
                // post lists them in.
                bindLong(0, row.postId.value.toLong()); bindLong(1, row.userId.value); bindLong(2, row.order.toLong())
            }
            is PostSpace -> {
                bindLong(0, row.id.value); bindString(1, row.slug); bindString(2, row.title); bindString(3, image(row.coverImage))
                bindBoolean(4, row.isIsolated); bindLong(5, row.companyId?.value?.toLong()); bindString(6, row.description)
            }
            is PremiumEntry -> {
                bindLong(0, row.premiumEntryId.value); bindString(1, row.body); bindLong(2, time(row.sentAt))
            }
            is User -> {
                bindLong(0, row.userId.value); bindString(1, row.name); bindString(2, row.position)
                bindString(3, image(row.avatar)); bindString(4, row.introduction)
            }
            is VisitSuggestion -> {
                bindLong(0, row.visitSuggestionId.value); bindString(1, row.messageId.value); bindString(2, row.state?.name)
                bindLong(3, row.fixedTimeslot?.value)
            }
            is VisitTimeslot -> {
                bindLong(0, row.visitTimeslotId.value); bindLong(1, row.visitSuggestionId.value); bindString(2, row.messageId.value)
                // Both ends of the timeslot are stored as epoch milliseconds through `time`.
                bindBoolean(3, row.isAcceptedByUser); bindLong(4, time(row.startedAt)); bindLong(5, time(row.endedAt))
            }
            else -> throw IllegalArgumentException("No table row: $row")
        }
    }
}
