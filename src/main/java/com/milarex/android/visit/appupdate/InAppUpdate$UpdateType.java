/*
 * Pairs each update mode with an integer update type and its own request code: IMMEDIATE carries
 * type 1 and code 41441, and FLEXIBLE carries type 0 and code 41442, so the two codes never
 * collide.
 */
package com.milarex.android.visit.appupdate;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import app.util3.p_2;

@Keep
enum InAppUpdate$UpdateType {
    IMMEDIATE(1, 41441),
    FLEXIBLE(0, 41442);

    private final int appUpdateType;
    private final int requestCode;

    InAppUpdate$UpdateType(int appUpdateType, int requestCode) {
        this.appUpdateType = appUpdateType;
        this.requestCode = requestCode;
    }

    public final int getAppUpdateType() {
        return this.appUpdateType;
    }

    public final int getRequestCode() {
        return this.requestCode;
    }
    private static final EnumEntries ENTRIES = p_2.d(InAppUpdate$UpdateType.values());
    public static EnumEntries getEntries() { return ENTRIES; }
}
