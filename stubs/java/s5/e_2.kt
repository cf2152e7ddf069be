// Stand-in for Google's datatransport SQLiteEventStore.Function under its minified name s5.e_2:
// apply(db) runs one step of the event store on its database.
package s5

fun interface e_2 {
    fun apply(value: Any?): Any?
}
