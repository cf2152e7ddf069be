package com.milarex.android.visit.navigation

/** Destinations of the app that are made of steps of their own. */
sealed interface VisitDestination {
    /** The profile completion flow: one page per [Item], shown in the order of the enum (the API's FlowProfileItem). */
    data object FlowProfile : VisitDestination {
        enum class Item { OCCUPATION_TYPE, BIRTHDAY, WORK_EXPERIENCE, INTRODUCTION, STATEMENT }
    }
}
