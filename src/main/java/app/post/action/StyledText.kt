package app.post.action

/** Text with its style ranges and its links (annotations), as the heading mapper reads it. */
typealias StyledText = blocks.FormattedText
