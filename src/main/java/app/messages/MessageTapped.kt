package app.messages

/** A message thread in the list was tapped. */
object MessageTapped
