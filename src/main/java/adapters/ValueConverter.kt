package adapters

import converters.DateConverters

/** The push preference DAO's type converters (the database passes kind 7): its dates as epoch milliseconds. */
class ValueConverter(kind: Int) : DateConverters(kind)
