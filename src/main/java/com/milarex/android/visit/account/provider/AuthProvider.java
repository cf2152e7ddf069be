/*
 * Pairs each sign-in provider with a fixed string value and translates it to a LoginMethod through
 * getAuthenticationType; MILAREX maps to LoginMethod.PEOPLE and GOOGLE_ONE_TIME maps to
 * LoginMethod.GOOGLE.
 */
package com.milarex.android.visit.account.provider;

import Eg.v_2;

import androidx.annotation.Keep;

import app.auth.LoginMethod;

import kotlin.enums.EnumEntries;

import app.util3.p_2;

@Keep
public enum AuthProvider {
    FACEBOOK("facebook"),
    LINKED_IN("linkedin"),
    MILAREX("milarex"),
    GOOGLE_ONE_TIME("google-onetime");

    private final String value;

    AuthProvider(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public final LoginMethod getAuthenticationType() {
        switch (this) {
            case FACEBOOK -> {
                return LoginMethod.FACEBOOK;
            }
            case LINKED_IN -> {
                return LoginMethod.LINKED_IN;
            }
            case MILAREX -> {
                return LoginMethod.PEOPLE;
            }
            case GOOGLE_ONE_TIME -> {
                return LoginMethod.GOOGLE;
            }
            // Each of the four constants has its own case above, so none of them reaches this
            // branch; a constant added without a case would throw here.
            default -> {
                throw new v_2(false, 19);
            }
        }
    }

    private static final EnumEntries ENTRIES = p_2.d(AuthProvider.values());
    public static EnumEntries getEntries() { return ENTRIES; }
}
