// Stand-in for a listener interface R8 merged under J6.i, of which the build calls no member.
package J6

interface i
