package messages

/** The application a thread is about: the project and its company. */
data class Candidacy(
    val projectId: Long,
    val projectTitle: String,
    val companyId: Long,
    val companyName: String,
)
