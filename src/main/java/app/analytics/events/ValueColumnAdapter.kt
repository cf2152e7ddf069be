package app.analytics.events

/** The column adapters QueryDispatcher binds and reads the post tables' columns with. */
object ValueColumnAdapter {
    @JvmField val id = ValueCodec.LONG_ID
    @JvmField val key = ValueCodec.TEXT_ID
    @JvmField val sectionId = ValueCodec.TEXT_ID
    @JvmField val instant = ValueCodec.INSTANT
    @JvmField val imageInfo = ValueCodec.IMAGE
    @JvmField val userId = ValueCodec.LONG_ID
    @JvmField val companyId = ValueCodec.LONG_ID
    @JvmField val postSpaceId = ValueCodec.LONG_ID
    @JvmField val postConversionId = ValueCodec.LONG_ID
}
