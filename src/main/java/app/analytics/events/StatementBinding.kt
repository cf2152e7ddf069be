package app.analytics.events

import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Binds a statement's arguments from [value], as [kind] says: 14 a RelatedPostRow, 15 a PostId, 17 a
 * CompanyId, 18 a PostSpaceOrdinalRow (in the column order of their INSERT or WHERE).
 */
class StatementBinding(@JvmField val queries: Any?, @JvmField val kind: Int, @JvmField val value: Any?) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        when (kind) {
            14 -> (value as RelatedPostRow).let {
                statement.bindString(0, it.postId.value)
                statement.bindString(1, it.relatedPostId.value)
                statement.bindLong(2, it.ordinal.toLong())
            }
            15 -> statement.bindString(0, (value as PostId).value)
            17 -> statement.bindString(0, (value as CompanyId).value)
            18 -> (value as PostSpaceOrdinalRow).let {
                statement.bindLong(0, it.postSpaceId.value)
                statement.bindString(1, it.companyId.value)
                statement.bindLong(2, it.ordinalInCompany.toLong())
            }
            else -> throw IllegalStateException("No statement binding of kind $kind")
        }
    }
}
