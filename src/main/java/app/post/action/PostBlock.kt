package app.post.action

/** A block of a post's body (a paragraph, a heading, a list item, an image, ...). */
interface PostBlock
