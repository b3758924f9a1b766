/*
 * Runs the ChooseModuleDao operations on the choose_module table through CoroutinesRoom.execute,
 * which suspends the caller until the Callable finishes. Reads acquire a pooled RoomSQLiteQuery,
 * walk the cursor and map the id, title and content columns into ChooseModule objects. Inserts go
 * through a single insertion adapter built in the constructor and run inside an explicit
 * transaction. All operations share the RoomDatabase given to the constructor.
 */
package com.quadador.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quadador.vo.ChooseModule;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChooseModuleDao_Impl implements ChooseModuleDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ChooseModule> insertionAdapter;

  public ChooseModuleDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ChooseModule>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new autoincrement id; a
        // nonzero id such as 5 replaces any existing row 5 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `choose_module` (`id`,`title`,`content`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChooseModule value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<ChooseModule>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `choose_module` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChooseModule value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object findById(int id, Continuation<? super ChooseModule> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM choose_module WHERE id = ?", 1);
    _statement.bindLong(1, id);
    // The statement is bound before execution and released in the finally block, so each call
    // acquires its own and must not reuse it afterwards.
    return CoroutinesRoom.execute(database, false, new Callable<ChooseModule>() {
      @Override
      public ChooseModule call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final ChooseModule _result;
          // Only the first row is read, and id is the primary key, so at most one row matches; no
          // match yields null instead of throwing.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _result = new ChooseModule(_tmpId, _tmpTitle, _tmpContent);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally keeps both from
          // leaking when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findAll(Continuation<? super List<ChooseModule>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM choose_module ORDER BY id DESC", 0);
    return CoroutinesRoom.execute(database, false, new Callable<List<ChooseModule>>() {
      @Override
      public List<ChooseModule> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          // The list is sized to the row count and ordered by id from highest to lowest; an empty
          // table gives an empty list, not null.
          final List<ChooseModule> _result = new ArrayList<ChooseModule>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChooseModule _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item = new ChooseModule(_tmpId, _tmpTitle, _tmpContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(ChooseModule[] entity, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the whole array atomic: if any row fails, endTransaction
        // runs without setTransactionSuccessful and every row in the batch is rolled back.
        database.beginTransaction();
        try {
          insertionAdapter.insert(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }
}
