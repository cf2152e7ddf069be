package app.graphql.models

import app.graphql.schema.PrivacyStatus

/** The viewer part of the experience query: the privacy defaults of the viewer's profile. */
data class ExperienceViewer(val experienceViewer: Fields?) {
    data class Fields(val profile: Profile?)

    data class Profile(val privacy: Privacy?)

    data class Privacy(val info: Info?)

    /** The default privacy status for new entries and the images shown with each choice. */
    data class Info(val status: PrivacyStatus?, val images: List<String>)
}
