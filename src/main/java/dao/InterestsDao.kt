package dao

/** The interests DAO. */
typealias InterestsDao = InterestDao
