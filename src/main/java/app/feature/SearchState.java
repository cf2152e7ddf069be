/*
 * Abstract root type with no members.
 */
package app.feature;

public abstract class SearchState {
}
