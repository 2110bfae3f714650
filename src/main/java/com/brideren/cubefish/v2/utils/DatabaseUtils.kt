/*
 * Holds the single Room database. init must run before userDao is read, or the lateinit field
 * throws UninitializedPropertyAccessException.
 */
package com.brideren.cubefish.v2.utils

import android.app.Application
import android.arch.persistence.room.Room

import com.brideren.cubefish.v2.config.AppDatabase
import com.brideren.cubefish.v2.data.user.local.UserDao

object DatabaseUtils {

    private lateinit var database: AppDatabase

    fun init(application: Application) {
        // Each call builds a new database instance and replaces the old one.
        database = Room.databaseBuilder(application, AppDatabase::class.java, "database-name").build()
    }

    val userDao: UserDao
    @Synchronized get() {
        return database.userDao()
    }
}
