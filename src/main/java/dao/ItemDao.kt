package dao

/** The interests DAO, as the interest items are written through it. */
typealias ItemDao = InterestDao
