// Stand-in for the SQLite store of the maker's English dictionary library (not served here): words, stars, learn records.
package com.valtaza.endic.lib.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valtaza.endic.lib.model.bean.EnWord;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class EnDbHelper extends SQLiteOpenHelper {
    private static EnDbHelper sInstance;
    private final Context mApp;

    private EnDbHelper(Context app) {
        super(app, "en_dic.db", null, 1);
        mApp = app;
    }

    private static synchronized SQLiteDatabase db() {
        // A new application (as in each Robolectric test) gets a new helper.
        if (sInstance == null || sInstance.mApp != Utils.getApp()) {
            if (sInstance != null) {
                sInstance.close();
            }
            sInstance = new EnDbHelper(Utils.getApp());
        }
        return sInstance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE word (id INTEGER PRIMARY KEY, word_name TEXT, ph_en TEXT, ph_am TEXT, mean TEXT,"
                + " star INTEGER DEFAULT 0, learned INTEGER DEFAULT 0, err INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE learn_rec (day INTEGER, word_id INTEGER, PRIMARY KEY (day, word_id))");
        try (Reader reader = new InputStreamReader(mApp.getAssets().open("endic/words.json"), StandardCharsets.UTF_8)) {
            for (JsonElement e : JsonParser.parseReader(reader).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                db.execSQL("INSERT INTO word (word_name, ph_en, ph_am, mean) VALUES (?, ?, ?, ?)", new Object[]{
                        o.get("word").getAsString(), o.get("uk").getAsString(), o.get("us").getAsString(), o.get("mean").getAsString()});
            }
        } catch (IOException e) {
            throw new IllegalStateException("endic/words.json", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static List<EnWord> getWordByIds(List<Integer> ids) {
        List<EnWord> list = new ArrayList<>();
        for (Integer id : ids) {
            list.addAll(query("id = ?", "id", 0, 1, String.valueOf(id)));
        }
        return list;
    }

    /** where and order are fixed clauses from this library; values go in args. */
    public static List<EnWord> query(String where, String order, int offset, int limit, String... args) {
        String[] all = new String[args.length + 2];
        System.arraycopy(args, 0, all, 0, args.length);
        all[args.length] = String.valueOf(limit);
        all[args.length + 1] = String.valueOf(offset);
        List<EnWord> list = new ArrayList<>();
        try (Cursor c = db().rawQuery("SELECT id, word_name, ph_en, ph_am, mean FROM word WHERE " + where
                + " ORDER BY " + order + " LIMIT ? OFFSET ?", all)) {
            while (c.moveToNext()) {
                EnWord w = new EnWord();
                w.id = c.getInt(0);
                w.word_name = c.getString(1);
                w.ph_en = c.getString(2);
                w.ph_am = c.getString(3);
                w.means.add(new EnWord.Mean(c.getString(4)));
                list.add(w);
            }
        }
        return list;
    }

    public static int count(String where) {
        try (Cursor c = db().rawQuery("SELECT COUNT(*) FROM word WHERE " + where, null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /** column is one of star, learned, err. */
    public static boolean getFlag(int wordId, String column) {
        try (Cursor c = db().rawQuery("SELECT " + column + " FROM word WHERE id = ?", new String[]{String.valueOf(wordId)})) {
            return c.moveToFirst() && c.getInt(0) == 1;
        }
    }

    public static void setFlag(int wordId, String column, boolean on) {
        ContentValues values = new ContentValues();
        values.put(column, on ? 1 : 0);
        db().update("word", values, "id = ?", new String[]{String.valueOf(wordId)});
    }

    public static void clearFlag(String column) {
        ContentValues values = new ContentValues();
        values.put(column, 0);
        db().update("word", values, null, null);
    }

    public static void addLearnRec(int day, int wordId) {
        ContentValues values = new ContentValues();
        values.put("day", day);
        values.put("word_id", wordId);
        db().insertWithOnConflict("learn_rec", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public static List<Integer> getLearnRec(int day) {
        List<Integer> ids = new ArrayList<>();
        try (Cursor c = db().rawQuery("SELECT word_id FROM learn_rec WHERE day = ?", new String[]{String.valueOf(day)})) {
            while (c.moveToNext()) {
                ids.add(c.getInt(0));
            }
        }
        return ids;
    }
}
