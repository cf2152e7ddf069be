package qe

/** How the profile's external links are shown: hidden, none yet, one, or several. */
sealed class ExternalLinkState {
    object HIDDEN : ExternalLinkState()

    object NONE : ExternalLinkState()
}
