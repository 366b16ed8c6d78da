// Stand-in for the component runtime's TinyDB: values kept as JSON in the app's shared preferences,
// so they survive a restart; dictionaries come back as maps and lists as lists.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class TinyDB extends AndroidNonvisibleComponent {
    private final SharedPreferences preferences;

    public TinyDB(Form form) {
        super(form);
        // The name is fixed here. App Inventor takes it from the Namespace property, whose default
        // is "TinyDB1".
        preferences = form.getSharedPreferences("TinyDB1", Context.MODE_PRIVATE);
    }

    public void StoreValue(String tag, Object valueToStore) {
        String json = valueToStore instanceof String ? JSONObject.quote((String) valueToStore) : String.valueOf(JSONObject.wrap(valueToStore));
        preferences.edit().putString(tag, json).commit();
    }

    public Object GetValue(String tag, Object valueIfTagNotThere) throws JSONException {
        String json = preferences.getString(tag, null);
        return json == null ? valueIfTagNotThere : fromJson(new JSONTokener(json).nextValue());
    }

    // The tags in text order.
    public List<String> GetTags() {
        return new ArrayList<>(new TreeSet<>(preferences.getAll().keySet()));
    }

    public void ClearTag(String tag) {
        preferences.edit().remove(tag).commit();
    }

    /**
     * Gives plain maps and lists, whereas App Inventor's TinyDB gives YailDictionary and YailList.
     */
    private static Object fromJson(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            Map<String, Object> dictionary = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                dictionary.put(key, fromJson(((JSONObject) value).get(key)));
            }
            return dictionary;
        }
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(fromJson(((JSONArray) value).get(i)));
            }
            return list;
        }
        return value;
    }
}
