// Stand-in for Compose animation-core's Animations (internal in the library) under its minified
// name z.t_2: the float animation spec of each dimension of an animation vector.
package z

interface t_2 {
    operator fun get(index: Int): E_2
}
