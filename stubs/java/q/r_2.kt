// Stand-in for androidx.appcompat.widget.AppCompatCheckedTextView under its minified name q.r_2.
package q

typealias r_2 = androidx.appcompat.widget.AppCompatCheckedTextView
