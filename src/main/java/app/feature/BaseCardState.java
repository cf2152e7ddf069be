/*
 * Abstract layer over BaseResultState that adds no members.
 */
package app.feature;

public abstract class BaseCardState extends BaseResultState {
}
