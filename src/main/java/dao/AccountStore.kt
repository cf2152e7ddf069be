package dao

/** The updates status DAO as the database declares it; Room's generated AccountDao implements it. */
interface AccountStore
