// Stand-in for androidx.room.RoomOpenHelper under its minified name D2.B_2: the served helper
// callback, built from the wrapped configuration.
package D2

import androidx.room.RoomOpenHelper

class B_2(
    configuration: f_2,
    delegate: RoomOpenHelper.Delegate,
    identityHash: String,
    legacyHash: String
) : RoomOpenHelper(configuration.configuration, delegate, identityHash, legacyHash)
