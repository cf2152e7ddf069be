/*
 * Empty abstract base that the Set action classes shown here extend.
 */
package app.project;

public abstract class ProjectAction2 {
}
