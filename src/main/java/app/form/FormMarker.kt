package app.form

/** Marks a form of the profile flow's pages. */
interface FormMarker
