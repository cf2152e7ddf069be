package app.analytics.events

/** The page info RowMapperLambda case 4 writes. */
typealias Page = MessagePageInfo
