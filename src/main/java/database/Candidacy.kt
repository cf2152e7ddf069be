package database

/** An application, as the message list shows it. */
typealias Candidacy = app.data.Candidacy
