package welcome

/** The fragment component as the welcome screen's injector (Hilt's generated injector interface). */
interface SocialWelcomeFragment_GeneratedInjector
