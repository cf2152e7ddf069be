// Stand-in for a minified Firebase type (w8.e_2) that a success continuation receives; only its type
// is used.
package w8

interface e_2
