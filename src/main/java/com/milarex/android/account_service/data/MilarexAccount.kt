/*
 * Holds an Android Account together with its user id, email, avatar URL and last-update stamp. It
 * turns these values into account user data, either as a Bundle or as key/value pairs, under the
 * shared KEY_ constants. Parcelable support writes the five fields in declaration order, and the
 * CREATOR reads them back in that same order, so the two must change together.
 */
package com.milarex.android.account_service.data

import android.accounts.Account
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class MilarexAccount(
    val account: Account,
    var userId: String,
    var email: String?,
    var avatarUrl: String?,
    var lastUpdatedAt: String,
) : Parcelable {
    /**
     * A null email or avatarUrl is still stored under its key as a null string, not left out.
     */
    fun toUserDataBundle(): Bundle {
        return Bundle().apply {
            putString(KEY_USER_ID, userId)
            putString(KEY_EMAIL, email)
            putString(KEY_AVATAR_URL, avatarUrl)
            putString(KEY_LAST_UPDATED_AT, lastUpdatedAt)
        }
    }

    fun toUserDataPairs(): List<Pair<String, String?>> {
        return listOf(
            KEY_USER_ID to userId,
            KEY_EMAIL to email,
            KEY_AVATAR_URL to avatarUrl,
            KEY_LAST_UPDATED_AT to lastUpdatedAt,
        )
    }

    /**
     * This field order is the parcel format, and createFromParcel reads the same sequence; email
     * and avatarUrl may be written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(account, flags)
        dest.writeString(userId)
        dest.writeString(email)
        dest.writeString(avatarUrl)
        dest.writeString(lastUpdatedAt)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmStatic
        val KEY_USER_ID = "user_id"

        @JvmStatic
        val KEY_EMAIL = "email"

        @JvmStatic
        val KEY_AVATAR_URL = "avatar_url"

        @JvmStatic
        val KEY_LAST_UPDATED_AT = "last_updated_at"

        /**
         * userId and lastUpdatedAt are asserted non-null on read, so a parcel holding null in
         * either slot throws NullPointerException.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MilarexAccount> =
            object : Parcelable.Creator<MilarexAccount> {
                override fun createFromParcel(parcel: Parcel): MilarexAccount {
                    return MilarexAccount(
                        parcel.readParcelable<Account>(MilarexAccount::class.java.classLoader)!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<MilarexAccount?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
