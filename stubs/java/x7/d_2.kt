// Stand-in for Firebase's qualifier annotation @UiThread (com.google.firebase.annotations.concurrent)
// under its minified name x7.d_2 (Firebase is not served): the UiThread executor is provided under it.
package x7

annotation class d_2
