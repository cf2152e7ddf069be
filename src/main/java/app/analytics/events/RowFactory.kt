/*
 * Declares two row-to-model hooks: createEntry for notification rows and createItem for group
 * rows, which also receives the list column. Both return Any, so callers cast the result to the
 * model they expect.
 */
package app.analytics.events

/** Builds the models of notification and group rows. */
interface RowFactory {
    fun createEntry(
        entryId: EntryId,
        description: String?,
        name: String,
        text: String,
        timestamp: Rg.u_2,
        content: String,
        label: StoredValue?,
        secondaryText: String?,
        secondaryLabel: StoredValue?,
        flag: Boolean,
    ): Any

    fun createItem(
        groupId: GroupId,
        name: String?,
        flag: Boolean,
        label: StoredValue?,
        list: List<*>?,
        companyId: CompanyId?,
        text: String?,
        secondaryLabel: StoredValue?,
        first: String?,
        second: String?,
    ): Any
}
