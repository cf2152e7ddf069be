// Stand-in for dagger.Lazy under its minified name Ve.a_2.
package Ve

typealias a_2<T> = dagger.Lazy<T>
