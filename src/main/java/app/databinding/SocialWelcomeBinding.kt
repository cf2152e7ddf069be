package app.databinding

/** The same binding as databinding.SocialWelcomeBinding. */
typealias SocialWelcomeBinding = databinding.SocialWelcomeBinding
