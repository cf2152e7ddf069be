// Stand-in for Koin's definition registry under its minified name vf.c_2: a(definition) registers a
// definition and returns the id it is kept under.
package vf

class c_2 {
    private val definitions = LinkedHashMap<String, app.retry.A_2>()

    fun a(definition: app.retry.A_2): String {
        val id = definition.qualifier ?: definition.type.name
        definitions[id] = definition
        return id
    }
}
