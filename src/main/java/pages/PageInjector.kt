package pages

/** One of the activity component's generated injector interfaces; none of its screens is in the build yet. */
interface PageInjector
