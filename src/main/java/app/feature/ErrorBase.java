/*
 * Abstract type with no fields or methods of its own.
 */
package app.feature;

public abstract class ErrorBase {
}
