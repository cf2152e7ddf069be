// Stand-in for a minified Firebase type (u8.a_2) whose provider a component looks up; only its class
// is used.
package u8

interface a_2
