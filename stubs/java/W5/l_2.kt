// Stand-in for Play services' GmsClient under its minified name W5.l_2: t() is the connected service.
package W5

abstract class l_2 : F5.c_2 {
    abstract fun t(): Any
}
