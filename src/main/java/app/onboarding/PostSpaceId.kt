package app.onboarding

/** The first or last name needed for the sign-up is missing. */
class PostSpaceId : Exception()
