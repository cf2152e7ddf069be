// Stand-in for retrofit2.Call under its minified name xh.d_2: the served interface.
package xh

typealias d_2<T> = retrofit2.Call<T>
