/*
 * The mutation that ends the scene editor.
 */
package app.store

data object Finish : SceneMutation
