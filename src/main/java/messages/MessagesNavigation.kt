package messages

/** Where the messages screen sends the user. */
sealed interface MessagesNavigation {
    data class Profile(val userId: Long) : MessagesNavigation

    data class Company(val companyId: Long) : MessagesNavigation

    data class Project(val projectId: Long) : MessagesNavigation

    data class Image(val url: String) : MessagesNavigation
}
