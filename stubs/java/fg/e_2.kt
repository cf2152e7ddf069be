// Stand-in for kotlinx.coroutines' CoroutineScope under its minified name fg.e_2 (the scope a merged
// lambda's sheet closes on).
package fg

typealias e_2 = kotlinx.coroutines.CoroutineScope
