package linkedin

/** Provides the LinkedIn access token of a sign-in (held with the accounts API by app.binding2.BindingHolder). */
interface LinkedInAccessTokenProvider
