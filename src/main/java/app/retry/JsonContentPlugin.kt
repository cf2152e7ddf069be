package app.retry

import app.session.SessionPlugin

/** The plugin telling the app's session when the server no longer accepts its token. */
val JsonContentPlugin = SessionPlugin
