package app.playcore

/** The failure of an in-app update request, with its error code (Play Core's InstallException). */
typealias InstallError = F5.j_2
