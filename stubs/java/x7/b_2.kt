// Stand-in for Firebase's qualifier annotation @Blocking (com.google.firebase.annotations.concurrent)
// under its minified name x7.b_2 (Firebase is not served): the Blocking executor is provided under it.
package x7

annotation class b_2
