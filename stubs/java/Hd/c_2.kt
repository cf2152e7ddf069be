// Stand-in for the app's Ktor client provider under its minified name Hd.c_2: the HttpClientFactory
// that holds the engine and the log line receiver.
package Hd

typealias c_2 = delegates.HttpClientFactory
