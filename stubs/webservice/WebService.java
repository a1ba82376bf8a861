package webservice;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's web service, which can't be had here: a small HTTPS server that answers
 * every endpoint path the app requests (on any of its host names) with the JSON its parsers read,
 * worked out from the data files in stubs/webservice/data. Lists are paged by the row offset
 * {@code start} ({@link #PAGE_SIZE} rows a page, an empty DATA past the end), the dictionary is
 * filtered by {@code vsearch}, the words of a day are picked by {@code dDate}, the feeds by
 * {@code reference_id} and the category lists by their category id. An unknown path answers 404,
 * and {@link #setFailing} makes every request answer 500, so that the app's error paths can be
 * reached.
 */
public final class WebService {

    public static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    private static final Gson GSON = new Gson();

    private final HttpsServer server;
    private final Map<String, List<Map<String, Object>>> data = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private volatile boolean failing;

    /** Starts the service on 127.0.0.1 at a free port, with the given TLS context. */
    public WebService(SSLContext ssl) throws IOException {
        for (String name : new String[] {"words", "mispronounced", "confusing", "waystosay", "idiom_categories",
                "idioms", "phrase_categories", "phrases", "quote_categories", "quotes", "wordbook_categories",
                "wordbook", "blog", "quiz"}) {
            try (InputStream in = WebService.class.getResourceAsStream("/webservice/data/" + name + ".json")) {
                data.put(name, GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                        new TypeToken<List<Map<String, Object>>>() { }.getType()));
            }
        }
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** While set, every request answers HTTP 500. */
    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    /** "METHOD host/path?form" of each request received, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String path = exchange.getRequestURI().getPath();
        synchronized (this) {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Host") + path
                    + (body.isEmpty() ? "" : "?" + body));
        }
        JsonElement reply = failing ? null : answer(path.substring(path.lastIndexOf('/') + 1), form);
        byte[] bytes = reply == null ? "{}".getBytes(StandardCharsets.UTF_8)
                : reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? (failing ? 500 : 404) : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement answer(String endpoint, Map<String, String> form) {
        int start = parseInt(form.get("start"));
        switch (endpoint) {
            case "getTodayQuote": {
                List<Map<String, Object>> quotes = data.get("quotes");
                int i = (int) Math.floorMod(LocalDate.now().toEpochDay(), quotes.size());
                return ok(quoteRow(i, quotes.get(i), LocalDate.now().toString()));
            }
            case "getIdiomOfTheDay": {
                List<Map<String, Object>> idioms = data.get("idioms");
                int i = (int) Math.floorMod(LocalDate.now().toEpochDay(), idioms.size());
                JsonObject row = idiomRow(i, idioms.get(i));
                row.addProperty("example_t", text(idioms.get(i), "example"));
                return ok(row);
            }
            case "gettodaywords":
                return ok(todaysWords(form.get("dDate")));
            case "getallwords": {
                String search = form.getOrDefault("vsearch", "").trim().toLowerCase(Locale.ROOT);
                List<Map<String, Object>> words = new ArrayList<>(data.get("words"));
                words.sort(Comparator.comparing(w -> text(w, "word")));
                JsonArray rows = new JsonArray();
                int from = search.isEmpty() ? start : 0;
                int to = search.isEmpty() ? start + PAGE_SIZE : Integer.MAX_VALUE;
                int n = 0;
                for (Map<String, Object> w : words) {
                    if (!text(w, "word").toLowerCase(Locale.ROOT).contains(search)) {
                        continue;
                    }
                    if (n >= from && n < to) {
                        rows.add(wordRow(w, ""));
                    }
                    n++;
                }
                return ok(rows);
            }
            case "getFeedData":
                return ok(page(feed(parseInt(form.get("reference_id"))), start));
            case "getBlog": {
                JsonArray rows = new JsonArray();
                List<Map<String, Object>> posts = data.get("blog");
                for (int i = 0; i < posts.size(); i++) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", i + 1);
                    row.addProperty("title", text(posts.get(i), "title"));
                    row.addProperty("description", text(posts.get(i), "description"));
                    row.addProperty("isAd", "0");
                    row.addProperty("url", "https://app.example/blog/" + (i + 1));
                    rows.add(row);
                }
                return ok(page(rows, start));
            }
            case "getTodaysQuiz": {
                JsonArray rows = new JsonArray();
                List<Map<String, Object>> questions = data.get("quiz");
                for (int i = 0; i < questions.size(); i++) {
                    Map<String, Object> q = questions.get(i);
                    @SuppressWarnings("unchecked")
                    List<String> options = (List<String>) q.get("options");
                    String letter = text(q, "answer");
                    JsonObject row = new JsonObject();
                    row.addProperty("id", i + 1);
                    row.addProperty("tQuestion", text(q, "question"));
                    for (int o = 0; o < 4; o++) {
                        row.addProperty("vOption" + (char) ('A' + o), options.get(o));
                    }
                    row.addProperty("vAnswerOption", letter);
                    row.addProperty("vAnswer", options.get(letter.charAt(0) - 'A'));
                    row.addProperty("tAnswerDescription", text(q, "description"));
                    rows.add(row);
                }
                return ok(rows);
            }
            case "getQuotesData":
                return ok(page(quotes(q -> true), start));
            case "getQuoteCategory":
                return ok(categories("quote_categories", "iQuoteCategoryId", "vQuoteCategory", null, "quotes"));
            case "getQuoteByCategory": {
                int category = parseInt(form.get("iQuoteCategoryId"));
                return ok(page(quotes(q -> number(q, "category") == category), start));
            }
            case "getIdiomCategory":
                return ok(categories("idiom_categories", "icategoryid", "vIdiomcategory", " idioms", "idioms"));
            case "getIdiomDataByCategory": {
                int category = parseInt(form.get("icategoryid"));
                JsonArray rows = new JsonArray();
                List<Map<String, Object>> idioms = data.get("idioms");
                for (int i = 0; i < idioms.size(); i++) {
                    if (number(idioms.get(i), "category") == category) {
                        rows.add(idiomRow(i, idioms.get(i)));
                    }
                }
                return ok(rows);
            }
            case "getPhraseCategory":
                return ok(categories("phrase_categories", "icategoryid", "vphrasecategory", " phrases", "phrases"));
            case "getPhraseDataByCategory": {
                int category = parseInt(form.get("icategoryid"));
                JsonArray rows = new JsonArray();
                List<Map<String, Object>> phrases = data.get("phrases");
                for (int i = 0; i < phrases.size(); i++) {
                    Map<String, Object> p = phrases.get(i);
                    if (number(p, "category") == category) {
                        JsonObject row = new JsonObject();
                        row.addProperty("iPhraseid", String.valueOf(i + 1));
                        row.addProperty("iPhraseCategoryId", String.valueOf(category));
                        row.addProperty("phrase", text(p, "phrase"));
                        row.addProperty("phrase_details", text(p, "details"));
                        row.addProperty("example", text(p, "example"));
                        row.addProperty("vSup", "");
                        row.addProperty("isAd", "0");
                        rows.add(row);
                    }
                }
                return ok(rows);
            }
            case "getWordBookCategory":
                return ok(categories("wordbook_categories", "icategoryid", "vWordbookcategory", " words", "wordbook"));
            case "getWordBookDataByCategory": {
                int category = parseInt(form.get("icategoryid"));
                JsonArray rows = new JsonArray();
                List<Map<String, Object>> entries = data.get("wordbook");
                for (int i = 0; i < entries.size(); i++) {
                    Map<String, Object> e = entries.get(i);
                    if (number(e, "category") == category) {
                        JsonObject row = new JsonObject();
                        row.addProperty("id", String.valueOf(i + 1));
                        row.addProperty("icategoryid", String.valueOf(category));
                        row.addProperty("word", text(e, "word"));
                        row.addProperty("url", "https://www.vocabserver.example/wordbook/"
                                + text(e, "word").toLowerCase(Locale.ROOT));
                        row.addProperty("vSup", "");
                        row.addProperty("word_hi", text(e, "translation"));
                        row.addProperty("isAd", "0");
                        rows.add(row);
                    }
                }
                return ok(rows);
            }
            default:
                return null;
        }
    }

    /** The words of the day dDate ("dd MMM yyyy"): five a day, taken in turn from the word list. */
    private JsonArray todaysWords(String date) {
        JsonArray rows = new JsonArray();
        LocalDate day;
        try {
            day = LocalDate.parse(date == null ? "" : date, DAY);
        } catch (DateTimeParseException e) {
            return rows;
        }
        List<Map<String, Object>> words = data.get("words");
        for (int i = 0; i < 5; i++) {
            rows.add(wordRow(words.get((int) Math.floorMod(day.toEpochDay() * 5 + i, words.size())), date));
        }
        return rows;
    }

    /** The rows of feed list 1-12: the word lists, mispronounced words, confusing words, ways to say. */
    private JsonArray feed(int reference) {
        JsonArray rows = new JsonArray();
        String table = reference == 4 ? "mispronounced" : reference == 5 ? "confusing" : reference == 6 ? "waystosay" : "words";
        List<Map<String, Object>> source = data.get(table);
        for (int i = 0; i < source.size(); i++) {
            Map<String, Object> item = source.get(i);
            @SuppressWarnings("unchecked")
            List<Double> lists = (List<Double>) item.get("lists");
            if (table.equals("words") && (lists == null || !lists.contains((double) reference))) {
                continue;
            }
            String word = text(item, table.equals("words") || table.equals("mispronounced") ? "word" : "title");
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(i + 1));
            row.addProperty("vWord", word);
            row.addProperty("url", "https://www.vocabfeed.example/word/" + word.toLowerCase(Locale.ROOT).replace(' ', '-'));
            row.addProperty("isAd", "0");
            row.addProperty("tDefinition", text(item, "definition"));
            row.addProperty("tExample", text(item, table.equals("words") ? "sentence" : "example"));
            row.addProperty("vTitle", text(item, "title"));
            row.addProperty("tDetails", text(item, "details"));
            row.addProperty("vSay", text(item, "say"));
            row.addProperty("vDontsay", text(item, "dontSay"));
            rows.add(row);
        }
        return rows;
    }

    private JsonArray quotes(Predicate<Map<String, Object>> filter) {
        JsonArray rows = new JsonArray();
        List<Map<String, Object>> quotes = data.get("quotes");
        for (int i = 0; i < quotes.size(); i++) {
            if (filter.test(quotes.get(i))) {
                rows.add(quoteRow(i, quotes.get(i), LocalDate.now().minusDays(i).toString()));
            }
        }
        return rows;
    }

    /** A category list: id, name, a count of its items ("24 idioms") where a suffix is given, isAd. */
    private JsonArray categories(String table, String idKey, String nameKey, String countSuffix, String items) {
        JsonArray rows = new JsonArray();
        for (Map<String, Object> c : data.get(table)) {
            int id = number(c, "id");
            long count = data.get(items).stream().filter(i -> number(i, "category") == id).count();
            JsonObject row = new JsonObject();
            row.addProperty(idKey, String.valueOf(id));
            row.addProperty(nameKey, text(c, "name"));
            row.addProperty(countSuffix == null ? "vImage" : "vSup", countSuffix == null ? "" : count + countSuffix);
            row.addProperty("isAd", "0");
            rows.add(row);
        }
        return rows;
    }

    private static JsonObject wordRow(Map<String, Object> w, String date) {
        JsonObject row = new JsonObject();
        String word = text(w, "word");
        row.addProperty("iTodaysword", String.valueOf(Math.abs(word.hashCode()) % 10000));
        row.addProperty("vWord", word.substring(0, 1).toUpperCase(Locale.ROOT) + word.substring(1));
        row.addProperty("teDefinition", text(w, "definition"));
        row.addProperty("teSentence", text(w, "sentence"));
        row.addProperty("tSynonyms", text(w, "synonyms"));
        row.addProperty("vPartOfSpeech", text(w, "partOfSpeech"));
        row.addProperty("isAd", "0");
        row.addProperty("url", "https://www.dailyvocab.example/word/" + word);
        row.addProperty("tOpposite", text(w, "opposite"));
        row.addProperty("dDate", date);
        return row;
    }

    private static JsonObject quoteRow(int index, Map<String, Object> q, String date) {
        JsonObject row = new JsonObject();
        row.addProperty("iQuoteID", String.valueOf(index + 1));
        row.addProperty("Quote", text(q, "quote"));
        row.addProperty("quote_by", text(q, "author"));
        row.addProperty("added_date", date);
        row.addProperty("iQuoteCategoryId", String.valueOf(number(q, "category")));
        row.addProperty("isAd", "0");
        return row;
    }

    private static JsonObject idiomRow(int index, Map<String, Object> i) {
        JsonObject row = new JsonObject();
        row.addProperty("Idiomid", String.valueOf(index + 1));
        row.addProperty("idiomCategoryId", String.valueOf(number(i, "category")));
        row.addProperty("Idiom", text(i, "idiom"));
        row.addProperty("Idiom_details", text(i, "details"));
        row.addProperty("example", text(i, "example"));
        row.addProperty("isAd", "0");
        row.addProperty("vSup", "");
        return row;
    }

    private static JsonArray page(JsonArray rows, int start) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(start, 0); i < rows.size() && i < start + PAGE_SIZE; i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    private static JsonObject ok(JsonElement payload) {
        JsonObject reply = new JsonObject();
        reply.addProperty("SUCCESS", 1);
        reply.addProperty("MESSAGE", "");
        reply.add("DATA", payload);
        return reply;
    }

    private static String text(Map<String, Object> item, String key) {
        Object value = item.get(key);
        return value == null ? "" : value.toString();
    }

    private static int number(Map<String, Object> item, String key) {
        Object value = item.get(key);
        return value instanceof Number ? ((Number) value).intValue() : parseInt(String.valueOf(value));
    }

    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
