package app.onboarding

import imagesource.ImageSource

/** A member as a card shows them. */
data class MemberSummary(val name: String?, val headline: String?, val introduction: String?, val avatar: ImageSource?)
