// Stand-in for the image loader's request listener under its minified name G3.i (the loader is not
// served; G3.h_2's e holds one): b() runs when the request succeeds.
package G3

interface i {
    fun b()
}
