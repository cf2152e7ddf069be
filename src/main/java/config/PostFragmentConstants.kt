package config

/** The app constants as the post screen is given them. */
typealias PostFragmentConstants = AppConstants
