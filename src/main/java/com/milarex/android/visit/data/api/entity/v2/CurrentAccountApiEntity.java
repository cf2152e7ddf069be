package com.milarex.android.visit.data.api.entity.v2;

import com.squareup.moshi.Json;

/** The signed-in account as the accounts server sends it: its e-mail and name. */
public final class CurrentAccountApiEntity {
    public String email;

    @Json(name = "first_name")
    public String firstName;

    @Json(name = "last_name")
    public String lastName;
}
