// Stands in for LitePal (org.litepal), which no registry serves: the members this app calls, over SQLiteDatabase.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.ModelMapper;
import org.litepal.tablemanager.Connector;

import java.util.Collection;
import java.util.List;

/**
 * Entry point for queries and bulk operations. Conditions take LitePal's form: conditions[0] is
 * the WHERE clause with ? placeholders and the rest are its values, always bound as parameters.
 */
public final class LitePal {

    private static volatile Context sContext;

    private LitePal() {
    }

    /**
     * Keeps the application context; the database (named in assets/litepal.xml) opens on first
     * use. Call it once from Application.onCreate.
     */
    public static void initialize(Context context) {
        Context appContext = context.getApplicationContext();
        sContext = appContext != null ? appContext : context;
    }

    /**
     * The context given to initialize; used by Connector to open the database.
     */
    public static Context getContext() {
        Context context = sContext;
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        return context;
    }

    public static ConditionQuery where(String... conditions) {
        return new ConditionQuery(conditions);
    }

    /**
     * Every row of the model's table, in insertion order.
     */
    public static <T extends LitePalSupport> List<T> findAll(Class<T> modelClass) {
        return ModelMapper.find(modelClass, null);
    }

    /**
     * Deletes the rows matching the conditions, or every row when none are given.
     *
     * @return the number of rows deleted
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return ModelMapper.delete(modelClass, conditions);
    }

    /**
     * Inserts every model in one transaction: either all rows are saved or none.
     *
     * @return true when all were saved
     */
    public static boolean saveAll(Collection<? extends LitePalSupport> models) {
        if (models == null || models.isEmpty()) {
            return true;
        }
        synchronized (Connector.class) {
            SQLiteDatabase db = Connector.getDatabase();
            db.beginTransaction();
            try {
                for (LitePalSupport model : models) {
                    ModelMapper.insertOrThrow(db, model);
                }
                db.setTransactionSuccessful();
                return true;
            } catch (android.database.SQLException e) {
                return false;
            } finally {
                db.endTransaction();
            }
        }
    }
}
