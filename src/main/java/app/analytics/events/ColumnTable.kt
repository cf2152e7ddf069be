/*
 * Gives each column its ValueCodec, so columns of the same kind share one codec instance.
 */
package app.analytics.events

/** The column adapters DispatchLambda binds and reads the candidacy, company, poll and section rows with. */
object ColumnTable {
    @JvmField val timestampColumn = ValueCodec.INSTANT
    /**
     * Columns split into numeric LONG_ID ones (user, project, premium entry, company, poll, birth
     * date) and TEXT_ID ones (name, item key, section, country and language codes).
     */
    @JvmField val nameColumn = ValueCodec.TEXT_ID
    @JvmField val userIdColumn = ValueCodec.LONG_ID
    @JvmField val projectIdColumn = ValueCodec.LONG_ID
    @JvmField val itemKeyColumn = ValueCodec.TEXT_ID
    @JvmField val premiumEntryIdColumn = ValueCodec.LONG_ID
    @JvmField val imageColumn = ValueCodec.IMAGE
    @JvmField val companyIdColumn = ValueCodec.LONG_ID
    @JvmField val pollIdColumn = ValueCodec.LONG_ID
    @JvmField val birthDateIdColumn = ValueCodec.LONG_ID
    @JvmField val sectionIdColumn = ValueCodec.TEXT_ID
    @JvmField val countryCodeColumn = ValueCodec.TEXT_ID
    @JvmField val languageCodeColumn = ValueCodec.TEXT_ID
}
