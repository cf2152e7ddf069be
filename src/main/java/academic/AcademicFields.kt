package academic

/** The holder of the app's view-model factories that the welcome screen gets injected. */
class AcademicFields
