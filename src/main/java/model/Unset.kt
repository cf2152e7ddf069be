/*
 * Gives model code the resource package's Unset type under this name.
 */
package model

typealias Unset = resource.Unset
