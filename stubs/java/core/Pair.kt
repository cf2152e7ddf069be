// Stand-in for kotlin.Pair under the name the app's Java code builds: its two values as fields.
package core

class Pair(@JvmField val first: Any?, @JvmField val second: Any?)
