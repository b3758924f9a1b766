/*
 * Builds the Room database at schema version 1 with a single table, choose_module.
 * createOpenHelper wraps a delegate that creates, drops and validates the table and forwards
 * lifecycle events to the registered callbacks, then hands the wrapper to the configured SQLite
 * open helper factory. createInvalidationTracker watches choose_module for change notifications.
 * chooseModuleDao lazily creates one DAO that is shared by all callers.
 */
package com.quadador.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quadador.dao.ChooseModuleDao;
import com.quadador.dao.ChooseModuleDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SmallDecisionDatabase_Impl extends SmallDecisionDatabase {
  /**
   * volatile lets the unlocked read in chooseModuleDao see a fully constructed instance published
   * by another thread.
   */
  private volatile ChooseModuleDao daoInstance;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate argument is the schema version; the first hash after it is the one
    // createAllTables stores, and the helper compares it with the stored value on open to detect a
    // changed schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT on a NOT NULL integer key pairs with the insert's nullif so rows inserted
        // with id 0 get fresh ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `choose_module` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dccd566ef3e13c16702014724ca4d2ef')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `choose_module`");
        // mCallbacks is null when no callbacks were registered, so every forwarding loop checks
        // for that first.
        if (SmallDecisionDatabase_Impl.this.mCallbacks != null) {
          int _size = SmallDecisionDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SmallDecisionDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (SmallDecisionDatabase_Impl.this.mCallbacks != null) {
          int _size = SmallDecisionDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SmallDecisionDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database and the invalidation tracker are set up before user callbacks run, so
        // queries made from those callbacks already have a database to run on.
        SmallDecisionDatabase_Impl.this.mDatabase = _db;
        SmallDecisionDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (SmallDecisionDatabase_Impl.this.mCallbacks != null) {
          int _size = SmallDecisionDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SmallDecisionDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsChooseModule = new HashMap<String, TableInfo.Column>(3);
        // The fourth argument is the primary key position, 1 for id and 0 for the others; all
        // three columns are declared non-null.
        _columnsChooseModule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChooseModule.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsChooseModule.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChooseModule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChooseModule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChooseModule = new TableInfo("choose_module", _columnsChooseModule, _foreignKeysChooseModule, _indicesChooseModule);
        final TableInfo _existingChooseModule = TableInfo.read(_db, "choose_module");
        // Any difference from the table actually on disk returns a failed result carrying both
        // descriptions, and Room then refuses to open the database.
        if (! _infoChooseModule.equals(_existingChooseModule)) {
          return new RoomOpenHelper.ValidationResult(false, "choose_module(com.quadador.vo.ChooseModule).\n"
                  + " Expected:\n" + _infoChooseModule + "\n"
                  + " Found:\n" + _existingChooseModule);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dccd566ef3e13c16702014724ca4d2ef", "2db4376575e7fbbde5858ca061b93244");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    // A null name gives an in-memory database rather than a file.
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only choose_module is tracked, with no shadow or view tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "choose_module");
  }

  @Override
  public ChooseModuleDao chooseModuleDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating one.
    if (daoInstance != null) {
      return daoInstance;
    } else {
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new ChooseModuleDao_Impl(this);
        }
        return daoInstance;
      }
    }
  }
}
