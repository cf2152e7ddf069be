package cache

/** Holds the DAO a cached write goes through. */
class DaoHolder(@JvmField val dao: Any)
