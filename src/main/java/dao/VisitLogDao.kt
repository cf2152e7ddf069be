package dao

/** The project recommendations DAO, under the component's name. */
typealias VisitLogDao = WdsLanguage
