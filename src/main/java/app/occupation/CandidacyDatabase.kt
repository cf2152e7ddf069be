package app.occupation

/** How a piece of the occupation type page's work ended; [Error] carries a failure. */
abstract class CandidacyDatabase
