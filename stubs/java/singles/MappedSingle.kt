// Stand-in for RxJava 3's SingleMap under the app's invented name singles.MappedSingle: the same
// merged Single operator as Sf.d_2 (kind 1 maps the value).
package singles

typealias MappedSingle = Sf.d_2
