package editor

import javax.inject.Inject

/**
 * Injected into the job willingness editor by the app's component.
 */
class EditorDependency @Inject constructor()
