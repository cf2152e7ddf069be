// Stand-in for com.google.android.material.R.styleable under its minified name n6.a_2: d is the
// BottomNavigationView styleable (android:minHeight and material's bottom-navigation attributes).
package n6

object a_2 {
    @JvmField
    val d: IntArray = com.google.android.material.R.styleable.BottomNavigationView
}
