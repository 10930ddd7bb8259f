/*
 * Generic writes every DAO inherits; the suspend pairs are for coroutines, the plain ones block
 * the caller.
 */
package com.garnevel.sms_second.number.data.db

/**
 * Writes shared by every table; inserts replace a row with the same primary key.
 */
interface BaseDao<T> {
    fun insert(data: T): Long

    suspend fun insertSuspended(data: T): Long

    fun insertAll(data: List<T>)

    fun update(data: T)

    fun delete(data: T)

    suspend fun deleteSuspended(data: T)
}
