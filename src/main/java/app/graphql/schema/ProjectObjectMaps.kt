package app.graphql.schema

// The maps the project data builders' object fields hold. Each is built by its data builder as an
// ObjectMap, so each map type is ObjectMap.

typealias ProjectMap = ObjectMap
typealias CompanyMap = ObjectMap
typealias ProjectUserActionFlagMap = ObjectMap
typealias JobPostWorkingConnectedUsers_ConnectionMap = ObjectMap
typealias JobPostSupportingUsers_ConnectionMap = ObjectMap
typealias MeetupPostSupportingUsers_ConnectionMap = ObjectMap

// The schema's Country enum (CountryType), held in a data builder's map as its raw value, as
// Apollo's data builders keep enums: the slice does not list Country's values.
typealias ProjectCountry = String
