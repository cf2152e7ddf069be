// Stand-in for Firebase Remote Config's ConfigFetchHandler.FetchResponse under the name
// app.config.ConfigValue: what a fetch answered, handed on once its configs are cached. There is no
// Remote Config service here, so nothing fetches one.
package app.config

class ConfigValue
