// Stand-in for kotlin.reflect.KVariance under an invented name (in the package of its caller,
// app.helpers.AppUtils): the variance of a type argument.
package app.helpers

enum class Variance {
    INVARIANT,
    IN,
    OUT,
}
