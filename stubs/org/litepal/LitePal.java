// Stand-in for LitePal (org.litepal.android:java), which is not served here: the calls this app
// makes, over Android's SQLite. One database file, litepal.db, in the app's databases folder; one
// table per model class, named after the class, with an "id" key and a column per declared field.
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

public class LitePal {
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static void initialize(Context context) {
        // LitePal takes the database name and version from litepal.xml; here both are fixed, so
        // tables are never upgraded.
        helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        tables.clear();
    }

    public static FluentQuery order(String column) {
        return new FluentQuery(null, null, column);
    }

    public static FluentQuery where(String clause, String... args) {
        return new FluentQuery(clause, args, null);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery(null, null, null).find(modelClass);
    }

    public static int delete(Class<?> modelClass, long id) {
        return getDatabase(modelClass).delete(modelClass.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * The database, with the model's table made on its first use. Public only because the model
     * base class, in org.litepal.crud, saves through it.
     */
    public static synchronized SQLiteDatabase getDatabase(Class<?> modelClass) {
        // LitePal's getDatabase takes no class; this stub makes each model's table when it is
        // first used.
        SQLiteDatabase db = helper.getWritableDatabase();
        if (tables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("create table if not exists " + modelClass.getSimpleName()
                    + " (id integer primary key autoincrement");
            for (Field field : getColumns(modelClass)) {
                Class<?> type = field.getType();
                sql.append(", ").append(field.getName()).append(type == String.class ? " text"
                        : type == float.class || type == Float.class || type == double.class || type == Double.class ? " real" : " integer");
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    /**
     * The model's own stored fields: those it declares, less static, transient and synthetic ones.
     */
    public static List<Field> getColumns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!field.isSynthetic() && (field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    // One row of the cursor as a new model object.
    static <T> T read(Cursor cursor, Class<T> modelClass) throws ReflectiveOperationException {
        T model = modelClass.getDeclaredConstructor().newInstance();
        Field id = LitePalSupport.class.getDeclaredField("id");
        id.setAccessible(true);
        id.setLong(model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
        for (Field field : getColumns(modelClass)) {
            int i = cursor.getColumnIndexOrThrow(field.getName());
            Class<?> type = field.getType();
            if (cursor.isNull(i)) {
                continue;
            } else if (type == String.class) {
                field.set(model, cursor.getString(i));
            } else if (type == int.class || type == Integer.class) {
                field.set(model, cursor.getInt(i));
            } else if (type == long.class || type == Long.class) {
                field.set(model, cursor.getLong(i));
            } else if (type == boolean.class || type == Boolean.class) {
                field.set(model, cursor.getInt(i) != 0);
            } else if (type == float.class || type == Float.class) {
                field.set(model, cursor.getFloat(i));
            } else if (type == double.class || type == Double.class) {
                field.set(model, cursor.getDouble(i));
            }
        }
        return model;
    }
}
