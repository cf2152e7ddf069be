package app.opportunity

/** A kind of opportunity the user is open to. */
typealias Opportunity = profiledata.Opportunity
