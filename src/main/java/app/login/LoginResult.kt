package app.login

/** What a sign-in mapping step yields (DispatchingCallback kinds 1, 3, 4, 6 and 8). */
interface LoginResult
