// Stand-in for androidx.appcompat.widget.AppCompatTextView under its minified name q.V_2.
package q

typealias V_2 = androidx.appcompat.widget.AppCompatTextView
