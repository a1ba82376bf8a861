package com.talsara.wordsdaily;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import webservice.LocalService;

/** What the feed-list tests share: starting a list as its launcher does, its rows, what the service serves. */
final class FeedLists {

    private FeedLists() {
    }

    /** Starts the list screen as MainPage's buttons do: reference_id as a string extra. */
    static <T extends Activity> T start(Class<T> screen, int referenceId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("reference_id", String.valueOf(referenceId));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    static RecyclerView list(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts shown by the row at adapter position p (it must be laid out). */
    static List<String> rowTexts(RecyclerView list, int position) {
        List<String> texts = new ArrayList<>();
        collect(list.findViewHolderForAdapterPosition(position).itemView, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The requests the app made (not the test's own, which go to www.lexicon.example, a host no feed uses). */
    static List<String> appRequests(LocalService service) {
        List<String> requests = service.service.requests();
        requests.removeIf(request -> request.contains(" www.lexicon.example/"));
        return requests;
    }

    /** The value of key in each row the service serves for reference_id from start. */
    static List<String> served(int referenceId, int start, String key) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL("https://www.lexicon.example/wordup_ws/feed/getFeedData").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("reference_id=" + referenceId + "&start=" + start).getBytes(StandardCharsets.UTF_8));
        }
        JsonArray rows;
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            rows = JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("DATA");
        }
        List<String> values = new ArrayList<>();
        for (JsonElement row : rows) {
            values.add(row.getAsJsonObject().get(key).getAsString());
        }
        return values;
    }
}
