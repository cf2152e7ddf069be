package projects

import dao.InterestsDao
import entity.ItemEntity

/** Writes rows through a DAO (kind 1: the interests). */
class DaoTask(private val dao: InterestsDao, private val kind: Int, private val rows: List<*>) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() = when (kind) {
        1 -> dao.insertAll(rows as List<ItemEntity>)
        else -> throw IllegalStateException("DaoTask kind $kind")
    }
}
