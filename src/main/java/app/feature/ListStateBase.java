package app.feature;

/**
 * Abstract subtype of ConnectionsState that adds no members.
 */
public abstract class ListStateBase extends ConnectionsState {
}
