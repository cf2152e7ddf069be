// Stand-in for RxJava's Consumer under the name the app's merged callbacks implement: accept(value).
package app.functions

typealias ValueCallback = io.reactivex.rxjava3.functions.Consumer<Any>
