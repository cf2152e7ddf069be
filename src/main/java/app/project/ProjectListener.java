/*
 * Interface with no members, usable only as a type.
 */
package app.project;

public interface ProjectListener {
}
