package qe

import app.profile.model.ExternalLink

/** Exactly one external link, shown with its title. */
data class SingleExternalLink(
    val link: ExternalLink,
) : ExternalLinkState()
