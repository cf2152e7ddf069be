package lexical

import kotlinx.serialization.json.Json

object LexicalJson {
    /** Lexical's JSON: nodes carry more keys than the app reads. */
    val json = Json { ignoreUnknownKeys = true }
}
