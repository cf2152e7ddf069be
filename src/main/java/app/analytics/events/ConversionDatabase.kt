package app.analytics.events

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/** The queries of PostPageInfo.sq, PostPostConversionDetail.sq and ProjectDiscoverSection.sq. */
class ConversionDatabase(driver: SqlDriver, override val adapter: Any = Unit) : TransacterImpl(driver), SqlQueries
