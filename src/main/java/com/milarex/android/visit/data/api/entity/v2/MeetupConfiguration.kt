package com.milarex.android.visit.data.api.entity.v2

/** A project's meetup settings as the REST API sends them. */
typealias MeetupConfiguration = app.api.MeetupProjectResponse.MeetupConfiguration
