// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutParams under its minified name C2.m0_2.
package C2

typealias m0_2 = androidx.recyclerview.widget.RecyclerView.LayoutParams
