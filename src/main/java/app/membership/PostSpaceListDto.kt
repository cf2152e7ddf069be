package app.membership

/** A company's post spaces, in the server's order. */
data class PostSpaceListDto(val postSpaces: List<PostSpaceDto>)
