/*
 * Room database holding the choose_module table; getInstance builds it and seeds one default row
 * when the database file is first created. getInstance takes its context from
 * SmallDecisionApp.instance, so it must run after the application's onCreate has set that. The
 * seeded row has id 1, the same id HomeFragment falls back to when no module id is stored in
 * preferences.
 */
package com.quadador.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.quadador.R
import com.quadador.SmallDecisionApp
import com.quadador.dao.ChooseModuleDao
import com.quadador.utils.ModuleUtils
import com.quadador.vo.ChooseModule
import com.quadador.vo.ModuleItem

@Database(entities = [ChooseModule::class], version = 1, exportSchema = false)
abstract class SmallDecisionDatabase : RoomDatabase() {
    abstract fun chooseModuleDao(): ChooseModuleDao

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        db.beginTransaction()
        try {
            // The delete runs inside a transaction; if execSQL throws, endTransaction runs without
            // the success mark and the delete is rolled back.
            db.execSQL("DELETE FROM `choose_module`")
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        /**
         * Builds a new database object on each call rather than returning a stored one.
         */
        fun getInstance(): SmallDecisionDatabase {
            val context = SmallDecisionApp.instance
            return Room.databaseBuilder(context, SmallDecisionDatabase::class.java, "small_decision.db")
                .addCallback(object : Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // Each string in the default_eats array becomes one option, and
                        // ModuleUtils.toContent turns the list into the JSON text stored in the
                        // content column.
                        val options = context.resources.getStringArray(R.array.default_eats).map { ModuleItem(it) }
                        db.execSQL(
                            "INSERT INTO choose_module (id, title, content) VALUES (?, ?, ?)",
                            arrayOf(1, context.getString(R.string.default_module_title), ModuleUtils.toContent(options))
                        )
                    }
                })
                .build()
        }
    }
}
