// Stand-in for LitePal's FluentQuery, which is not served here: a query with an optional where
// clause (its values as parameters) and an optional order, run by find().
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike LitePal's, it can't chain order, limit or offset.
 */
public class FluentQuery {
    private final String where;
    private final String[] args;
    private final String order;

    FluentQuery(String where, String[] args, String order) {
        this.where = where;
        this.args = args;
        this.order = order;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase(modelClass).query(modelClass.getSimpleName(), null, where, args, null, null, order)) {
            while (cursor.moveToNext()) {
                list.add(LitePal.read(cursor, modelClass));
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }
}
