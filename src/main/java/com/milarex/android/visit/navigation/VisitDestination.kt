package com.milarex.android.visit.navigation

/** Destinations of the app that are made of steps of their own. */
sealed interface VisitDestination {
    /** The profile completion flow: one page per [Item], shown in the order of the enum. */
    data object FlowProfile : VisitDestination {
        enum class Item { INTRODUCTION, OCCUPATION_TYPE, STATEMENT, WORK_EXPERIENCE, BIRTHDAY }
    }
}
