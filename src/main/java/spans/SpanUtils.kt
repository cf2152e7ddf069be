package spans

/** The profile flow's emphasis helpers under the name the statement and work pages use. */
typealias SpanUtils = Spans
