package tabdata

/** The category whose further entries the show-more row opens. */
typealias AppendixesData = domain.AppendixCategory
