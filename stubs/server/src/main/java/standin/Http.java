// Part of the stand-in back end for local runs and tests: one request, one reply and the fault error.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http {
    private Http() {
    }

    /** An incoming request, already split into host, path segments, query and body. */
    static final class Call {
        final String method;
        final String host;
        final String authority;
        final String path;
        final List<String> seg;
        final Map<String, String> query;
        final String rawQuery;
        final Headers headers;
        final String body;
        private JsonElement json;

        Call(String method, String host, String rawPath, String rawQuery, Headers headers, String body) {
            this.method = method;
            String h = headers.getFirst("Host");
            this.authority = h == null || h.isBlank() ? host : h.trim();
            this.host = host;
            this.path = rawPath;
            this.rawQuery = rawQuery == null ? "" : rawQuery;
            this.headers = headers;
            this.body = body == null ? "" : body;
            List<String> parts = new ArrayList<>();
            for (String s : rawPath.split("/")) {
                if (!s.isEmpty()) parts.add(decode(s));
            }
            this.seg = parts;
            this.query = form(this.rawQuery);
        }

        static Map<String, String> form(String raw) {
            Map<String, String> q = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return q;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                // putIfAbsent keeps the first value of a repeated key, so "a=1&a=2" gives a=1.
                q.putIfAbsent(k, v);
            }
            return q;
        }

        static String decode(String s) {
            try {
                // URLDecoder alone would turn '+' into a space; encoding it as %2B first keeps a
                // literal plus. A bad escape such as "%zz" makes URLDecoder throw, and then the
                // text is kept undecoded.
                return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return s;
            }
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        int qInt(String name, int fallback) {
            String v = q(name);
            if (v == null) return fallback;
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw Fault.bad("InvalidParameterException", "Parameter '" + name + "' is not a number", "parameter", name);
            }
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        /** The segments after the first n. */
        List<String> rest(int n) {
            return n >= seg.size() ? List.of() : seg.subList(n, seg.size());
        }

        JsonElement json() {
            if (json == null) {
                if (body.isBlank()) throw Fault.bad("MissingBodyException", "A request body is required");
                try {
                    json = Json.parse(body);
                } catch (RuntimeException e) {
                    throw Fault.bad("MalformedJsonException", "The request body is not valid JSON");
                }
            }
            return json;
        }

        JsonObject obj() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw Fault.bad("MalformedJsonException", "A JSON object is expected");
            return e.getAsJsonObject();
        }

        /** A required string field of the JSON body. */
        String need(JsonObject o, String key) {
            String v = Json.str(o, key);
            if (v == null || v.isBlank()) {
                throw Fault.bad("MissingParameterException", "The property '" + key + "' is required", "property", key);
            }
            return v.trim();
        }
    }

    /** What goes back on the wire. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(JsonElement e) {
            return json(200, e);
        }

        static Reply json(int status, JsonElement e) {
            return new Reply(status, "application/json;charset=UTF-8", Json.text(e).getBytes(StandardCharsets.UTF_8));
        }

        static Reply noContent() {
            return new Reply(204, null, new byte[0]);
        }

        static Reply html(int status, String html) {
            return new Reply(status, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        }

        static Reply bytes(String type, byte[] data) {
            return new Reply(200, type, data);
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** An error answered as {"fault":{"type","message","arguments"}} with its HTTP status. */
    static final class Fault extends RuntimeException {
        final int status;
        final String type;
        final JsonObject arguments;

        Fault(int status, String type, String message, Object... args) {
            super(message);
            this.status = status;
            this.type = type;
            this.arguments = args.length == 0 ? null : Json.obj(args);
        }

        static Fault bad(String type, String message, Object... args) {
            return new Fault(400, type, message, args);
        }

        static Fault unauthorized(String type, String message) {
            return new Fault(401, type, message);
        }

        static Fault notFound(String type, String message, Object... args) {
            return new Fault(404, type, message, args);
        }

        JsonObject body() {
            JsonObject fault = Json.obj("type", type, "message", getMessage());
            if (arguments != null) fault.add("arguments", arguments);
            return Json.obj("_v", "22.4", "fault", fault);
        }

        @Override
        public String toString() {
            return status + " " + type + ": " + getMessage() + (arguments == null ? "" : " " + arguments);
        }
    }
}
