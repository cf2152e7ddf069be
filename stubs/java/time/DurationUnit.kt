// Stand-in for kotlin.time.DurationUnit under the name the Java mappers import: [unit] is the stdlib's.
package time

enum class DurationUnit(val unit: kotlin.time.DurationUnit) {
    SECONDS(kotlin.time.DurationUnit.SECONDS),
}
