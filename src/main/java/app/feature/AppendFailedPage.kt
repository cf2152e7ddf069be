/*
 * Page action carrying the ApiException raised when appending a page failed.
 */
package app.feature

data class AppendFailedPage(val error: ApiException) : PageAction()
