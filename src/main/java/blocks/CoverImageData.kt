package blocks

/** A post's cover image as the post list binds it. */
typealias CoverImageData = app.post.model.CoverImageData
