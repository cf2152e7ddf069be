/*
 * Abstract subtype of State that adds no members.
 */
package app.feature;

public abstract class ErrorStateBase extends State {
}
