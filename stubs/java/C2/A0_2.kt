// Stand-in for androidx.recyclerview.widget.RecyclerView.State under its minified name C2.A0_2.
package C2

typealias A0_2 = androidx.recyclerview.widget.RecyclerView.State
