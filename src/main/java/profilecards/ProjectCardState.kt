package profilecards

import imagesource.ImageSource

/** What a project card shows: the project and its company. */
data class ProjectCardState(val project: Project?, val company: Company?) {
    data class Project(val title: String?, val image: ImageSource?)

    data class Company(val name: String?)
}
