package com.garnevel.sms_second.number.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A service name the user picked from the search.
 */
@Entity(tableName = "RecentSearchTable")
class RecentSearchTable(@PrimaryKey val name: String)
