package app.network

import io.ktor.client.plugins.auth.Auth

/** Ktor's bearer authentication plugin, as the app's API clients install it. */
val AuthPlugin = Auth
