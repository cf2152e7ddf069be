/*
 * Abstract root type with no fields or methods to inherit.
 */
package app.feature;

public abstract class BaseResultState {
}
