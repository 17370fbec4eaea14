// Stand-in for the app's backend (test side): the in-memory data, seeded from stubs/server/seed.json.
// Each table is a list of JSON objects; fields starting with "_" (passwords, ID-card numbers) are never sent to the app.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Store {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();

    Store(Reader seed) {
        JsonObject root = new JsonParser().parse(seed).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) rows.add(r.getAsJsonObject().deepCopy());
            tables.put(e.getKey(), rows);
        }
    }

    /** The live rows of a table (created empty when absent). */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A copy of a table's rows, for a test to read what the app wrote. */
    public synchronized List<JsonObject> rows(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(name)) out.add(r.deepCopy());
        return out;
    }

    synchronized String nextId(String table, String idField) {
        int max = 0;
        String prefix = "";
        for (JsonObject r : table(table)) {
            String v = str(r, idField);
            String digits = v.replaceAll("^\\D*", "");
            if (prefix.isEmpty()) prefix = v.substring(0, v.length() - digits.length());
            try { max = Math.max(max, Integer.parseInt(digits)); } catch (NumberFormatException ignored) { }
        }
        return prefix + (max + 1);
    }

    synchronized JsonObject find(String table, String field, String value) {
        for (JsonObject r : table(table)) if (same(str(r, field), value)) return r;
        return null;
    }

    synchronized List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(table)) if (same(str(r, field), value)) out.add(r);
        return out;
    }

    static String str(JsonObject row, String field) {
        if (row == null) return "";
        JsonElement e = row.get(field);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject row, String field) {
        try { return Double.parseDouble(str(row, field)); } catch (NumberFormatException e) { return 0; }
    }

    /** Equal as text, or as numbers ("1" and "1.0"); booleans match "1"/"0". */
    static boolean same(String a, String b) {
        if (Objects.equals(a, b)) return true;
        if ("true".equals(a) && "1".equals(b) || "false".equals(a) && "0".equals(b)) return true;
        try { return Double.parseDouble(a) == Double.parseDouble(b); } catch (NumberFormatException | NullPointerException e) { return false; }
    }

    /** A copy without the private ("_") fields. */
    static JsonObject pub(JsonObject row) {
        JsonObject o = new JsonObject();
        if (row == null) return o;
        for (Map.Entry<String, JsonElement> e : row.entrySet())
            if (!e.getKey().startsWith("_")) o.add(e.getKey(), e.getValue().deepCopy());
        return o;
    }

    static JsonArray pubAll(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(pub(r));
        return a;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
