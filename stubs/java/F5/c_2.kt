// Stand-in for com.google.android.gms.common.api.Api.Client under its minified name F5.c_2: the
// connection to a Play services API (Play services are not served).
package F5

interface c_2
