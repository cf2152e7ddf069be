package app.membership

/** A post space as the server sends it. */
typealias PostSpaceDto = app.api.PostResponse.PostSpace
