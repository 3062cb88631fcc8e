package app.thoughts;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilezo.allshlok.bGood_Thoughts.data.ThoughtData;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the topics and their thoughts from assets/thoughts.json.
 */
public final class JsonAssets {
    public static List<Topic> loadTopics(Context context) {
        List<Topic> topics = readAsset(context, "thoughts.json", new TypeToken<ArrayList<Topic>>() {}.getType());
        // Topic.items is untyped, so its thoughts are read again as ThoughtData.
        Gson gson = new Gson();
        for (Topic topic : topics) {
            // A round trip through a JSON tree turns each untyped item into a ThoughtData.
            topic.items = gson.fromJson(gson.toJsonTree(topic.items), new TypeToken<ArrayList<ThoughtData>>() {}.getType());
        }
        // A missing thoughts.json makes readAsset throw IllegalStateException before this point.
        return topics;
    }

    // Reads a JSON file shipped in the assets as the given type.
    public static <T> T readAsset(Context context, String fileName, Type type) {
        // try-with-resources closes the asset stream whether parsing succeeds or fails.
        try (Reader reader = new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            // Rethrown unchecked so callers need no try block; the screen being built fails
            // instead.
            throw new IllegalStateException(e);
        }
    }
}
