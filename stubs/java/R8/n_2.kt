// Stand-in for com.squareup.moshi.Json under its minified name R8.n_2: the JSON name of an enum
// constant or field. jsonenum.EnumAdapter and jsonadapter.AdapterFactory read it.
package R8

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@MustBeDocumented
annotation class n_2(val name: String)
