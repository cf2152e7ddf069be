// Stand-in for Play services' Task under its minified name app.richtext.p_2.
package app.richtext

typealias p_2 = l6.p_2
