/*
 * Five profile item constants in a fixed declaration order, plus a shared Companion instance;
 * ENTRIES is built once from values() during class initialization, and every getEntries call
 * returns that same object.
 */
package com.milarex.android.visit.data.api.entity.v2;

import androidx.annotation.Keep;

import entities.FlowProfileItemCompanion;

import kotlin.enums.EnumEntries;

import app.util3.p_2;

@Keep
public enum FlowProfileItem {
    OCCUPATION_TYPE,
    BIRTHDAY,
    WORKING_HISTORY,
    INTRODUCTION,
    STATEMENT;

    public static final FlowProfileItemCompanion Companion = new FlowProfileItemCompanion();
    private static final EnumEntries ENTRIES = p_2.d(FlowProfileItem.values());
    public static EnumEntries getEntries() { return ENTRIES; }
}
