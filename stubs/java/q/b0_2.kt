// Stand-in for a minified AppCompat callback interface (q.b0_2) whose members TaggedDelegate's other
// roles already declare; it only marks the role.
package q

interface b0_2
