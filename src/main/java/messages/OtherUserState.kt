package messages

/** What the thread's other user is to the viewer. */
data class OtherUserState(
    val isFriendCandidateUser: Boolean = false,
    val isFriendScoutUser: Boolean = false,
)
