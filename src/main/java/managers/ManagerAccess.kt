package managers

/**
 * Entry point through which Hilt's component managers reach the application component, so activity
 * and service components can be created from it.
 */
interface ManagerAccess
