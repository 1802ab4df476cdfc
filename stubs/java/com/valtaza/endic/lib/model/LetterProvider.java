// Stand-in for the letter data of the maker's English dictionary library (not served here); reads assets/endic.
package com.valtaza.endic.lib.model;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valtaza.endic.lib.model.bean.Letter;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class LetterProvider {
    public static List<Letter> getLetters() {
        try (Reader reader = new InputStreamReader(Utils.getApp().getAssets().open("endic/letters.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<List<Letter>>() { }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("endic/letters.json", e);
        }
    }
}
