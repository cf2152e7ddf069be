// Stand-in for Firebase's com.google.firebase.components.ComponentContainer (Firebase is not
// served): what component factories create their instances from. Nothing calls into it yet.
package lookup

interface ComponentLookup
