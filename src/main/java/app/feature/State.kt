package app.feature

/** A state of the connection requests list: what its store holds (Failed2, ContentWithToast, ...). */
abstract class State
