package com.milarex.android.visit.data.database

import dao.AccountStore
import dao.CompanyDao
import dao.GraphQlCall
import dao.ImageFields
import dao.InterestDao
import dao.PostDao
import dao.ProfileDao
import dao.ProjectDao
import dao.PushPreferenceDao
import dao.SearchQueryDao
import dao.SectionId
import dao.StaffingDao
import dao.UserDao
import dao.ViewModelDelegate
import dao.ViewModelLazy
import dao.VisitDao
import dao.VisitDataStore
import dao.VisitHistoryDao
import dao.VisitLogDao
import dao.VisitQueueDao
import dao.VisitStatusDao
import dao.WdsLanguage

/**
 * The app's Room database ("visit_db"). Room's generated VisitDatabase_Impl extends it and supplies
 * the DAOs; the component reaches some of them under the names of its own accessors.
 */
abstract class VisitDatabase : D2.v_2() {
    /** companies */
    abstract fun companyDao(): CompanyDao

    /** projects */
    abstract fun projectDao(): ProjectDao

    /** project_recommendations */
    abstract fun wdsLanguage(): WdsLanguage

    /** parent_interest_join */
    abstract fun graphQlCall(): GraphQlCall

    /** users */
    abstract fun userDao(): UserDao

    /** academic_records */
    abstract fun imageFields(): ImageFields

    /** posts */
    abstract fun postDao(): PostDao

    /** interests */
    abstract fun interestDao(): InterestDao

    /** updates_status */
    abstract fun accountDao(): AccountStore

    /** staffing and exposed_candidates */
    abstract fun staffingDao(): StaffingDao

    /** working_histories */
    abstract fun viewModelLazy(): ViewModelLazy

    /** membership_sections and their members */
    abstract fun sectionId(): SectionId

    /** ProjectClickHistory */
    abstract fun viewModelDelegate(): ViewModelDelegate

    /** search_queries and their project results */
    abstract fun searchQueryDao(): SearchQueryDao

    /** push_preference_settings */
    abstract fun pushPreferenceDao(): PushPreferenceDao

    /** profiles */
    abstract fun profileDao(): ProfileDao

    /** The same DAO as sectionId(), under the name the notification workers' factory uses. */
    fun sectionIds(): SectionId = sectionId()

    fun visitDao(): VisitDao = projectDao()

    fun visitHistoryDao(): VisitHistoryDao = viewModelDelegate()

    fun visitLogDao(): VisitLogDao = wdsLanguage()

    fun visitQueueDao(): VisitQueueDao = searchQueryDao()

    fun visitStatusDao(): VisitStatusDao = pushPreferenceDao()

    fun visitDataStore(): VisitDataStore = accountDao()
}
