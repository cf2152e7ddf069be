package com.milarex.android.visit.data.database

import androidx.room.RoomDatabase
import dao.SectionId
import dao.VisitDao
import dao.VisitDataStore
import dao.VisitHistoryDao
import dao.VisitLogDao
import dao.VisitQueueDao
import dao.VisitStatusDao

/**
 * The app's Room database ("visit_db"). Room's generated VisitDatabase_Impl extends it and supplies
 * the DAOs.
 */
abstract class VisitDatabase : RoomDatabase() {
    abstract fun sectionId(): SectionId

    /** The same DAO as sectionId(), under the name the notification workers' factory uses. */
    fun sectionIds(): SectionId = sectionId()

    abstract fun visitDao(): VisitDao

    abstract fun visitHistoryDao(): VisitHistoryDao

    abstract fun visitLogDao(): VisitLogDao

    abstract fun visitQueueDao(): VisitQueueDao

    abstract fun visitStatusDao(): VisitStatusDao

    abstract fun visitDataStore(): VisitDataStore
}
