// Stands in for LitePal (org.litepal), which no registry serves: maps a model's plain fields to a SQLite table.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Table name: the model class's simple name in lower case. Columns: an autoincrement "id", then
 * one per mapped field, named as the field. All database work holds the lock on Connector.class.
 */
public final class ModelMapper {

    private static final String ID_COLUMN = "id";
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private ModelMapper() {
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    public static String createTableSql(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(tableName(modelClass))
                .append(" (").append(ID_COLUMN).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : mappedFields(modelClass)) {
            sql.append(", ").append(field.getName()).append(' ').append(columnType(field.getType()));
        }
        return sql.append(')').toString();
    }

    public static <T extends LitePalSupport> List<T> find(Class<T> modelClass, String[] conditions) {
        List<Field> fields = mappedFields(modelClass);
        List<T> result = new ArrayList<>();
        synchronized (Connector.class) {
            SQLiteDatabase db = Connector.getDatabase();
            try (Cursor cursor = db.query(tableName(modelClass), null, whereClause(conditions),
                    whereArgs(conditions), null, null, ID_COLUMN)) {
                while (cursor.moveToNext()) {
                    T model = newInstance(modelClass);
                    for (Field field : fields) {
                        int index = cursor.getColumnIndex(field.getName());
                        if (index >= 0) {
                            readColumn(cursor, index, model, field);
                        }
                    }
                    result.add(model);
                }
            }
        }
        return result;
    }

    public static int delete(Class<?> modelClass, String[] conditions) {
        checkModel(modelClass);
        synchronized (Connector.class) {
            return Connector.getDatabase().delete(tableName(modelClass), whereClause(conditions),
                    whereArgs(conditions));
        }
    }

    public static boolean insert(LitePalSupport model) {
        synchronized (Connector.class) {
            return Connector.getDatabase().insert(tableName(model.getClass()), null, toValues(model)) != -1;
        }
    }

    /**
     * Inserts one row on the given database; the caller holds the lock (used in a transaction).
     */
    public static long insertOrThrow(SQLiteDatabase db, LitePalSupport model) {
        return db.insertOrThrow(tableName(model.getClass()), null, toValues(model));
    }

    /**
     * Every mapped field is written, defaults included, whereas LitePal leaves fields holding
     * their default value out of an update unless setToDefault names them.
     */
    public static int update(LitePalSupport model, String[] conditions) {
        ContentValues values = toValues(model);
        if (values.size() == 0) {
            return 0;
        }
        synchronized (Connector.class) {
            return Connector.getDatabase().update(tableName(model.getClass()), values,
                    whereClause(conditions), whereArgs(conditions));
        }
    }

    private static String whereClause(String[] conditions) {
        if (conditions == null || conditions.length == 0 || conditions[0] == null
                || conditions[0].trim().isEmpty()) {
            return null;
        }
        return conditions[0];
    }

    private static String[] whereArgs(String[] conditions) {
        if (whereClause(conditions) == null || conditions.length < 2) {
            return null;
        }
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static void checkModel(Class<?> modelClass) {
        if (!LitePalSupport.class.isAssignableFrom(modelClass)) {
            throw new IllegalArgumentException(modelClass.getName() + " does not extend LitePalSupport");
        }
    }

    private static List<Field> mappedFields(Class<?> modelClass) {
        List<Field> cached = FIELDS.get(modelClass);
        if (cached != null) {
            return cached;
        }
        checkModel(modelClass);
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                    || columnType(field.getType()) == null) {
                continue;
            }
            field.setAccessible(true);
            fields.add(field);
        }
        cached = Collections.unmodifiableList(fields);
        FIELDS.put(modelClass, cached);
        return cached;
    }

    /**
     * Boxed types such as Integer, and Date, get null here and so no column, whereas LitePal maps
     * them as columns.
     */
    private static String columnType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        } else if (type == int.class || type == long.class || type == boolean.class) {
            return "INTEGER";
        } else if (type == double.class || type == float.class) {
            return "REAL";
        }
        return null;
    }

    private static ContentValues toValues(LitePalSupport model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : mappedFields(model.getClass())) {
                String name = field.getName();
                Class<?> type = field.getType();
                if (type == String.class) {
                    values.put(name, (String) field.get(model));
                } else if (type == int.class) {
                    values.put(name, field.getInt(model));
                } else if (type == long.class) {
                    values.put(name, field.getLong(model));
                } else if (type == boolean.class) {
                    values.put(name, field.getBoolean(model) ? 1 : 0);
                } else if (type == double.class) {
                    values.put(name, field.getDouble(model));
                } else if (type == float.class) {
                    values.put(name, field.getFloat(model));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static void readColumn(Cursor cursor, int index, Object model, Field field) {
        Class<?> type = field.getType();
        try {
            if (type == String.class) {
                field.set(model, cursor.isNull(index) ? null : cursor.getString(index));
            } else if (cursor.isNull(index)) {
                return;
            } else if (type == int.class) {
                field.setInt(model, cursor.getInt(index));
            } else if (type == long.class) {
                field.setLong(model, cursor.getLong(index));
            } else if (type == boolean.class) {
                field.setBoolean(model, cursor.getInt(index) != 0);
            } else if (type == double.class) {
                field.setDouble(model, cursor.getDouble(index));
            } else if (type == float.class) {
                field.setFloat(model, cursor.getFloat(index));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T newInstance(Class<T> modelClass) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(modelClass.getName() + " needs a no-argument constructor", e);
        }
    }
}
