// Stand-in for kotlinx.coroutines.flow.StartedEagerly (internal in the library): the served
// SharingStarted.Eagerly under the name the Java view models import.
package coroutines.flow

class StartedEagerly : kotlinx.coroutines.flow.SharingStarted by kotlinx.coroutines.flow.SharingStarted.Eagerly
