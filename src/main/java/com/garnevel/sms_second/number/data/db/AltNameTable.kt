/*
 * Room entity keyed by a generated id rather than by name.
 */
package com.garnevel.sms_second.number.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One alternative name of a country (name is the country's own name), for the country search.
 */
@Entity(tableName = "AltNameTable")
class AltNameTable(val countryId: String, val name: String, val altName: String) {
    /**
     * Zero lets Room assign a fresh id on each insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
