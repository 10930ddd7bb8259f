/*
 * Room's concrete database behind AppDatabase. It defines how the four tables are created,
 * dropped, opened and checked, and hands out one lazily built DAO for each. createOpenHelper wraps
 * these callbacks in a RoomOpenHelper, whose hash argument matches the one written into
 * room_master_table, and passes it to the configured SQLite open-helper factory. The invalidation
 * tracker watches the same four tables so that observers hear about writes. clearAllTables empties
 * all four tables in one transaction and then compacts the file.
 */
package com.garnevel.sms_second.number.data.db;

import android.content.Context;

import androidx.room.InvalidationTracker;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile ActivationStateDao _activationStateDao;

  private volatile CountryDao _countryDao;

  private volatile AltNameDao _altNameDao;

  private volatile RecentSearchDao _recentSearchDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(18) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `ActivationStateTable` (`activationId` INTEGER NOT NULL, `isCountryCodeEnabled` INTEGER, PRIMARY KEY(`activationId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CountryTable` (`countryId` TEXT NOT NULL, `iso` TEXT NOT NULL, `name` TEXT NOT NULL, `iconPath` TEXT NOT NULL, `isVirtual` INTEGER NOT NULL, PRIMARY KEY(`countryId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AltNameTable` (`countryId` TEXT NOT NULL, `name` TEXT NOT NULL, `altName` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearchTable` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // room_master_table holds one fixed-id row containing this schema's identity hash. The
        // same hash is passed to the RoomOpenHelper below, which lets the open helper compare the
        // file against this code.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b398311d5a728b86ff7b0a7bf6aa4e44')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Dropping the tables leaves room_master_table in place. createAllTables rebuilds the rest
        // afterward, and its INSERT OR REPLACE rewrites the hash.
        db.execSQL("DROP TABLE IF EXISTS `ActivationStateTable`");
        db.execSQL("DROP TABLE IF EXISTS `CountryTable`");
        db.execSQL("DROP TABLE IF EXISTS `AltNameTable`");
        db.execSQL("DROP TABLE IF EXISTS `RecentSearchTable`");
        // Each registered callback is told about the destructive migration after the tables are
        // gone. The null check covers the case where there is no callback list.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The open database is stored and the invalidation tracker is set up on it before any
        // callback runs, so callbacks can already rely on both.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes any full-text-search sync triggers before migrating. None of the four tables
        // here is a full-text table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // Each table check builds the expected TableInfo, reads the actual one from the file and
        // compares them. The first table that differs ends validation with a failed result whose
        // message shows both descriptions.
        final HashMap<String, TableInfo.Column> _columnsActivationStateTable = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, declared type, not-null flag, primary-key position and
        // default value. Position 1 marks the single key column and 0 means the column is not part
        // of the key. isCountryCodeEnabled is the only nullable column in the schema.
        _columnsActivationStateTable.put("activationId", new TableInfo.Column("activationId", "INTEGER", true, 1, null, 1));
        _columnsActivationStateTable.put("isCountryCodeEnabled", new TableInfo.Column("isCountryCodeEnabled", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivationStateTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivationStateTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivationStateTable = new TableInfo("ActivationStateTable", _columnsActivationStateTable, _foreignKeysActivationStateTable, _indicesActivationStateTable);
        final TableInfo _existingActivationStateTable = TableInfo.read(db, "ActivationStateTable");
        if (!_infoActivationStateTable.equals(_existingActivationStateTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivationStateTable(com.garnevel.sms_second.number.data.db.ActivationStateTable).\n"
                  + " Expected:\n" + _infoActivationStateTable + "\n"
                  + " Found:\n" + _existingActivationStateTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCountryTable = new HashMap<String, TableInfo.Column>(5);
        _columnsCountryTable.put("countryId", new TableInfo.Column("countryId", "TEXT", true, 1, null, 1));
        _columnsCountryTable.put("iso", new TableInfo.Column("iso", "TEXT", true, 0, null, 1));
        _columnsCountryTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCountryTable.put("iconPath", new TableInfo.Column("iconPath", "TEXT", true, 0, null, 1));
        _columnsCountryTable.put("isVirtual", new TableInfo.Column("isVirtual", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountryTable = new TableInfo("CountryTable", _columnsCountryTable, _foreignKeysCountryTable, _indicesCountryTable);
        final TableInfo _existingCountryTable = TableInfo.read(db, "CountryTable");
        if (!_infoCountryTable.equals(_existingCountryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "CountryTable(com.garnevel.sms_second.number.data.db.CountryTable).\n"
                  + " Expected:\n" + _infoCountryTable + "\n"
                  + " Found:\n" + _existingCountryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsAltNameTable = new HashMap<String, TableInfo.Column>(4);
        _columnsAltNameTable.put("countryId", new TableInfo.Column("countryId", "TEXT", true, 0, null, 1));
        _columnsAltNameTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsAltNameTable.put("altName", new TableInfo.Column("altName", "TEXT", true, 0, null, 1));
        // id is the primary key here, and every other AltNameTable column has key position 0,
        // matching the AUTOINCREMENT id in the CREATE statement.
        _columnsAltNameTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAltNameTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAltNameTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAltNameTable = new TableInfo("AltNameTable", _columnsAltNameTable, _foreignKeysAltNameTable, _indicesAltNameTable);
        final TableInfo _existingAltNameTable = TableInfo.read(db, "AltNameTable");
        if (!_infoAltNameTable.equals(_existingAltNameTable)) {
          return new RoomOpenHelper.ValidationResult(false, "AltNameTable(com.garnevel.sms_second.number.data.db.AltNameTable).\n"
                  + " Expected:\n" + _infoAltNameTable + "\n"
                  + " Found:\n" + _existingAltNameTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentSearchTable = new HashMap<String, TableInfo.Column>(1);
        _columnsRecentSearchTable.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearchTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearchTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearchTable = new TableInfo("RecentSearchTable", _columnsRecentSearchTable, _foreignKeysRecentSearchTable, _indicesRecentSearchTable);
        final TableInfo _existingRecentSearchTable = TableInfo.read(db, "RecentSearchTable");
        if (!_infoRecentSearchTable.equals(_existingRecentSearchTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentSearchTable(com.garnevel.sms_second.number.data.db.RecentSearchTable).\n"
                  + " Expected:\n" + _infoRecentSearchTable + "\n"
                  + " Found:\n" + _existingRecentSearchTable);
        }
        // Reached only when all four tables match; a true result with no message tells the helper
        // the schema is usable.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b398311d5a728b86ff7b0a7bf6aa4e44", "f52cfb0fca26607819e9d56647b2e534");
    final Context _context = config.context;
    final String _name = config.name;
    // A null context fails here with IllegalArgumentException, before the factory is asked for a
    // helper.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory comes from the configuration, so the builder decides which SQLite helper
    // implementation is used.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the four table names whose changes the tracker reports. The empty maps mean there
    // are no shadow tables or views to map back onto base tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ActivationStateTable","CountryTable","AltNameTable","RecentSearchTable");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes, the checkpoint and VACUUM all run
    // synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so a failure partway through leaves every table as
      // it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ActivationStateTable`");
      _db.execSQL("DELETE FROM `CountryTable`");
      _db.execSQL("DELETE FROM `AltNameTable`");
      _db.execSQL("DELETE FROM `RecentSearchTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs after the transaction ends, whether or not it committed. A full WAL checkpoint
      // copies logged pages back into the main file. The returned cursor is closed at once because
      // only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the file is compacted only when no outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO type to the converter classes its implementation declares. The AltNameDao
    // entry is an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ActivationStateDao.class, ActivationStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AltNameDao.class, AltNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentSearchDao.class, RecentSearchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs and, below, no auto-migrations, so Room has nothing
    // automatic to apply between versions.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public ActivationStateDao activationStateDao() {
    // Double-checked lazy creation: the volatile read skips the lock once the DAO exists, and the
    // second check under the lock means every caller gets the same instance. The three other
    // getters follow the same pattern.
    if (_activationStateDao != null) {
      return _activationStateDao;
    } else {
      synchronized(this) {
        if(_activationStateDao == null) {
          _activationStateDao = new ActivationStateDao_Impl(this);
        }
        return _activationStateDao;
      }
    }
  }

  @Override
  public CountryDao countryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  @Override
  public AltNameDao altNameDao() {
    if (_altNameDao != null) {
      return _altNameDao;
    } else {
      synchronized(this) {
        if(_altNameDao == null) {
          _altNameDao = new AltNameDao_Impl(this);
        }
        return _altNameDao;
      }
    }
  }

  @Override
  public RecentSearchDao recentSearchDao() {
    if (_recentSearchDao != null) {
      return _recentSearchDao;
    } else {
      synchronized(this) {
        if(_recentSearchDao == null) {
          _recentSearchDao = new RecentSearchDao_Impl(this);
        }
        return _recentSearchDao;
      }
    }
  }
}
