package com.garnevel.sms_second.number.data.db;

import android.content.Context;

import androidx.room.InvalidationTracker;

import app.core.h_2;
import app.core.t_2;
import app.core.u_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile ActivationStateDao _activationStateDao;

  private volatile CountryDao _countryDao;

  private volatile AltNameDao _altNameDao;

  private volatile RecentSearchDao _recentSearchDao;

  @Override
  public m1.b_2 createOpenHelper(final h_2 config) {
    // 18 is the schema version; the two hashes after the callback must agree with
    // room_master_table or opening fails.
    final u_2 _openCallback = new u_2(config, new u_2.a_2(18) {
      @Override
      public void a(final m1.a_2 db) {
        db.v("CREATE TABLE IF NOT EXISTS `ActivationStateTable` (`activationId` INTEGER NOT NULL, `isCountryCodeEnabled` INTEGER, PRIMARY KEY(`activationId`))");
        db.v("CREATE TABLE IF NOT EXISTS `CountryTable` (`countryId` TEXT NOT NULL, `iso` TEXT NOT NULL, `name` TEXT NOT NULL, `iconPath` TEXT NOT NULL, `isVirtual` INTEGER NOT NULL, PRIMARY KEY(`countryId`))");
        db.v("CREATE TABLE IF NOT EXISTS `AltNameTable` (`countryId` TEXT NOT NULL, `name` TEXT NOT NULL, `altName` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.v("CREATE TABLE IF NOT EXISTS `RecentSearchTable` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        db.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash stored here is compared on later opens to detect a schema that no
        // longer matches this code.
        db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b398311d5a728b86ff7b0a7bf6aa4e44')");
      }

      @Override
      public void b(final m1.a_2 db) {
        // Dropping every table is what a destructive migration relies on before the create step
        // rebuilds them.
        db.v("DROP TABLE IF EXISTS `ActivationStateTable`");
        db.v("DROP TABLE IF EXISTS `CountryTable`");
        db.v("DROP TABLE IF EXISTS `AltNameTable`");
        db.v("DROP TABLE IF EXISTS `RecentSearchTable`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // callbacks are only null-checked here
            Objects.requireNonNull((t_2.b_2) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void c() {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // callbacks are only null-checked here
            Objects.requireNonNull((t_2.b_2) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void d(final m1.a_2 db) {
        // mDatabase must be set before the invalidation tracker starts, since the tracker works
        // through the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((t_2.b_2) mCallbacks.get(_i)).a(db);
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void f(final m1.a_2 db) {
        // Runs before the schema check in g.
        l1.c_2.a(db);
      }

      @Override
      public u_2.b_2 g(
          final m1.a_2 db) {
        // Each column descriptor gives name, type, NOT NULL and its position in the primary key (0
        // when not part of it); all four tables must match the live database exactly.
        final HashMap<String, l1.d_2.a_2> _columnsActivationStateTable = new HashMap<String, l1.d_2.a_2>(2);
        _columnsActivationStateTable.put("activationId", new l1.d_2.a_2("activationId", "INTEGER", true, 1, null, 1));
        _columnsActivationStateTable.put("isCountryCodeEnabled", new l1.d_2.a_2("isCountryCodeEnabled", "INTEGER", false, 0, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysActivationStateTable = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesActivationStateTable = new HashSet<l1.d_2.d_3>(0);
        final l1.d_2 _infoActivationStateTable = new l1.d_2("ActivationStateTable", _columnsActivationStateTable, _foreignKeysActivationStateTable, _indicesActivationStateTable);
        final l1.d_2 _existingActivationStateTable = l1.d_2.a(db, "ActivationStateTable");
        if (!_infoActivationStateTable.equals(_existingActivationStateTable)) {
          // Returning false fails the open with this message rather than letting queries run
          // against a mismatched table.
          return new u_2.b_2(false, "ActivationStateTable(com.garnevel.sms_second.number.data.db.ActivationStateTable).\n"
                  + " Expected:\n" + _infoActivationStateTable + "\n"
                  + " Found:\n" + _existingActivationStateTable);
        }
        final HashMap<String, l1.d_2.a_2> _columnsCountryTable = new HashMap<String, l1.d_2.a_2>(5);
        _columnsCountryTable.put("countryId", new l1.d_2.a_2("countryId", "TEXT", true, 1, null, 1));
        _columnsCountryTable.put("iso", new l1.d_2.a_2("iso", "TEXT", true, 0, null, 1));
        _columnsCountryTable.put("name", new l1.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsCountryTable.put("iconPath", new l1.d_2.a_2("iconPath", "TEXT", true, 0, null, 1));
        _columnsCountryTable.put("isVirtual", new l1.d_2.a_2("isVirtual", "INTEGER", true, 0, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysCountryTable = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesCountryTable = new HashSet<l1.d_2.d_3>(0);
        final l1.d_2 _infoCountryTable = new l1.d_2("CountryTable", _columnsCountryTable, _foreignKeysCountryTable, _indicesCountryTable);
        final l1.d_2 _existingCountryTable = l1.d_2.a(db, "CountryTable");
        if (!_infoCountryTable.equals(_existingCountryTable)) {
          return new u_2.b_2(false, "CountryTable(com.garnevel.sms_second.number.data.db.CountryTable).\n"
                  + " Expected:\n" + _infoCountryTable + "\n"
                  + " Found:\n" + _existingCountryTable);
        }
        final HashMap<String, l1.d_2.a_2> _columnsAltNameTable = new HashMap<String, l1.d_2.a_2>(4);
        _columnsAltNameTable.put("countryId", new l1.d_2.a_2("countryId", "TEXT", true, 0, null, 1));
        _columnsAltNameTable.put("name", new l1.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsAltNameTable.put("altName", new l1.d_2.a_2("altName", "TEXT", true, 0, null, 1));
        // The AltNameTable id is primary key position 1, matching the AUTOINCREMENT column created
        // above.
        _columnsAltNameTable.put("id", new l1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysAltNameTable = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesAltNameTable = new HashSet<l1.d_2.d_3>(0);
        final l1.d_2 _infoAltNameTable = new l1.d_2("AltNameTable", _columnsAltNameTable, _foreignKeysAltNameTable, _indicesAltNameTable);
        final l1.d_2 _existingAltNameTable = l1.d_2.a(db, "AltNameTable");
        if (!_infoAltNameTable.equals(_existingAltNameTable)) {
          return new u_2.b_2(false, "AltNameTable(com.garnevel.sms_second.number.data.db.AltNameTable).\n"
                  + " Expected:\n" + _infoAltNameTable + "\n"
                  + " Found:\n" + _existingAltNameTable);
        }
        final HashMap<String, l1.d_2.a_2> _columnsRecentSearchTable = new HashMap<String, l1.d_2.a_2>(1);
        _columnsRecentSearchTable.put("name", new l1.d_2.a_2("name", "TEXT", true, 1, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysRecentSearchTable = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesRecentSearchTable = new HashSet<l1.d_2.d_3>(0);
        final l1.d_2 _infoRecentSearchTable = new l1.d_2("RecentSearchTable", _columnsRecentSearchTable, _foreignKeysRecentSearchTable, _indicesRecentSearchTable);
        final l1.d_2 _existingRecentSearchTable = l1.d_2.a(db, "RecentSearchTable");
        if (!_infoRecentSearchTable.equals(_existingRecentSearchTable)) {
          return new u_2.b_2(false, "RecentSearchTable(com.garnevel.sms_second.number.data.db.RecentSearchTable).\n"
                  + " Expected:\n" + _infoRecentSearchTable + "\n"
                  + " Found:\n" + _existingRecentSearchTable);
        }
        return new u_2.b_2(true, null);
      }
    }, "b398311d5a728b86ff7b0a7bf6aa4e44", "f52cfb0fca26607819e9d56647b2e534");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context cannot open the file, so the open stops here with an explicit error.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final m1.b_2.b_3 _sqliteConfig = new m1.b_2.b_3(_context, _name, _openCallback, false);
    final m1.b_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These four names must match the created tables so observers are notified when they change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ActivationStateTable","CountryTable","AltNameTable","RecentSearchTable");
  }

  @Override
  public void clearAllTables() {
    // Clearing every table blocks on disk work, so it is refused on the main thread.
    super.assertNotMainThread();
    final m1.a_2 _db = super.getOpenHelper().n0();
    try {
      super.beginTransaction();
      _db.v("DELETE FROM `ActivationStateTable`");
      _db.v("DELETE FROM `CountryTable`");
      _db.v("DELETE FROM `AltNameTable`");
      _db.v("DELETE FROM `RecentSearchTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction ends because VACUUM cannot run inside
      // one; P() is checked so VACUUM is skipped while a transaction is still open.
      _db.p0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.P()) {
        _db.v("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ActivationStateDao.class, ActivationStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AltNameDao.class, AltNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentSearchDao.class, RecentSearchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends k1.a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends k1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends k1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<k1.b_2> getAutoMigrations(
      final Map<Class<? extends k1.a_2>, k1.a_2> autoMigrationSpecsMap) {
    // An empty array means this database has no automatic migrations.
    final List<k1.b_2> _autoMigrations = Arrays.asList(new k1.b_2[0]);
    return _autoMigrations;
  }

  @Override
  public ActivationStateDao activationStateDao() {
    // Fast unlocked read of the volatile field; the synchronized block checks again so only one
    // instance is ever created.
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
