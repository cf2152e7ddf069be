// Stand-in for the measurement SDK's event listener proxy under its minified name f0_2: wraps the
// app's listener for the measurement service.
package com.google.android.gms.internal.measurement

class f0_2(@JvmField val listener: w7.b_2)
