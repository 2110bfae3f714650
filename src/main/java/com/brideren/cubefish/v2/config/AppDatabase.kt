package com.brideren.cubefish.v2.config

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase
import com.brideren.cubefish.v2.data.user.User
import com.brideren.cubefish.v2.data.user.local.UserDao

/**
 * The app's local database. It holds only the signed-in user (DatabaseUtils builds it).
 */
@Database(entities = [User::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao
}
