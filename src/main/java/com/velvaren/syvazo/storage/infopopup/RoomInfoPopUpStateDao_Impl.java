/*
 * Writes info pop-up states and their buttons into two tables, InfoPopUpState and InfoPopUpButton,
 * and reads one state back together with its buttons. insertState and insertButtons return
 * Completables that do their work on subscription, each in a separate transaction; clear deletes
 * every state row at once on the calling thread. findWithButtons reads one state row, uses its ID
 * as a key, and calls loadButtons to fill a list with the buttons whose INFO_POPUP_STATE_ID
 * matches that key. Both queries run inside one transaction. Each DBColorState is spread over
 * three columns, and the shared converters turn enum types, dates, BigDecimal values and color
 * names into column values and back.
 */
package com.velvaren.syvazo.storage.infopopup;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvaren.syvazo.domain.button.VelvarenButtonType;
import com.velvaren.syvazo.domain.color.ColorName;
import com.velvaren.syvazo.domain.datetime.LocalDateTime;
import com.velvaren.syvazo.domain.infopopup.InfoPopUpType;
import com.velvaren.syvazo.storage.common.DBColorState;
import com.velvaren.syvazo.storage.converter.DBConverters;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomInfoPopUpStateDao_Impl implements RoomInfoPopUpStateDao {
  public final RoomDatabase database;

  // Writes the 21 columns of a state row. Its bind method must fill the parameters in the same
  // order as the column list.
  public final EntityInsertionAdapter<DBInfoPopUpState> stateInsertionAdapter;

  // Writes button rows. Each row refers to its state through INFO_POPUP_STATE_ID, which
  // loadButtons later matches against the state IDs.
  public final EntityInsertionAdapter<DBInfoPopUpButton> buttonInsertionAdapter;

  public final SharedSQLiteStatement deleteStatement;

  public final DBConverters converters = new DBConverters();

  public RoomInfoPopUpStateDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.stateInsertionAdapter = new EntityInsertionAdapter<DBInfoPopUpState>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `InfoPopUpState` (`ID`,`POPUP_TYPE`,`TITLE`,`SUBTITLE`,`IMAGE_URL`,`HIDING_TIME_IN_SECONDS`,`EXPIRED_DATE`,`COUPON_VALUE`,`COUPON_DESCRIPTION`,`REGULATION`,`OPENED_TIME`,`IS_WIDGET_CLOSED`,`WIDGET_TITLE`,`WIDGET_IMAGE_URL`,`NESTED_CONTENT_VALUE`,`BACKGROUND_COLOR_NAME`,`BACKGROUND_LIGHT_HEX_COLOR`,`BACKGROUND_DARK_HEX_COLOR`,`TEXT_COLOR_NAME`,`TEXT_LIGHT_HEX_COLOR`,`TEXT_DARK_HEX_COLOR`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DBInfoPopUpState entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // The pop-up type is stored as the Integer the converter returns. findWithButtons throws
        // if the converter cannot turn the stored value back into a non-null type.
        final Integer _tmp = converters.fromInfoPopUpType(entity.getPopUpType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getSubtitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSubtitle());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageUrl());
        }
        statement.bindLong(6, entity.getHidingTimeInSeconds());
        final Long _tmp_1 = converters.fromLocalDateTime(entity.getExpiredDate());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        if (entity.getCouponValue() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCouponValue());
        }
        if (entity.getCouponDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCouponDescription());
        }
        if (entity.getRegulation() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getRegulation());
        }
        final Long _tmp_2 = converters.fromLocalDateTime(entity.getOpenedTime());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_2);
        }
        // The boolean is stored as 1 or 0. findWithButtons reads any non-zero value back as true.
        final int _tmp_3 = entity.isWidgetClosed() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        if (entity.getWidgetTitle() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getWidgetTitle());
        }
        if (entity.getWidgetImageUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getWidgetImageUrl());
        }
        // The BigDecimal is stored through its Long conversion, and findWithButtons reads it back
        // with getLong.
        final Long _tmp_4 = converters.fromBigDecimal(entity.getNestedContentValue());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        // Background color fills columns 16 to 18. A null DBColorState writes NULL into all three,
        // and a color whose name and both hex values are null writes the same three NULLs, so on
        // reading both cases come back as a null color.
        final DBColorState _tmpBackgroundColor = entity.getBackgroundColor();
        if (_tmpBackgroundColor != null) {
          final String _tmp_5 = converters.fromColorName(_tmpBackgroundColor.getColorName());
          if (_tmp_5 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_5);
          }
          if (_tmpBackgroundColor.getHexLightColor() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpBackgroundColor.getHexLightColor());
          }
          if (_tmpBackgroundColor.getHexDarkColor() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpBackgroundColor.getHexDarkColor());
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        // Text color fills columns 19 to 21, following the same rule as background color.
        final DBColorState _tmpTextColor = entity.getTextColor();
        if (_tmpTextColor != null) {
          final String _tmp_6 = converters.fromColorName(_tmpTextColor.getColorName());
          if (_tmp_6 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_6);
          }
          if (_tmpTextColor.getHexLightColor() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpTextColor.getHexLightColor());
          }
          if (_tmpTextColor.getHexDarkColor() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpTextColor.getHexDarkColor());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
      }
    };
    this.buttonInsertionAdapter = new EntityInsertionAdapter<DBInfoPopUpButton>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a button built with id 0 is inserted without
        // an explicit ID. Any other id can replace a row that conflicts with it.
        return "INSERT OR REPLACE INTO `InfoPopUpButton` (`ID`,`TITLE`,`TYPE`,`DESTINATION`,`INFO_POPUP_STATE_ID`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DBInfoPopUpButton entity) {
        // The id is a primitive and is always bound. The SQL above turns 0 into NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final Integer _tmp = converters.fromVelvarenButtonType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getDestination() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDestination());
        }
        if (entity.getInfoPopUpStateId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getInfoPopUpStateId());
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every state row is removed and the statement has no
        // parameters to bind.
        final String _query = "DELETE FROM InfoPopUpState";
        return _query;
      }
    };
  }

  @Override
  public Completable insertState(final DBInfoPopUpState state) {
    // Nothing is written until the Completable is subscribed. This transaction is separate from
    // the one in insertButtons, so a failure there does not undo a state that was already
    // inserted.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          stateInsertionAdapter.insert(state);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertButtons(final DBInfoPopUpButton... button) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All buttons in one call share this transaction. If any button fails to insert, none of
        // that batch is kept.
        database.beginTransaction();
        try {
          buttonInsertionAdapter.insert(button);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public void clear() {
    // Unlike the two insert methods, clear runs at once on the calling thread.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public Maybe<DBInfoPopUpStateWithButtons> findWithButtons(final String infoPopUpId) {
    final String _sql = "SELECT * FROM InfoPopUpState WHERE ID = ? LIMIT 1";
    // The ID is bound now, at call time. The pooled query is released when the Callable is
    // finalized, so the Maybe can be subscribed again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (infoPopUpId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, infoPopUpId);
    }
    return Maybe.fromCallable(new Callable<DBInfoPopUpStateWithButtons>() {
      @Override
      public DBInfoPopUpStateWithButtons call() throws Exception {
        // Both the state query and the button query in loadButtons run in this transaction, so the
        // buttons returned belong to the same committed data as the state row.
        database.beginTransaction();
        try {
          // Passing true lets Room copy the result into an in-memory cursor before it is used.
          // This cursor is then walked twice below.
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            final int _cursorIndexOfPopupType = CursorUtil.getColumnIndexOrThrow(_cursor, "POPUP_TYPE");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBTITLE");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_URL");
            final int _cursorIndexOfHidingTimeInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "HIDING_TIME_IN_SECONDS");
            final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPIRED_DATE");
            final int _cursorIndexOfCouponValue = CursorUtil.getColumnIndexOrThrow(_cursor, "COUPON_VALUE");
            final int _cursorIndexOfCouponDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "COUPON_DESCRIPTION");
            final int _cursorIndexOfRegulation = CursorUtil.getColumnIndexOrThrow(_cursor, "REGULATION");
            final int _cursorIndexOfOpenedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "OPENED_TIME");
            final int _cursorIndexOfIsWidgetClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_WIDGET_CLOSED");
            final int _cursorIndexOfWidgetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "WIDGET_TITLE");
            final int _cursorIndexOfWidgetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "WIDGET_IMAGE_URL");
            final int _cursorIndexOfNestedContentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "NESTED_CONTENT_VALUE");
            final int _cursorIndexOfBackgroundColorColorName = CursorUtil.getColumnIndexOrThrow(_cursor, "BACKGROUND_COLOR_NAME");
            final int _cursorIndexOfBackgroundColorLightHexColor = CursorUtil.getColumnIndexOrThrow(_cursor, "BACKGROUND_LIGHT_HEX_COLOR");
            final int _cursorIndexOfBackgroundColorDarkHexColor = CursorUtil.getColumnIndexOrThrow(_cursor, "BACKGROUND_DARK_HEX_COLOR");
            final int _cursorIndexOfTextColorColorName = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_COLOR_NAME");
            final int _cursorIndexOfTextColorLightHexColor = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_LIGHT_HEX_COLOR");
            final int _cursorIndexOfTextColorDarkHexColor = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_DARK_HEX_COLOR");
            // Maps each state ID to its button list. This loop only creates the keys with empty
            // lists, and loadButtons fills those lists in place.
            final ArrayMap<String, ArrayList<DBInfoPopUpButton>> _collectionButtons = new ArrayMap<String, ArrayList<DBInfoPopUpButton>>();
            // Because of LIMIT 1, this pass sees at most one row, so the map holds zero or one
            // key. A NULL ID becomes a null key, which the IN query in loadButtons never matches,
            // so that list stays empty.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<DBInfoPopUpButton> _tmpInfoPopUpButtonsCollection = _collectionButtons.get(_tmpKey);
              if (_tmpInfoPopUpButtonsCollection == null) {
                _tmpInfoPopUpButtonsCollection = new ArrayList<DBInfoPopUpButton>();
                _collectionButtons.put(_tmpKey, _tmpInfoPopUpButtonsCollection);
              }
            }
            // Moves back to before the first row after the key pass. The row itself is then read
            // with moveToFirst.
            _cursor.moveToPosition(-1);
            loadButtons(_collectionButtons);
            final DBInfoPopUpStateWithButtons _result;
            // When no state matches, the result is null and the Maybe completes empty, without
            // calling the mapping code below.
            if (_cursor.moveToFirst()) {
              final DBInfoPopUpState _tmpState;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final Integer _tmpPopupType;
              if (_cursor.isNull(_cursorIndexOfPopupType)) {
                _tmpPopupType = null;
              } else {
                _tmpPopupType = _cursor.getInt(_cursorIndexOfPopupType);
              }
              final InfoPopUpType _tmp = converters.toInfoPopUpType(_tmpPopupType);
              // A type the converter maps to null fails the whole Maybe with
              // IllegalStateException. Expired and opened dates below, by contrast, may be null.
              if (_tmp == null) {
                throw new IllegalStateException("Expected non-null com.velvaren.syvazo.domain.infopopup.InfoPopUpType, but it was null.");
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpSubtitle;
              if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final int _tmpHidingTimeInSeconds;
              _tmpHidingTimeInSeconds = _cursor.getInt(_cursorIndexOfHidingTimeInSeconds);
              final Long _tmpExpiredDate;
              if (_cursor.isNull(_cursorIndexOfExpiredDate)) {
                _tmpExpiredDate = null;
              } else {
                _tmpExpiredDate = _cursor.getLong(_cursorIndexOfExpiredDate);
              }
              final LocalDateTime _tmp_1 = converters.toLocalDateTime(_tmpExpiredDate);
              final String _tmpCouponValue;
              if (_cursor.isNull(_cursorIndexOfCouponValue)) {
                _tmpCouponValue = null;
              } else {
                _tmpCouponValue = _cursor.getString(_cursorIndexOfCouponValue);
              }
              final String _tmpCouponDescription;
              if (_cursor.isNull(_cursorIndexOfCouponDescription)) {
                _tmpCouponDescription = null;
              } else {
                _tmpCouponDescription = _cursor.getString(_cursorIndexOfCouponDescription);
              }
              final String _tmpRegulation;
              if (_cursor.isNull(_cursorIndexOfRegulation)) {
                _tmpRegulation = null;
              } else {
                _tmpRegulation = _cursor.getString(_cursorIndexOfRegulation);
              }
              final Long _tmpOpenedTime;
              if (_cursor.isNull(_cursorIndexOfOpenedTime)) {
                _tmpOpenedTime = null;
              } else {
                _tmpOpenedTime = _cursor.getLong(_cursorIndexOfOpenedTime);
              }
              final LocalDateTime _tmp_2 = converters.toLocalDateTime(_tmpOpenedTime);
              final boolean _tmpIsWidgetClosed;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsWidgetClosed);
              _tmpIsWidgetClosed = _tmp_3 != 0;
              final String _tmpWidgetTitle;
              if (_cursor.isNull(_cursorIndexOfWidgetTitle)) {
                _tmpWidgetTitle = null;
              } else {
                _tmpWidgetTitle = _cursor.getString(_cursorIndexOfWidgetTitle);
              }
              final String _tmpWidgetImageUrl;
              if (_cursor.isNull(_cursorIndexOfWidgetImageUrl)) {
                _tmpWidgetImageUrl = null;
              } else {
                _tmpWidgetImageUrl = _cursor.getString(_cursorIndexOfWidgetImageUrl);
              }
              final Long _tmpNestedContentValue;
              if (_cursor.isNull(_cursorIndexOfNestedContentValue)) {
                _tmpNestedContentValue = null;
              } else {
                _tmpNestedContentValue = _cursor.getLong(_cursorIndexOfNestedContentValue);
              }
              final BigDecimal _tmpNestedContent = converters.toBigDecimal(_tmpNestedContentValue);
              final DBColorState _tmpBackgroundColor;
              // A color object is built if at least one of its three columns is non-NULL. For
              // example, a name of NULL with a light hex set still gives a DBColorState whose
              // ColorName comes from toColorName(null).
              if (!(_cursor.isNull(_cursorIndexOfBackgroundColorColorName) && _cursor.isNull(_cursorIndexOfBackgroundColorLightHexColor) && _cursor.isNull(_cursorIndexOfBackgroundColorDarkHexColor))) {
                final String _tmpColorName;
                if (_cursor.isNull(_cursorIndexOfBackgroundColorColorName)) {
                  _tmpColorName = null;
                } else {
                  _tmpColorName = _cursor.getString(_cursorIndexOfBackgroundColorColorName);
                }
                final ColorName _tmp_4 = converters.toColorName(_tmpColorName);
                final String _tmpHexLightColor;
                if (_cursor.isNull(_cursorIndexOfBackgroundColorLightHexColor)) {
                  _tmpHexLightColor = null;
                } else {
                  _tmpHexLightColor = _cursor.getString(_cursorIndexOfBackgroundColorLightHexColor);
                }
                final String _tmpHexDarkColor;
                if (_cursor.isNull(_cursorIndexOfBackgroundColorDarkHexColor)) {
                  _tmpHexDarkColor = null;
                } else {
                  _tmpHexDarkColor = _cursor.getString(_cursorIndexOfBackgroundColorDarkHexColor);
                }
                _tmpBackgroundColor = new DBColorState(_tmp_4,_tmpHexLightColor,_tmpHexDarkColor);
              }  else  {
                _tmpBackgroundColor = null;
              }

              final DBColorState _tmpTextColor;
              if (!(_cursor.isNull(_cursorIndexOfTextColorColorName) && _cursor.isNull(_cursorIndexOfTextColorLightHexColor) && _cursor.isNull(_cursorIndexOfTextColorDarkHexColor))) {
                final String _tmpColorName_1;
                if (_cursor.isNull(_cursorIndexOfTextColorColorName)) {
                  _tmpColorName_1 = null;
                } else {
                  _tmpColorName_1 = _cursor.getString(_cursorIndexOfTextColorColorName);
                }
                final ColorName _tmp_5 = converters.toColorName(_tmpColorName_1);
                final String _tmpHexLightColor_1;
                if (_cursor.isNull(_cursorIndexOfTextColorLightHexColor)) {
                  _tmpHexLightColor_1 = null;
                } else {
                  _tmpHexLightColor_1 = _cursor.getString(_cursorIndexOfTextColorLightHexColor);
                }
                final String _tmpHexDarkColor_1;
                if (_cursor.isNull(_cursorIndexOfTextColorDarkHexColor)) {
                  _tmpHexDarkColor_1 = null;
                } else {
                  _tmpHexDarkColor_1 = _cursor.getString(_cursorIndexOfTextColorDarkHexColor);
                }
                _tmpTextColor = new DBColorState(_tmp_5,_tmpHexLightColor_1,_tmpHexDarkColor_1);
              } else {
                _tmpTextColor = null;
              }

              _tmpState = new DBInfoPopUpState(_tmpId,_tmp,_tmpTitle,_tmpSubtitle,_tmpImageUrl,_tmpHidingTimeInSeconds,_tmp_1,_tmpCouponValue,_tmpCouponDescription,_tmpRegulation,_tmp_2,_tmpIsWidgetClosed,_tmpWidgetTitle,_tmpWidgetImageUrl,_tmpBackgroundColor,_tmpTextColor,_tmpNestedContent);
              // The buttons are looked up by the same ID that keyed the map. If no list is found,
              // an empty list is used, so the result never holds a null button list.
              final ArrayList<DBInfoPopUpButton> _tmpButtonsCollection = _collectionButtons.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<DBInfoPopUpButton> _tmpButtons;
              if (_tmpButtonsCollection == null) {
                _tmpButtons= new ArrayList<DBInfoPopUpButton>();
              } else {
                _tmpButtons=_tmpButtonsCollection;
              }
              _result= new DBInfoPopUpStateWithButtons(_tmpState,_tmpButtons);
            }  else  {
              _result = null;
            }
            // The transaction is marked successful only after the full mapping has succeeded. An
            // exception from any converter check ends it without success.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Adds buttons to the lists already stored in _map, matching each button's INFO_POPUP_STATE_ID
  // to a key. It returns nothing; the caller reads the filled lists back from _map.
  public final void loadButtons(
      @NonNull final ArrayMap<String, ArrayList<DBInfoPopUpButton>> _map) {
    Set<String> __mapKeySet = _map.keySet();
    // With no keys, no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // SQLite limits bound variables, so the keys are loaded in batches of 999
      ArrayMap<String, ArrayList<DBInfoPopUpButton>> _tmpInnerMap = new ArrayMap<String, ArrayList<DBInfoPopUpButton>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      // Example: 2,100 keys give batches of 999, 999 and 102. Each batch map holds the same list
      // objects as _map, so buttons added for a batch also show up in _map.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put((String) _map.keyAt(_mapIndex), (ArrayList<DBInfoPopUpButton>) _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A fresh map is started after each full batch, so keys already queried are not sent
        // again.
        if (_tmpIndex == 999) {
          loadButtons(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DBInfoPopUpButton>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial batch. When the key count is an exact multiple of 999, the count
      // is 0 here and nothing more is sent.
      if (_tmpIndex > 0) {
        loadButtons(_tmpInnerMap);
      }
      return;
    }
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    stringBuilder.append("SELECT `ID`,`TITLE`,`TYPE`,`DESTINATION`,`INFO_POPUP_STATE_ID` FROM `InfoPopUpButton` WHERE `INFO_POPUP_STATE_ID` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one ? for each key. For 3 keys the clause becomes IN (?,?,?), matching the argument
    // count given to acquire below.
    StringUtil.appendPlaceholders(stringBuilder, _inputSize);
    stringBuilder.append(")");
    final String _sql = stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Parameters are bound in the key set's iteration order, one for each placeholder. A null key
    // is bound as NULL, which IN never matches.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // If the result has no INFO_POPUP_STATE_ID column, the method returns early and the lists
      // stay as they were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "INFO_POPUP_STATE_ID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the column order of the SELECT above, not names looked up in
      // the cursor.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfDestination = 3;
      final int _cursorIndexOfInfoPopUpStateId = 4;
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<DBInfoPopUpButton> _tmpRelation = _map.get(_tmpKey);
        // A row whose state ID is not a key in _map is skipped.
        if (_tmpRelation != null) {
          final DBInfoPopUpButton _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Integer _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getInt(_cursorIndexOfType);
          }
          final VelvarenButtonType _tmp = converters.toVelvarenButtonType(_tmpType);
          // A button type the converter maps to null throws here. That fails the enclosing
          // findWithButtons read, which ends its transaction without success.
          if (_tmp == null) {
            throw new IllegalStateException("Expected non-null com.velvaren.syvazo.domain.button.VelvarenButtonType, but it was null.");
          }
          final String _tmpDestination;
          if (_cursor.isNull(_cursorIndexOfDestination)) {
            _tmpDestination = null;
          } else {
            _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
          }
          final String _tmpInfoPopUpStateId;
          if (_cursor.isNull(_cursorIndexOfInfoPopUpStateId)) {
            _tmpInfoPopUpStateId = null;
          } else {
            _tmpInfoPopUpStateId = _cursor.getString(_cursorIndexOfInfoPopUpStateId);
          }
          _item_1 = new DBInfoPopUpButton(_tmpId,_tmpTitle,_tmp,_tmpDestination,_tmpInfoPopUpStateId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
