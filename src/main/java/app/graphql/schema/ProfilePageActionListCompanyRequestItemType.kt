package app.graphql.schema

/** An item of the action list's company request section. */
typealias ProfilePageActionListCompanyRequestItemType = ProfilePageActionListCompanyRequestSectionCompanyRequestSectionItemType
