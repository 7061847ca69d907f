package com.fenlezo.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * STAND-IN state of the back office: named tables of JSON rows, seeded from every *.json file of a
 * folder (each file an object of table name to array of rows) and changed by the calls while the
 * server runs. A member row uses the app's Registration field names; keys starting with "_" are the
 * server's own (password, binary parent, onboarding stage) and are never sent to the app.
 */
public class Data {
    public static final Gson GSON = new Gson();
    private final Map<String, JsonArray> tables = new HashMap<>();
    public final Random random = new Random();

    public static Data load(String folder) throws IOException {
        Data data = new Data();
        File[] seeds = new File(folder).listFiles((dir, name) -> name.endsWith(".json"));
        if (seeds == null) {
            throw new IOException("No seed folder " + new File(folder).getAbsolutePath());
        }
        Arrays.sort(seeds);
        for (File seed : seeds) {
            JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : root.entrySet()) {
                data.table(table.getKey()).addAll(table.getValue().getAsJsonArray());
            }
        }
        return data;
    }

    /** The rows of a table; a new table is empty. */
    public JsonArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JsonArray());
    }

    /** Rows of a table whose key equals the value, ignoring case. */
    public List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (s(e.getAsJsonObject(), key).equalsIgnoreCase(value)) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The first row of a table whose key equals the value, or null. */
    public JsonObject find(String table, String key, String value) {
        List<JsonObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public JsonObject member(String memberId) {
        return memberId == null || memberId.isEmpty() ? null : find("members", "MemberId", memberId.trim());
    }

    /** The member when the id and password match, else null. */
    public JsonObject login(String memberId, String password) {
        JsonObject m = member(memberId);
        return m != null && s(m, "_password").equals(password) ? m : null;
    }

    /** A row's value as text; "" when missing or null. */
    public static String s(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A copy of a member row as the app sees it: the server's own "_" keys left out. */
    public static JsonObject publicView(JsonObject member) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : member.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                copy.add(e.getKey(), e.getValue());
            }
        }
        return copy;
    }

    /** The members whose sponsor (Introid) is this member. */
    public List<JsonObject> sponsored(String memberId) {
        return where("members", "Introid", memberId);
    }

    /** The members placed directly under this one in the binary tree, on either leg. */
    public List<JsonObject> children(String memberId) {
        return where("members", "_parent", memberId);
    }

    /** Every member in one leg ("L" or "R") of the binary tree under this member, level by level. */
    public List<JsonObject> legMembers(String memberId, String leg) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject child : children(memberId)) {
            if (s(child, "leg").equalsIgnoreCase(leg)) {
                found.add(child);
            }
        }
        for (int i = 0; i < found.size(); i++) {
            found.addAll(children(s(found.get(i), "MemberId")));
        }
        return found;
    }

    /** A dd/MM/yyyy date, or null when empty or unreadable. */
    public static Date date(String text) {
        try {
            return text == null || text.trim().isEmpty() ? null : new SimpleDateFormat("dd/MM/yyyy").parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** True when the dd/MM/yyyy date lies within from..to; an empty bound is open. */
    public static boolean between(String date, String from, String to) {
        Date d = date(date), f = date(from), t = date(to);
        return d != null && (f == null || !d.before(f)) && (t == null || !d.after(t));
    }

    public static String today() {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    }

    public static String json(Object value) {
        return GSON.toJson(value);
    }

    /** {"key": rows} */
    public static String rows(String key, List<JsonObject> rows) {
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        o.add(key, a);
        return o.toString();
    }

    /** {"Data": rows} holding only the named column of each row. */
    public static String column(Iterable<? extends JsonElement> rows, String column) {
        List<JsonObject> listed = new ArrayList<>();
        for (JsonElement e : rows) {
            listed.add(row(column, s(e.getAsJsonObject(), column)));
        }
        return rows("Data", listed);
    }

    /** One row of text values from key, value pairs. */
    public static JsonObject row(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }
}
