// Stands in for LitePal (org.litepal), which no registry serves: opens the database described in assets/litepal.xml.
package org.litepal.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;
import org.litepal.crud.ModelMapper;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads assets/litepal.xml (dbname, version, the mapped model classes) and keeps one
 * SQLiteOpenHelper. Creating or upgrading the database creates every listed model's table that is
 * missing. All database work in the stand-in holds the lock on this class.
 */
public final class Connector {

    private static final String CONFIG_FILE = "litepal.xml";

    private static Context sOpenedWith;
    private static SQLiteOpenHelper sHelper;

    private Connector() {
    }

    /**
     * Opens (on first call: creates) the database and its tables.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        Context context = LitePal.getContext();
        if (sHelper == null || sOpenedWith != context) {
            if (sHelper != null) {
                sHelper.close();
            }
            sHelper = openHelper(context);
            sOpenedWith = context;
        }
        return sHelper.getWritableDatabase();
    }

    private static SQLiteOpenHelper openHelper(Context context) {
        String dbName = null;
        int version = 1;
        final List<Class<?>> models = new ArrayList<>();
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if ("dbname".equals(tag)) {
                    dbName = parser.getAttributeValue(null, "value");
                } else if ("version".equals(tag)) {
                    version = Integer.parseInt(parser.getAttributeValue(null, "value").trim());
                } else if ("mapping".equals(tag)) {
                    models.add(modelClass(context, parser.getAttributeValue(null, "class")));
                }
            }
        } catch (IOException | XmlPullParserException | NumberFormatException e) {
            throw new IllegalStateException("cannot read assets/" + CONFIG_FILE, e);
        }
        if (dbName == null || dbName.trim().isEmpty()) {
            throw new IllegalStateException("assets/" + CONFIG_FILE + " names no dbname");
        }
        dbName = dbName.trim();
        if (!dbName.endsWith(".db")) {
            dbName = dbName + ".db";
        }
        return new SQLiteOpenHelper(context, dbName, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createTables(db, models);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // The upgrade only creates tables that are missing, whereas LitePal's upgrade also
                // adds and removes columns to match changed models; here a field added to an
                // existing model gets no column.
                createTables(db, models);
            }
        };
    }

    private static Class<?> modelClass(Context context, String name) {
        if (name == null) {
            throw new IllegalStateException("a <mapping> in assets/" + CONFIG_FILE + " has no class");
        }
        try {
            Class<?> model = Class.forName(name.trim(), false, context.getClassLoader());
            if (!LitePalSupport.class.isAssignableFrom(model)) {
                throw new IllegalStateException(name + " does not extend LitePalSupport");
            }
            return model;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("mapped class not found: " + name, e);
        }
    }

    private static void createTables(SQLiteDatabase db, List<Class<?>> models) {
        for (Class<?> model : models) {
            db.execSQL(ModelMapper.createTableSql(model));
        }
    }
}
