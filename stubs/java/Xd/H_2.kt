// Stand-in for the key of a cached record query under its minified name Xd.H_2: the key's text.
package Xd

typealias H_2 = String
