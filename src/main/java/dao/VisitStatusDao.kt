package dao

/** The push preference settings DAO, under the component's name. */
typealias VisitStatusDao = PushPreferenceDao
