package profilecards

import imagesource.ImageSource

/** The project header: its image and whether the member already has a candidacy. */
data class ProjectHeaderState(val image: ImageSource?, val hasCandidate: Boolean?)
