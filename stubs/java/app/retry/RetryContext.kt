// Stand-in for io.ktor.client.plugins.HttpRetryShouldRetryContext under an invented name.
package app.retry

typealias RetryContext = io.ktor.client.plugins.HttpRetryShouldRetryContext
