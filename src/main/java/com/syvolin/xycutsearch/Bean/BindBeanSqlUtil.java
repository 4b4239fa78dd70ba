/*
 * Keeps the action-to-group bindings in a SQLite table behind a single, lazily created helper. The
 * table is filled when the database is first created, with one row per ActionEnum constant in its
 * default group. searchAllByGroup reads one group's rows back as BindBeans, in insertion order.
 * Group values pass through the same converter on write and on filter, so a query matches only
 * values that this converter wrote.
 */
package com.syvolin.xycutsearch.Bean;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.syvolin.xycutsearch.AD.MyApp;
import com.syvolin.xycutsearch.SearchTool.Enum.ActionEnum;
import com.syvolin.xycutsearch.SearchTool.Enum.GroupEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores which actions are bound to which group. The group column goes through GroupEnum_Converter.
 */
public class BindBeanSqlUtil extends SQLiteOpenHelper {
    private static BindBeanSqlUtil sInstance;
    private final GroupEnum_Converter mConverter = new GroupEnum_Converter();

    private BindBeanSqlUtil() {
        // Needs MyApp.onCreate to have run first, since the context comes from its static field.
        super(MyApp.getContext(), "bind_bean.db", null, 1);
    }

    public static synchronized BindBeanSqlUtil getInstance() {
        if (sInstance == null) {
            sInstance = new BindBeanSqlUtil();
        }
        return sInstance;
    }

    /**
     * A new table gets every action, in declaration order, each bound to its own group.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE bind_bean (id INTEGER PRIMARY KEY AUTOINCREMENT, action TEXT, group_enum TEXT)");
        // Insertion order sets the ids, and the ids set the display order in searchAllByGroup.
        for (ActionEnum actionEnum : ActionEnum.values()) {
            ContentValues values = new ContentValues();
            values.put("action", actionEnum.name());
            values.put("group_enum", mConverter.convertToDatabaseValue(actionEnum.getGroupEnum()));
            db.insert("bind_bean", null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<BindBean> searchAllByGroup(GroupEnum groupEnum) {
        List<BindBean> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query("bind_bean", new String[]{"action", "group_enum"}, "group_enum = ?",
                new String[]{mConverter.convertToDatabaseValue(groupEnum)}, null, null, "id");
        while (cursor.moveToNext()) {
            // ActionEnum.valueOf throws for a stored name that matches no constant.
            list.add(new BindBean(ActionEnum.valueOf(cursor.getString(0)), mConverter.convertToEntityProperty(cursor.getString(1))));
        }
        cursor.close();
        return list;
    }
}
