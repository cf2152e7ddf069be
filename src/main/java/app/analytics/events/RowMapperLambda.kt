/*
 * Builds domain objects from values read at fixed indexes and binds domain values into statements,
 * with one behavior per integer case chosen when the object is built. invoke casts its single
 * input either to u3.a_2, reading indexed values and passing them to a factory held in owner, or
 * to u3.k_2, writing indexed parameters taken from argument or owner and returning Unit. Both
 * constructors only store caseId, argument and owner, and invoke casts them on every call, so
 * their contents must match the chosen case or a ClassCastException surfaces at call time. Most
 * ids and timestamps are encoded through ValueAdapter when bound and rewrapped directly when read.
 */
package app.analytics.events

import adapters.TypeAdapter
import factories.PageCreator
import java.time.Instant
import settings.SettingAdapters
import storage.MessageAdapter

// Row mappers and parameter binders of the generated queries; caseId picks which one runs.
class RowMapperLambda : (Any?) -> Any? {
    /**
     * Fixed for the object's lifetime; 0 to 28 select a named branch, and every other value,
     * negatives included, falls to the final else branch.
     */
    @JvmField
    val caseId: Int

    /**
     * Per-case payload such as a Queries, a Query, a ProjectId or a domain object to bind; it is
     * cast anew on each invoke, so a wrong type fails only when invoked.
     */
    @JvmField
    val argument: Any?

    @JvmField
    val owner: Any?

    constructor(argument: Queries, owner: Query) {
        // This shape always yields case 1, whose binder reads the project id from owner's argument
        // rather than from this argument.
        caseId = 1
        this.argument = argument
        this.owner = owner
    }

    /**
     * General form for every other case; owner is whichever factory or Queries the chosen case
     * casts it to, and it comes first here, unlike the other constructor.
     */
    constructor(owner: Any?, caseId: Int, argument: Any?) {
        this.caseId = caseId
        this.owner = owner
        this.argument = argument
    }

    /**
     * Returns Unit for the binding cases and the factory's result for the reading cases; any value
     * read with !! that is null throws NullPointerException before the factory is reached.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseId) {
            0 -> {
                val cursor = value as u3.a_2
                // Both values are required; index 0 goes through toLong before being wrapped as a
                // ProjectId.
                val projectId: ProjectId = ProjectId(cursor.b(0)!!.toLong())
                val text: String = cursor.c(1)!!
                (owner as ExperienceRowFactory).invoke(projectId, text)
            }
            1 -> {
                val statement = value as u3.k_2
                // The Query's argument must be a ProjectId; its encoded form is cast to Long? and
                // bound at index 0.
                statement.e(0, ValueAdapter.PROJECT_ID.encode((owner as Query).argument as ProjectId) as Long?)
                Unit
            }
            2 -> {
                val statement = value as u3.k_2
                // Same binding as case 11, with the ProjectId taken straight from argument.
                statement.e(0, ValueAdapter.PROJECT_ID.encode(argument as ProjectId) as Long?)
                Unit
            }
            3 -> {
                val cursor = value as u3.a_2
                val projectId: ProjectId = ProjectId(cursor.b(0)!!.toLong())
                // toLong().toInt() keeps only the low 32 bits, so a stored 4294967297 would become
                // page 1; values within Int range pass through unchanged.
                val pageNumber: PageNumber = PageNumber(cursor.b(1)!!.toLong().toInt())
                // A null at index 2 means no previous page and stays null instead of throwing.
                val previousPageNumber: PageNumber? = cursor.b(2)?.let { PageNumber(it.toLong().toInt()) }
                val count: Int = cursor.b(3)!!.toLong().toInt()
                // ofEpochMilli treats the value as milliseconds since the epoch, so 1500 becomes
                // an Instant 1.5 seconds after it.
                val timestamp: Rg.u_2 = Rg.u_2(Instant.ofEpochMilli(cursor.b(4)!!.toLong()))
                (owner as PageCreator).createPage(projectId, pageNumber, previousPageNumber, count, timestamp)
            }
            // Binds a Page in the same index order that case 3 reads it back, so the two cases
            // must change together.
            4 -> {
                val statement = value as u3.k_2
                val page = argument as Page
                statement.e(0, ValueAdapter.PROJECT_ID.encode(page.projectId) as Long?)
                statement.e(1, ValueAdapter.PAGE_NUMBER.encode(page.pageNumber) as Long?)
                // An absent previous page binds null; a present one is encoded and widened through
                // Number to Long, which accepts either an Int or a Long encoding.
                statement.e(2, page.previousPageNumber?.let { (ValueAdapter.PAGE_NUMBER.encode(it) as Number).toLong() })
                statement.e(3, q3.a_2.a.a(page.count) as Long?)
                statement.e(4, ValueAdapter.INSTANT.encode(page.timestamp) as Long?)
                Unit
            }
            5 -> {
                val statement = value as u3.k_2
                // Takes the ProjectId from the Query held in argument, unlike case 1, which takes
                // its Query from owner.
                statement.e(0, ValueAdapter.PROJECT_ID.encode((argument as Query).argument as ProjectId) as Long?)
                Unit
            }
            // Reads fifteen values into a message; kind and mode are the only ones decoded through
            // the Queries' MessageAdapter, so those adapters must accept the stored strings.
            6 -> {
                val cursor = value as u3.a_2
                val queries = argument as Queries
                val itemKey: ItemKey = ItemKey(cursor.c(0)!!)
                val messageAdapter = queries.adapters as MessageAdapter
                val projectId: ProjectId = ProjectId(cursor.b(1)!!.toLong())
                val subject: String? = cursor.c(2)
                // Both kind and mode are required, and decoding runs before the factory call, so a
                // decoder error aborts the whole message.
                val kind: Any? = (messageAdapter.kindAdapter as TypeAdapter).decode(cursor.c(3)!!)
                val mode: Any? = (messageAdapter.modeAdapter as TypeAdapter).decode(cursor.c(4)!!)
                val isActive: Boolean = cursor.a(5)!!
                val title: String = cursor.c(6)!!
                val body: String = cursor.c(7)!!
                val link: String? = cursor.c(8)
                // Indexes 9 to 11 are optional; each null stays null, and each present value is
                // wrapped as a long id.
                val userId: UserId? = cursor.b(9)?.let { UserId(it.toLong()) }
                val companyId: CompanyId? = cursor.b(10)?.let { CompanyId(it.toLong()) }
                val visitSuggestionId: VisitSuggestionId? = cursor.b(11)?.let { VisitSuggestionId(it.toLong()) }
                val timestamp: Rg.u_2 = Rg.u_2(Instant.ofEpochMilli(cursor.b(12)!!.toLong()))
                val isRead: Boolean = cursor.a(13)!!
                val isArchived: Boolean = cursor.a(14)!!
                (owner as MessageFactory).createMessage(itemKey, projectId, subject, kind, mode, isActive, title, body, link, userId, companyId, visitSuggestionId, timestamp, isRead, isArchived)
            }
            // Reads exactly the same indexes and builds the message the same way as case 6.
            7 -> {
                val cursor = value as u3.a_2
                val queries = argument as Queries
                val itemKey: ItemKey = ItemKey(cursor.c(0)!!)
                val messageAdapter = queries.adapters as MessageAdapter
                val projectId: ProjectId = ProjectId(cursor.b(1)!!.toLong())
                val subject: String? = cursor.c(2)
                val kind: Any? = (messageAdapter.kindAdapter as TypeAdapter).decode(cursor.c(3)!!)
                val mode: Any? = (messageAdapter.modeAdapter as TypeAdapter).decode(cursor.c(4)!!)
                val isActive: Boolean = cursor.a(5)!!
                val title: String = cursor.c(6)!!
                val body: String = cursor.c(7)!!
                val link: String? = cursor.c(8)
                val userId: UserId? = cursor.b(9)?.let { UserId(it.toLong()) }
                val companyId: CompanyId? = cursor.b(10)?.let { CompanyId(it.toLong()) }
                val visitSuggestionId: VisitSuggestionId? = cursor.b(11)?.let { VisitSuggestionId(it.toLong()) }
                val timestamp: Rg.u_2 = Rg.u_2(Instant.ofEpochMilli(cursor.b(12)!!.toLong()))
                val isRead: Boolean = cursor.a(13)!!
                val isArchived: Boolean = cursor.a(14)!!
                (owner as MessageFactory).createMessage(itemKey, projectId, subject, kind, mode, isActive, title, body, link, userId, companyId, visitSuggestionId, timestamp, isRead, isArchived)
            }
            // Same reading as case 6, index for index.
            8 -> {
                val cursor = value as u3.a_2
                val queries = argument as Queries
                val itemKey: ItemKey = ItemKey(cursor.c(0)!!)
                val messageAdapter = queries.adapters as MessageAdapter
                val projectId: ProjectId = ProjectId(cursor.b(1)!!.toLong())
                val subject: String? = cursor.c(2)
                val kind: Any? = (messageAdapter.kindAdapter as TypeAdapter).decode(cursor.c(3)!!)
                val mode: Any? = (messageAdapter.modeAdapter as TypeAdapter).decode(cursor.c(4)!!)
                val isActive: Boolean = cursor.a(5)!!
                val title: String = cursor.c(6)!!
                val body: String = cursor.c(7)!!
                val link: String? = cursor.c(8)
                val userId: UserId? = cursor.b(9)?.let { UserId(it.toLong()) }
                val companyId: CompanyId? = cursor.b(10)?.let { CompanyId(it.toLong()) }
                val visitSuggestionId: VisitSuggestionId? = cursor.b(11)?.let { VisitSuggestionId(it.toLong()) }
                val timestamp: Rg.u_2 = Rg.u_2(Instant.ofEpochMilli(cursor.b(12)!!.toLong()))
                val isRead: Boolean = cursor.a(13)!!
                val isArchived: Boolean = cursor.a(14)!!
                (owner as MessageFactory).createMessage(itemKey, projectId, subject, kind, mode, isActive, title, body, link, userId, companyId, visitSuggestionId, timestamp, isRead, isArchived)
            }
            // Same reading as case 6, index for index.
            9 -> {
                val cursor = value as u3.a_2
                val queries = argument as Queries
                val itemKey: ItemKey = ItemKey(cursor.c(0)!!)
                val messageAdapter = queries.adapters as MessageAdapter
                val projectId: ProjectId = ProjectId(cursor.b(1)!!.toLong())
                val subject: String? = cursor.c(2)
                val kind: Any? = (messageAdapter.kindAdapter as TypeAdapter).decode(cursor.c(3)!!)
                val mode: Any? = (messageAdapter.modeAdapter as TypeAdapter).decode(cursor.c(4)!!)
                val isActive: Boolean = cursor.a(5)!!
                val title: String = cursor.c(6)!!
                val body: String = cursor.c(7)!!
                val link: String? = cursor.c(8)
                val userId: UserId? = cursor.b(9)?.let { UserId(it.toLong()) }
                val companyId: CompanyId? = cursor.b(10)?.let { CompanyId(it.toLong()) }
                val visitSuggestionId: VisitSuggestionId? = cursor.b(11)?.let { VisitSuggestionId(it.toLong()) }
                val timestamp: Rg.u_2 = Rg.u_2(Instant.ofEpochMilli(cursor.b(12)!!.toLong()))
                val isRead: Boolean = cursor.a(13)!!
                val isArchived: Boolean = cursor.a(14)!!
                (owner as MessageFactory).createMessage(itemKey, projectId, subject, kind, mode, isActive, title, body, link, userId, companyId, visitSuggestionId, timestamp, isRead, isArchived)
            }
            // Writes a Message in the index order cases 6 to 9 read it back, with owner as the
            // Queries that supplies the kind and mode encoders.
            10 -> {
                val statement = value as u3.k_2
                val queries = owner as Queries
                val message = argument as Message
                statement.b(0, ValueAdapter.ITEM_KEY.encode(message.itemKey) as String?)
                val messageAdapter = queries.adapters as MessageAdapter
                statement.e(1, ValueAdapter.PROJECT_ID.encode(message.projectId) as Long?)
                statement.b(2, message.subject)
                // kind and mode must encode to strings to match how cases 6 to 9 decode indexes 3
                // and 4.
                statement.b(3, (messageAdapter.kindAdapter as TypeAdapter).encode(message.kind) as String?)
                statement.b(4, (messageAdapter.modeAdapter as TypeAdapter).encode(message.mode) as String?)
                statement.g(5, message.isActive)
                statement.b(6, message.title)
                statement.b(7, message.body)
                statement.b(8, message.link)
                // Optional ids bind null when absent; present ones are encoded and widened through
                // Number to Long.
                statement.e(9, message.userId?.let { (ValueAdapter.USER_ID.encode(it) as Number).toLong() })
                statement.e(10, message.companyId?.let { (ValueAdapter.COMPANY_ID.encode(it) as Number).toLong() })
                statement.e(11, message.visitSuggestionId?.let { (ValueAdapter.VISIT_SUGGESTION_ID.encode(it) as Number).toLong() })
                statement.e(12, ValueAdapter.INSTANT.encode(message.timestamp) as Long?)
                statement.g(13, message.isRead)
                statement.g(14, message.isArchived)
                Unit
            }
            11 -> {
                val statement = value as u3.k_2
                statement.e(0, ValueAdapter.PROJECT_ID.encode(argument as ProjectId) as Long?)
                Unit
            }
            12 -> {
                val statement = value as u3.k_2
                // Binds the ItemKey wrapped in the Query as the single string parameter.
                statement.b(0, ValueAdapter.ITEM_KEY.encode((argument as Query).argument as ItemKey) as String?)
                Unit
            }
            13 -> {
                val statement = value as u3.k_2
                val queries = owner as Queries
                // first must be a ProjectId and second a MessageKind; the kind is encoded with the
                // same kind encoder that case 10 uses when binding messages.
                val query = argument as PairQuery
                statement.e(0, ValueAdapter.PROJECT_ID.encode(query.first as ProjectId) as Long?)
                statement.b(1, ((queries.adapters as MessageAdapter).kindAdapter as TypeAdapter).encode(query.second as MessageKind) as String?)
                Unit
            }
            14 -> {
                val statement = value as u3.k_2
                // Takes the project id from a ProjectQuery; case 15 binds identically.
                statement.e(0, ValueAdapter.PROJECT_ID.encode((argument as ProjectQuery).projectId) as Long?)
                Unit
            }
            15 -> {
                val statement = value as u3.k_2
                statement.e(0, ValueAdapter.PROJECT_ID.encode((argument as ProjectQuery).projectId) as Long?)
                Unit
            }
            16 -> {
                val statement = value as u3.k_2
                // Binds a bare EntryKey as the only string parameter; case 21 does the same.
                statement.b(0, ValueAdapter.ENTRY_KEY.encode(argument as EntryKey) as String?)
                Unit
            }
            17 -> {
                val statement = value as u3.k_2
                val entry = argument as RecordEntry
                // Binds a RecordEntry as key, id and two numeric values, in that order.
                statement.b(0, ValueAdapter.ENTRY_KEY.encode(entry.key) as String?)
                statement.e(1, ValueAdapter.ENTRY_ID.encode(entry.entryId) as Long?)
                statement.e(2, q3.a_2.a.a(entry.firstValue) as Long?)
                statement.e(3, q3.a_2.a.a(entry.secondValue) as Long?)
                Unit
            }
            // Reads ten values into an entry; indexes 1, 6, 7 and 8 may be null, and the rest must
            // be present.
            18 -> {
                val cursor = value as u3.a_2
                val entryId: EntryId = EntryId(cursor.b(0)!!.toLong())
                val description: String? = cursor.c(1)
                val name: String = cursor.c(2)!!
                val text: String = cursor.c(3)!!
                val timestamp: Rg.u_2 = Rg.u_2(Instant.ofEpochMilli(cursor.b(4)!!.toLong()))
                val content: String = cursor.c(5)!!
                // Labels are held as text and decoded through STORED_VALUE only when the value is
                // non-null.
                val label: StoredValue? = cursor.c(6)?.let { ValueAdapter.STORED_VALUE.decode(it) as StoredValue }
                val secondaryText: String? = cursor.c(7)
                val secondaryLabel: StoredValue? = cursor.c(8)?.let { ValueAdapter.STORED_VALUE.decode(it) as StoredValue }
                val flag: Boolean = cursor.a(9)!!
                (owner as RowFactory).createEntry(entryId, description, name, text, timestamp, content, label, secondaryText, secondaryLabel, flag)
            }
            19 -> {
                val statement = value as u3.k_2
                statement.b(0, ValueAdapter.ENTRY_KEY.encode((argument as Query).argument as EntryKey) as String?)
                Unit
            }
            20 -> {
                val statement = value as u3.k_2
                // Binds an Entry in the ten-index order case 18 reads: entry.value goes to index 3
                // and entry.text to index 5.
                val entry = argument as Entry
                statement.e(0, ValueAdapter.ENTRY_ID.encode(entry.id) as Long?)
                statement.b(1, entry.description)
                statement.b(2, entry.name)
                statement.b(3, entry.value)
                statement.e(4, ValueAdapter.INSTANT.encode(entry.timestamp) as Long?)
                statement.b(5, entry.text)
                // Absent labels bind null; present ones must encode to a String for the cast to
                // succeed.
                statement.b(6, entry.label?.let { ValueAdapter.STORED_VALUE.encode(it) as String })
                statement.b(7, entry.secondaryText)
                statement.b(8, entry.secondaryLabel?.let { ValueAdapter.STORED_VALUE.encode(it) as String })
                statement.g(9, entry.flag)
                Unit
            }
            21 -> {
                val statement = value as u3.k_2
                statement.b(0, ValueAdapter.ENTRY_KEY.encode(argument as EntryKey) as String?)
                Unit
            }
            22 -> {
                val statement = value as u3.k_2
                // Binds a RecordPosition in the index order case 23 reads back into a record.
                val position = argument as RecordPosition
                statement.b(0, ValueAdapter.ENTRY_KEY.encode(position.key) as String?)
                statement.e(1, ValueAdapter.INSTANT.encode(position.timestamp) as Long?)
                statement.e(2, ValueAdapter.PAGE_NUMBER.encode(position.pageNumber) as Long?)
                // A missing previous page binds null, matching the nullable index 3 in case 23.
                statement.e(3, position.previousPageNumber?.let { (ValueAdapter.PAGE_NUMBER.encode(it) as Number).toLong() })
                Unit
            }
            23 -> {
                val cursor = value as u3.a_2
                // Key and timestamp are required; page numbers are narrowed to Int as in case 3.
                val key: EntryKey = EntryKey(cursor.c(0)!!)
                val timestamp: Rg.u_2 = Rg.u_2(Instant.ofEpochMilli(cursor.b(1)!!.toLong()))
                val pageNumber: PageNumber = PageNumber(cursor.b(2)!!.toLong().toInt())
                val previousPageNumber: PageNumber? = cursor.b(3)?.let { PageNumber(it.toLong().toInt()) }
                (owner as RecordFactory).create(key, timestamp, pageNumber, previousPageNumber)
            }
            24 -> {
                val statement = value as u3.k_2
                statement.b(0, ValueAdapter.ENTRY_KEY.encode((argument as Query).argument as EntryKey) as String?)
                Unit
            }
            25 -> {
                val cursor = value as u3.a_2
                // Only the label at index 2 may be null; id, name, first and second are required.
                val companyId: CompanyId = CompanyId(cursor.b(0)!!.toLong())
                val name: String = cursor.c(1)!!
                val label: StoredValue? = cursor.c(2)?.let { ValueAdapter.STORED_VALUE.decode(it) as StoredValue }
                val first: String = cursor.c(3)!!
                val second: String = cursor.c(4)!!
                (owner as PageCreator).createCompany(companyId, name, label, first, second)
            }
            26 -> {
                val statement = value as u3.k_2
                // The Query's argument must be a GroupId.
                statement.e(0, ValueAdapter.GROUP_ID.encode((argument as Query).argument as GroupId) as Long?)
                Unit
            }
            27 -> {
                val statement = value as u3.k_2
                // owner is the Queries whose adapters must be a SettingAdapters, which is used
                // only for the optional option field.
                val queries = owner as Queries
                val setting = argument as GroupSetting
                statement.e(0, ValueAdapter.GROUP_SETTING_KEY.encode(setting.key) as Long?)
                val settingAdapters = queries.adapters as SettingAdapters
                // A null option binds null without touching the adapter.
                statement.b(1, setting.option?.let { (settingAdapters.optionAdapter as TypeAdapter).encode(it) as String })
                statement.g(2, setting.enabled)
                // A null projectId binds null; a present one is encoded and widened to Long.
                statement.e(3, setting.projectId?.let { (ValueAdapter.PROJECT_ID.encode(it) as Number).toLong() })
                Unit
            }
            28 -> {
                val statement = value as u3.k_2
                val member = argument as GroupMember
                // Binds a GroupMember as its string key, its group id and its position, in that
                // order.
                statement.b(0, ValueAdapter.GROUP_MEMBER_KEY.encode(member.key) as String?)
                statement.e(1, ValueAdapter.GROUP_ID.encode(member.groupId) as Long?)
                statement.e(2, q3.a_2.a.a(member.position) as Long?)
                Unit
            }
            else -> {
                // Reached for every caseId outside 0 to 28; reads ten values, of which only the id
                // at index 0 and the flag at index 2 are required.
                val cursor = value as u3.a_2
                val queries = argument as RecordQueries
                val groupId: GroupId = GroupId(cursor.b(0)!!.toLong())
                val name: String? = cursor.c(1)
                val flag: Boolean = cursor.a(2)!!
                val labelText: String? = cursor.c(3)
                // argument's adapters must be a TypeAdapter whose listAdapter decodes index 4; a
                // null there skips decoding and yields a null list.
                val typeAdapter = queries.adapters as TypeAdapter
                val label: StoredValue? = labelText?.let { ValueAdapter.STORED_VALUE.decode(it) as StoredValue }
                val list: List<*>? = cursor.c(4)?.let { (typeAdapter.listAdapter as ListAdapter).decode(it) as List<*> }
                val companyId: CompanyId? = cursor.b(5)?.let { CompanyId(it.toLong()) }
                val text: String? = cursor.c(6)
                val secondaryLabel: StoredValue? = cursor.c(7)?.let { ValueAdapter.STORED_VALUE.decode(it) as StoredValue }
                val first: String? = cursor.c(8)
                val second: String? = cursor.c(9)
                (owner as RowFactory).createItem(groupId, name, flag, label, list, companyId, text, secondaryLabel, first, second)
            }
        }
    }
}
