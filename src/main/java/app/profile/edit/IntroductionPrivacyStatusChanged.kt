package app.profile.edit

import app.graphql.schema.PrivacyStatus

data class IntroductionPrivacyStatusChanged(val value: PrivacyStatus) : ProfileMutation
