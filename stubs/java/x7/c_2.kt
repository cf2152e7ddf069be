// Stand-in for Firebase's qualifier annotation @Lightweight (com.google.firebase.annotations.concurrent)
// under its minified name x7.c_2 (Firebase is not served): the Lightweight executor is provided under it.
package x7

annotation class c_2
