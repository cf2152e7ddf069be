package parcels

import android.os.Bundle

/** Data read back from a parcel (a credential or a sign-in result): its values. */
class ParcelData(@JvmField val values: Bundle)
