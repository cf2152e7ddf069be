/*
 * An empty abstract base type, extended by action classes such as SetSubmitting.
 */
package ui.events;

public abstract class Action {
}
