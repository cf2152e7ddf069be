package app.profile.occupation

/** An opportunity the member is open to, as the interests section lists them. */
typealias OccupationOption = profiledata.Opportunity
