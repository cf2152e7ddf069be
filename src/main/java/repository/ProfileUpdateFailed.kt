package repository

/** A failed profile change; [retry] sends it again. */
class ProfileUpdateFailed(
    val kind: ProfileUpdateKind,
    val error: Throwable,
    val retry: suspend () -> Unit,
) : ProfileUpdateResultRepository.Result
