// Stand-in for LitePal's LitePalSupport (org.litepal.crud), not served: the members this app calls.
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * Base of a stored model: save() adds it as a row, updateAll(...) writes its set fields into the
 * matching rows.
 */
public class LitePalSupport {

    public boolean save() {
        return LitePal.getDatabase(getClass()).insert(getClass().getSimpleName(), null, values(false)) != -1;
    }

    /**
     * conditions[0] is the WHERE clause, the rest its ? values. Fields still at their default
     * (0, false, null) are left as they are in the rows.
     */
    public int updateAll(String... conditions) {
        ContentValues values = values(true);
        if (values.size() == 0) {
            return 0;
        }
        return LitePal.getDatabase(getClass()).update(getClass().getSimpleName(), values, conditions[0],
                Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    private ContentValues values(boolean setOnly) {
        ContentValues values = new ContentValues();
        for (Field field : LitePal.columns(getClass())) {
            Object value = get(field);
            if (setOnly && isDefault(value)) {
                continue;
            }
            if (value == null) {
                values.putNull(field.getName());
            } else if (value instanceof Boolean) {
                values.put(field.getName(), (Boolean) value ? 1 : 0);
            } else if (value instanceof Float || value instanceof Double) {
                values.put(field.getName(), ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                values.put(field.getName(), ((Number) value).longValue());
            } else {
                values.put(field.getName(), value.toString());
            }
        }
        return values;
    }

    private static boolean isDefault(Object value) {
        return value == null || Boolean.FALSE.equals(value)
                || value instanceof Number && ((Number) value).doubleValue() == 0;
    }

    private Object get(Field field) {
        try {
            return field.get(this);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
