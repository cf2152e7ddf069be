package app.membership

/** A post's summary as the server sends it. */
typealias PostSummaryDto = app.api.PostSummaryResponse
