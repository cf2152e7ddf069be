// Stand-in for io.reactivex.rxjava3.exceptions.CompositeException under its minified name Hf.b_2.
package Hf

typealias b_2 = io.reactivex.rxjava3.exceptions.CompositeException
