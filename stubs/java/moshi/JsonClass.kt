// Stand-in for com.squareup.moshi.JsonClass under the name the app's generated Java code uses (Java
// can't see a typealias): marks a class whose adapter is the generated `<Class>JsonAdapter`, which
// moshi.GeneratedAdapters finds.
package moshi

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class JsonClass(val generateAdapter: Boolean, val generator: String = "")
