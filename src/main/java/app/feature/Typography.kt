package app.feature

/** A page of the connection requests list (a LoadedPage once it has come). */
abstract class Typography
