package qe

import app.profile.model.ExternalLink

/** Two or more external links: the first one's title and how many others there are. */
data class MultipleExternalLinks(
    val links: List<ExternalLink>,
) : ExternalLinkState()
