// Stand-in for LitePal (org.litepal), not served: the members this app calls.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps model objects in SQLite (litepal.db): one table per model class (its simple name), an "id"
 * key and one column per field (numbers, booleans and strings).
 */
public class LitePal {
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static void initialize(Context context) {
        // The tables known so far belong to the previous database.
        tables.clear();
        // The database name and version are fixed here and onUpgrade does nothing, so a table made
        // earlier never gains columns for fields added later, and findAll then throws on them;
        // LitePal takes name and version from litepal.xml and alters its tables when the version
        // is raised.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Rows come back in id order, and the row's id is never put into the model, whereas LitePal
     * sets each loaded model's id.
     */
    public static <T> List<T> findAll(Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        List<Field> columns = columns(modelClass);
        try (Cursor cursor = getDatabase(modelClass).query(modelClass.getSimpleName(), null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : columns) {
                    field.set(model, read(cursor, cursor.getColumnIndexOrThrow(field.getName()), field.getType()));
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    /**
     * The database, with the model's table created if it is not there yet.
     */
    public static synchronized SQLiteDatabase getDatabase(Class<?> modelClass) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (tables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(modelClass.getSimpleName()).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                Class<?> type = field.getType();
                sql.append(", ").append(field.getName()).append(type == String.class ? " TEXT"
                        : type == float.class || type == Float.class || type == double.class || type == Double.class ? " REAL"
                        : " INTEGER");
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    /**
     * The model's stored fields (a field named "id" is left to the table's own key).
     */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && isColumnType(field.getType())
                        && !field.getName().equals("id")) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static boolean isColumnType(Class<?> type) {
        return type == String.class || type == int.class || type == Integer.class || type == long.class
                || type == Long.class || type == short.class || type == Short.class || type == boolean.class
                || type == Boolean.class || type == float.class || type == Float.class || type == double.class
                || type == Double.class;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (cursor.isNull(index)) {
            return null;
        }
        if (type == String.class) return cursor.getString(index);
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        if (type == short.class || type == Short.class) return cursor.getShort(index);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        return cursor.getDouble(index);
    }
}
