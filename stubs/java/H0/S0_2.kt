// Stand-in for Compose's SoftwareKeyboardController under the minified name H0.S0_2.
package H0

interface S0_2 {
    fun b()
}
