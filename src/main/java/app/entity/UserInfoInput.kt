package app.entity

/** An interest the user picked; the same type as entities.Interest. */
typealias UserInfoInput = entities.Interest
