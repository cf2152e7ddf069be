// Stand-in for Play Core's InstallException under its minified name F5.j_2 (also named
// app.playcore.InstallError): the failure of an update request, carrying its error code
// (-9 = the Play Store service is not available).
package F5

class j_2(@JvmField val errorCode: Int) : RuntimeException("Install Error($errorCode)")
