// Stand-in for Timber under the minified name ug.c_2: the same Forest as Bh.c_2, which hands on to
// the served timber.log.Timber.
package ug

typealias c_2 = Bh.c_2
