// Stand-in for Firebase Remote Config's ConfigContainer under the name app.config.ConfigResult: what
// the fetched-configs cache answers once it has stored a fetch's configs; the same class as
// configvalues.ConfigValues.
package app.config

typealias ConfigResult = configvalues.ConfigValues
