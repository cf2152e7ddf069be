// Stand-in for Firebase's qualifier annotation @Background (com.google.firebase.annotations.concurrent)
// under its minified name x7.a_2 (Firebase is not served): the Background executor is provided under it.
package x7

annotation class a_2
