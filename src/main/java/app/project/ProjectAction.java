package app.project;

/**
 * Common supertype of the project screen's actions (SelectStaffing); the mutations they lead to
 * extend ProjectAction2. It declares no members.
 */
public abstract class ProjectAction {
}
