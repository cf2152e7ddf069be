package config

/** Values the post screens take from the app's set-up: [webBaseUrl] is the site that relative links of a post point into. */
class AppConstants(@JvmField val webBaseUrl: String)
