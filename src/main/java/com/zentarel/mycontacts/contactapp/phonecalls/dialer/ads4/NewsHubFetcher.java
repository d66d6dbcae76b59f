package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.content.Context;

import com.miretix.PreferenceUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The news hub's items: the pushed messages' payloads (title, body, link), newest first, kept as a
 * JSON array under "newsHubItems" in PreferenceUtil. No server is reached.
 */
public final class NewsHubFetcher {
    /** At most this many messages are kept; older ones are dropped. */
    static final int MAX_ITEMS = 50;
    private static final String KEY = "newsHubItems";
    private final Context context;

    public NewsHubFetcher(Context context) {
        this.context = context;
    }

    /** The stored items, newest first; each is {title, body, url}. */
    public List<String[]> fetch() {
        List<String[]> items = new ArrayList<>();
        JSONArray array = read(context);
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                items.add(new String[]{item.optString("title"), item.optString("body"), item.optString("url")});
            }
        }
        return items;
    }

    /** Keeps a pushed message's payload for the news hub. */
    public static void save(Context context, String title, String body, String url) {
        JSONArray old = read(context);
        JSONArray array = new JSONArray();
        try {
            array.put(new JSONObject().put("title", title).put("body", body).put("url", url == null ? "" : url));
        } catch (JSONException e) {
            return;
        }
        for (int i = 0; i < old.length() && array.length() < MAX_ITEMS; i++) {
            array.put(old.opt(i));
        }
        PreferenceUtil.getInstance(context).OooO0o(KEY, array.toString());
    }

    private static JSONArray read(Context context) {
        String json = PreferenceUtil.getInstance(context).OyIbF7L6XB(KEY);
        try {
            return json.isEmpty() ? new JSONArray() : new JSONArray(json);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
