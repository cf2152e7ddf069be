package token

/** Whether the user holds an access token: [ActiveToken] carries it, [NoToken] means signed out. */
sealed class TokenStatus
