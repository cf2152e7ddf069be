/*
 * Reads and writes the DiscoverPoll table. selectAll maps each row into a DiscoverPoll, insert
 * writes one poll and replaces any row with the same id, and deleteAll empties the table. The two
 * option columns hold text from DiscoverPollOptionConverter: serialized on write, deserialized on
 * read. Both writes call notifyQueries after their statement so listening queries can re-run.
 */
package app.db

import app.analytics.events.DiscoverPoll
import app.analytics.events.DiscoverPollId
import app.analytics.events.DiscoverPollOptionConverter
import app.analytics.events.DiscoverPollOptionId
import app.analytics.events.EntityMultiFactory
import app.analytics.events.EventNameEmitter
import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlDriver

/** The queries of DiscoverPoll.sq: the one poll the discover tab shows. */
class DiscoverPollQueries(driver: SqlDriver) : TableQueries(driver) {
    /**
     * Every column except votedOptionId is NOT NULL in the table, so the !! reads hold; a null
     * votedOptionId stays null instead of being wrapped.
     */
    fun selectAll(): Query<DiscoverPoll> = Query(
        -1766129744,
        arrayOf("DiscoverPoll"),
        driver,
        "DiscoverPoll.sq",
        "selectAll",
        "SELECT DiscoverPoll.discoverPollId, DiscoverPoll.title, DiscoverPoll.isVoted, DiscoverPoll.votedOptionId, " +
            "DiscoverPoll.optionLeft, DiscoverPoll.optionRight\nFROM DiscoverPoll",
    ) { cursor ->
        EntityMultiFactory(0).create(
            DiscoverPollId(cursor.getLong(0)!!),
            cursor.getString(1)!!,
            cursor.getBoolean(2)!!,
            cursor.getLong(3)?.let(::DiscoverPollOptionId),
            DiscoverPollOptionConverter.deserialize(cursor.getString(4)!!),
            DiscoverPollOptionConverter.deserialize(cursor.getString(5)!!),
        ) as DiscoverPoll
    }

    fun insert(poll: DiscoverPoll) {
        driver.execute(
            -1249926950,
            "INSERT OR REPLACE INTO DiscoverPoll (discoverPollId, title, isVoted, votedOptionId, optionLeft, optionRight) VALUES (?, ?, ?, ?, ?, ?)",
            6,
        ) {
            bindLong(0, poll.discoverPollId.value)
            bindString(1, poll.title)
            bindBoolean(2, poll.isVoted)
            // bindLong accepts null, so a poll without votedOptionId stores NULL.
            bindLong(3, poll.votedOptionId?.value)
            bindString(4, DiscoverPollOptionConverter.serialize(poll.optionLeft) as String)
            bindString(5, DiscoverPollOptionConverter.serialize(poll.optionRight) as String)
        }
        notifyQueries(-1249926950) { emit -> EventNameEmitter(3).invoke(emit) }
    }

    /**
     * Removes every poll row, whatever its id.
     */
    fun deleteAll() {
        driver.execute(-443888200, "DELETE FROM DiscoverPoll", 0)
        notifyQueries(-443888200) { emit -> EventNameEmitter(2).invoke(emit) }
    }
}
