/*
 * Six profile section constants, each tagged through n_2 with a lowercase snake_case name such as
 * working_histories; ENTRIES is built once from values() at class initialization, and getEntries
 * returns that same object.
 */
package com.milarex.android.visit.data.api.entity.v2;

import R8.n_2;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import app.util3.p_2;

@Keep
public enum ProjectWantedProfileItem {
    @n_2(name = "introduction") INTRODUCTION,
    @n_2(name = "statement") STATEMENT,
    @n_2(name = "working_histories") WORKING_HISTORIES,
    @n_2(name = "academic_records") ACADEMIC_RECORDS,
    @n_2(name = "links") LINKS,
    @n_2(name = "portfolio_items") PORTFOLIO_ITEMS;
    private static final EnumEntries ENTRIES = p_2.d(ProjectWantedProfileItem.values());
    public static EnumEntries getEntries() { return ENTRIES; }
}
