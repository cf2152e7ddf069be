package app.parsing

/** A post body in the "jaldavan" format that does not parse. */
typealias MalformedContentException = jaldavan.JaldaVanException
