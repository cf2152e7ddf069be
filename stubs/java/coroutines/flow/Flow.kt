// Stand-in for kotlinx.coroutines.flow.Flow under the name the Java view models import: the served
// interface, visible to Java under this name.
package coroutines.flow

interface Flow<T> : kotlinx.coroutines.flow.Flow<T>
