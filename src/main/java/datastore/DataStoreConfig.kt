package datastore

/** A preferences DataStore's name (its file is datastore/<name>.preferences_pb). */
class DataStoreConfig(@JvmField val name: String)
