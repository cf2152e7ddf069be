// Stand-in for androidx.fragment.app.FragmentActivity under its minified name g2.G_2 (the
// onboarding flow's view-model store and lifecycle owner).
package g2

typealias G_2 = androidx.fragment.app.FragmentActivity
