// Stand-in for androidx.fragment.app.DialogFragment under the minified name u6.f_2 (the log-in and
// sign-up dialog's base).
package u6

typealias f_2 = androidx.fragment.app.DialogFragment
