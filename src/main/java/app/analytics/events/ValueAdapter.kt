/*
 * Maps each column kind to one of ValueCodec's shared codecs, so many fields share one instance:
 * ids go through LONG_ID or TEXT_ID, the instant through INSTANT, and the stored value through
 * IMAGE as an ImageInfo's url.
 */
package app.analytics.events

/** The column adapters RowMapperLambda binds and reads the message, page and company columns with. */
object ValueAdapter {
    @JvmField val PROJECT_ID = ValueCodec.LONG_ID
    @JvmField val PAGE_NUMBER = ValueCodec.LONG_ID
    @JvmField val INSTANT = ValueCodec.INSTANT
    @JvmField val ITEM_KEY = ValueCodec.TEXT_ID
    @JvmField val USER_ID = ValueCodec.LONG_ID
    @JvmField val COMPANY_ID = ValueCodec.LONG_ID
    @JvmField val VISIT_SUGGESTION_ID = ValueCodec.LONG_ID
    @JvmField val ENTRY_KEY = ValueCodec.TEXT_ID
    @JvmField val ENTRY_ID = ValueCodec.LONG_ID
    @JvmField val STORED_VALUE = ValueCodec.IMAGE
    @JvmField val GROUP_ID = ValueCodec.LONG_ID
    /**
     * LONG_ID needs a Number, or a text of digits, after unwrapping; any other text throws
     * NumberFormatException.
     */
    @JvmField val GROUP_SETTING_KEY = ValueCodec.LONG_ID
    @JvmField val GROUP_MEMBER_KEY = ValueCodec.TEXT_ID
}
