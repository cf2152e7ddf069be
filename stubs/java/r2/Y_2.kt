// Stand-in for androidx.navigation.PopUpToBuilder (the popUpTo { } block of navOptions) under its
// minified name r2.Y_2: a is inclusive, whether the popUpTo destination is popped too.
package r2

class Y_2 {
    @JvmField
    var a: Boolean = false
}
