package com.garnevel.sms_second.number.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A country of the full list kept on the device, so names and icons can be shown without a call.
 */
@Entity(tableName = "CountryTable")
class CountryTable(
    @PrimaryKey val countryId: String,
    val iso: String,
    val name: String,
    val iconPath: String,
    val isVirtual: Boolean
)
