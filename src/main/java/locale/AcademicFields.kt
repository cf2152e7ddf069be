package locale

/** The locale provider under the name the basic-info editor imports it by. */
typealias AcademicFields = LocaleProvider
