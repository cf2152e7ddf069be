package config

/** The same type as flavor.AppFlavor. */
typealias AppFlavor = flavor.AppFlavor
