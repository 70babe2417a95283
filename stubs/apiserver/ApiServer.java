/*
 * Stand-in for the app's REST API server, which can't be had here. A small HTTP server on 127.0.0.1
 * (JDK com.sun.net.httpserver) that answers from a JSON data file named at its start:
 *   { "/path": { "list": [records] } }   answers the matching records as a JSON list;
 *   { "/path": { "first": [records] } }  answers the first matching record as an object.
 * A record matches when each query (or form) parameter of the request equals its field of that name.
 * A path that the file lacks, or a "first" with no match, answers 404.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ApiServer {

    private final JsonObject data;
    private final HttpServer server;

    private ApiServer(JsonObject data, HttpServer server) {
        this.data = data;
        this.server = server;
    }

    /** Starts a server on a free port of 127.0.0.1 answering from the data file. */
    public static ApiServer start(Path dataFile) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ApiServer apiServer = new ApiServer(data, http);
        http.createContext("/", apiServer::answer);
        http.start();
        return apiServer;
    }

    /** The base URL the app's API setting points at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(parse(body));
        }
        JsonElement entry = data.get(exchange.getRequestURI().getPath());
        JsonElement answer = null;
        if (entry != null && entry.getAsJsonObject().has("list")) {
            JsonArray list = new JsonArray();
            for (JsonElement record : entry.getAsJsonObject().getAsJsonArray("list")) {
                if (matches(record, params)) {
                    list.add(record);
                }
            }
            answer = list;
        } else if (entry != null) {
            for (JsonElement record : entry.getAsJsonObject().getAsJsonArray("first")) {
                if (matches(record, params)) {
                    answer = record;
                    break;
                }
            }
        }
        byte[] bytes = (answer == null ? "{}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static boolean matches(JsonElement record, Map<String, String> params) {
        JsonObject fields = record.getAsJsonObject();
        for (Map.Entry<String, String> param : params.entrySet()) {
            JsonElement field = fields.get(param.getKey());
            if (field == null || !field.isJsonPrimitive() || !field.getAsString().equals(param.getValue())) {
                return false;
            }
        }
        return true;
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> params = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return params;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** Runs the server alone: java apiserver.ApiServer DATA_FILE */
    public static void main(String[] args) throws IOException {
        ApiServer apiServer = start(Path.of(args.length > 0 ? args[0] : "stubs/apiserver/sample-data.json"));
        System.out.println("API stand-in at " + apiServer.baseUrl());
    }
}
