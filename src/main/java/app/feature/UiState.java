/*
 * Abstract supertype of LoadedState that declares no members.
 */
package app.feature;

public abstract class UiState {
}
