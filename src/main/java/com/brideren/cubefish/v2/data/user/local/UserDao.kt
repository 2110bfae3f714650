/*
 * Room DAO for the User table. An insert overwrites any row with the same key and returns the new
 * rowId, updates and deletes return affected-row counts, and the query returns every row.
 */
package com.brideren.cubefish.v2.data.user.local

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update
import com.brideren.cubefish.v2.data.user.User

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: User): Long

    @Update
    fun updateUser(user: User): Int

    @Query("SELECT * FROM User")
    fun getUsers(): List<User>

    @Query("DELETE FROM User")
    fun deleteUsers() : Int
}
