package delegates

/** The delegate MilarexAuthTokenType's token fetches are made through. */
interface AcademicFields
