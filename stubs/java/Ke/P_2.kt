// Stand-in for the app's repository error under its minified name Ke.P_2: a fetch that failed, with
// what was being fetched and why.
package Ke

class P_2(message: String, cause: Throwable) : Exception(message, cause)
