package usecase

/** Saves a profile form's values; the result is what the server kept. */
fun interface SaveProfileFormUseCase {
    suspend fun save(values: Any?): Any?
}
