package interest

object ShowMoreItem : FetchException()
