/*
 * Three gender constants, each tagged through n_2 with its lowercase name; ENTRIES is built once
 * from values() and returned by getEntries.
 */
package com.milarex.android.visit.data.api.entity.v2;

import R8.n_2;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import app.util3.p_2;

@Keep
public enum Gender {
    @n_2(name = "male")   MALE,
    @n_2(name = "female")    FEMALE,
    @n_2(name = "unknown")  UNKNOWN;
    private static final EnumEntries ENTRIES = p_2.d(Gender.values());
    public static EnumEntries getEntries() { return ENTRIES; }
}
