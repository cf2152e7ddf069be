// Stand-in for com.google.firebase.components.ComponentRegistrar (Firebase is not served): a library
// lists the components it contributes to a FirebaseApp.
package com.google.firebase.components

interface ComponentRegistrar {
    fun getComponents(): List<y7.a_2<*>>
}
