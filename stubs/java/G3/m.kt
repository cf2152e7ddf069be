// Stand-in for Coil's NullRequestDataException under its minified name G3.m: an image request had no
// data to load.
package G3

class m : RuntimeException("The request's data is null.")
