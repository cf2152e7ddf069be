package dao

/** The DAO of the projects the user opened (ProjectClickHistory), under the component's name. */
typealias VisitHistoryDao = ViewModelDelegate
