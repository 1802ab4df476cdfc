// Stand-in for the phonetic chart data of the maker's English dictionary library (not served here); reads assets/endic.
package com.valtaza.endic.lib.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.valtaza.endic.lib.model.bean.PhoneticDetail;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PhoneticProvider {
    private static JsonArray sCategories;
    private static List<PhoneticDetail> sDetails;

    public static PhoneticDetail getPhoneticDetail(String title) {
        for (PhoneticDetail detail : details()) {
            if (detail.title.equals(title)) {
                return detail;
            }
        }
        return null;
    }

    /** The image named by the symbol's data, or null if there is none. */
    public static Bitmap getPhoneticImg(int id) {
        for (PhoneticDetail detail : details()) {
            if (detail.id == id) {
                try (InputStream in = Utils.getApp().getAssets().open("endic/img/" + detail.img)) {
                    return BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /** phonetic.json: categories, each with a title and groups, each group with a title and its symbols' details as items. */
    public static synchronized JsonArray getPhoneticCategories() {
        if (sCategories == null) {
            try (Reader reader = new InputStreamReader(Utils.getApp().getAssets().open("endic/phonetic.json"), StandardCharsets.UTF_8)) {
                sCategories = JsonParser.parseReader(reader).getAsJsonArray();
            } catch (IOException e) {
                throw new IllegalStateException("endic/phonetic.json", e);
            }
        }
        return sCategories;
    }

    private static synchronized List<PhoneticDetail> details() {
        if (sDetails == null) {
            List<PhoneticDetail> list = new ArrayList<>();
            Gson gson = new Gson();
            for (JsonElement category : getPhoneticCategories()) {
                for (JsonElement group : category.getAsJsonObject().getAsJsonArray("groups")) {
                    for (JsonElement item : group.getAsJsonObject().getAsJsonArray("items")) {
                        list.add(gson.fromJson(item, PhoneticDetail.class));
                    }
                }
            }
            sDetails = list;
        }
        return sDetails;
    }
}
