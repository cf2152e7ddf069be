package headeredit

import fields.ApiClientProvider

/** The two inputs of one name: [namePartOne] the family name, [namePartTwo] the given name. */
class NamePartsPair(val namePartOne: ApiClientProvider, val namePartTwo: ApiClientProvider)
