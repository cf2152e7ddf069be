// Stand-in for io.ktor.util.reflect.TypeInfo under its minified name yf.a_2.
package yf

typealias a_2 = io.ktor.util.reflect.TypeInfo
