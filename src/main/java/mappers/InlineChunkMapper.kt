package mappers

/** The mapper of a heading's inline runs (MultiActionLambda's kind 22: a heading block per run). */
typealias InlineChunkMapper = app.lambdas.MultiActionLambda
