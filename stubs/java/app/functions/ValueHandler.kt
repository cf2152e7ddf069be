// Stand-in for RxJava's Predicate under the name the app's merged callbacks implement: test(value).
package app.functions

typealias ValueHandler = io.reactivex.rxjava3.functions.Predicate<Any>
