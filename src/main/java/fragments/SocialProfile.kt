package fragments

/** A linked account on a social service. */
typealias SocialProfile = graphql.SocialProfile
