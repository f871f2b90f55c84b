// Part of the stand-in back end for local runs and tests: the in-memory state, seeded from seed.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Http.Call;
import standin.Http.Fault;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class State {
    static final long STOREFRONT_TOKEN_TTL_MS = 30 * 60 * 1000L;
    static final long OAUTH_TOKEN_TTL_S = 30 * 60;
    static final long RESET_TOKEN_TTL_MS = 60 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    final JsonObject seed;
    final Catalog catalog;
    final Map<String, Customer> customers = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Long> oauthTokens = new HashMap<>();
    final Map<String, Baskets.Basket> baskets = new LinkedHashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> tickets = new LinkedHashMap<>();
    final Map<String, ResetToken> resetTokens = new HashMap<>();
    final Map<String, String> paymentLinks = new HashMap<>();
    final Map<String, List<String>> viewedProducts = new HashMap<>();
    final List<JsonObject> deletionNotices = new ArrayList<>();
    final Map<String, List<JsonObject>> customObjects = new LinkedHashMap<>();
    int nextCustomerNo = 2000;
    int nextOrderNo = 1000;
    int nextItemNo = 1;

    State(JsonObject seed) {
        this.seed = seed;
        this.catalog = new Catalog(seed);
        // Seeded custom objects that lack a creation_date, and every country whatever its seed
        // says, get invented creation dates. These run one hour apart from a fixed start, in seed
        // order, so they come out the same on every load rather than being real creation times.
        long created = Instant.parse("2023-01-01T00:00:00Z").toEpochMilli();
        for (Map.Entry<String, JsonElement> type : Json.o(seed, "customObjects").entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : Json.objects(type.getValue().getAsJsonArray())) {
                JsonObject copy = o.deepCopy();
                if (!copy.has("creation_date")) copy.addProperty("creation_date", ISO.format(Instant.ofEpochMilli(created += 3_600_000L)));
                copy.addProperty("_type", "custom_object");
                copy.addProperty("object_type", type.getKey());
                list.add(copy);
            }
            customObjects.put(type.getKey(), list);
        }
        List<JsonObject> countries = new ArrayList<>();
        for (JsonObject c : Json.objects(Json.a(seed, "countries"))) {
            JsonObject copy = c.deepCopy();
            copy.addProperty("creation_date", ISO.format(Instant.ofEpochMilli(created += 3_600_000L)));
            copy.addProperty("_type", "custom_object");
            copy.addProperty("object_type", "Country");
            countries.add(copy);
        }
        customObjects.put("Country", countries);
        for (JsonObject c : Json.objects(Json.a(seed, "customers"))) {
            Customer cu = new Customer(Json.str(c, "customer_id"), Json.str(c, "customer_no"), false);
            cu.login = Json.str(c, "login");
            cu.email = Json.str(c, "email");
            cu.setPassword(Json.str(c, "password"));
            cu.info = Json.pick(c, "first_name", "last_name", "birthday", "c_loyaltyMobilePhone", "c_loyaltyMobilePhoneCountry");
            for (JsonObject a : Json.objects(Json.a(c, "addresses"))) cu.addresses.add(a.deepCopy());
            customers.put(cu.id, cu);
        }
        for (JsonObject t : Json.objects(Json.a(seed, "tickets"))) {
            tickets.put(Json.str(t, "TICKET"), t.deepCopy());
        }
    }

    static State fromResource() {
        try (InputStream in = State.class.getResourceAsStream("/standin/seed.json")) {
            if (in == null) throw new IllegalStateException("standin/seed.json is not on the class path");
            return new State(Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String now() {
        return ISO.format(Instant.now());
    }

    /** A random letters-and-digits id, about 4/3 characters per byte of randomness asked. */
    static String randomId(int bytes) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < (bytes * 4 + 2) / 3; i++) sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return sb.toString();
    }

    static String sha256(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- customers and storefront sessions ----

    Customer newGuest() {
        Customer c = new Customer(randomId(12), null, true);
        customers.put(c.id, c);
        return c;
    }

    Customer byLogin(String login) {
        if (login == null) return null;
        for (Customer c : customers.values()) {
            if (!c.guest && c.login != null && c.login.equalsIgnoreCase(login.trim())) return c;
        }
        return null;
    }

    Customer byNo(String no) {
        for (Customer c : customers.values()) {
            if (no != null && no.equals(c.no)) return c;
        }
        return null;
    }

    String newCustomerNo() {
        return String.format("%08d", nextCustomerNo++);
    }

    /** Issues a short-lived storefront token; the caller puts it in the Authorization response header. */
    String issueSession(Customer c) {
        String token = "sf." + randomId(24);
        sessions.put(token, new Session(c.id, System.currentTimeMillis() + STOREFRONT_TOKEN_TTL_MS));
        return token;
    }

    static String bearer(Call call) {
        String h = call.header("Authorization");
        if (h == null) return null;
        h = h.trim();
        return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
    }

    /** The customer behind the call's Bearer token; 401 when it is missing, unknown, revoked or expired. */
    Customer requireCustomer(Call call) {
        String token = bearer(call);
        if (token == null) throw Fault.unauthorized("InvalidAccessTokenException", "No access token was sent");
        Session s = sessions.get(token);
        if (s == null || s.revoked) throw Fault.unauthorized("InvalidAccessTokenException", "The access token is not valid");
        if (s.expires < System.currentTimeMillis()) throw Fault.unauthorized("ExpiredTokenException", "The access token has expired");
        Customer c = customers.get(s.customerId);
        if (c == null) throw Fault.unauthorized("InvalidAccessTokenException", "The customer of this token no longer exists");
        return c;
    }

    /** Requires the token to belong to the customer named in the path. */
    Customer requireOwner(Call call, String customerId) {
        Customer c = requireCustomer(call);
        if (!c.id.equals(customerId)) {
            throw Fault.unauthorized("InvalidAccessTokenException", "The access token does not belong to customer " + customerId);
        }
        return c;
    }

    Customer requireRegisteredOwner(Call call, String customerId) {
        Customer c = requireOwner(call, customerId);
        if (c.guest) throw new Fault(403, "UnauthorizedRequestException", "Only registered customers may do this");
        return c;
    }

    void removeCustomer(Customer c) {
        customers.remove(c.id);
        sessions.values().removeIf(s -> s.customerId.equals(c.id));
        baskets.values().removeIf(b -> b.customerId.equals(c.id));
        resetTokens.values().removeIf(r -> r.customerId.equals(c.id));
    }

    // ---- data API tokens ----

    String issueOauthToken() {
        String token = "dw." + randomId(24);
        oauthTokens.put(token, System.currentTimeMillis() + OAUTH_TOKEN_TTL_S * 1000);
        return token;
    }

    void requireOauth(Call call) {
        String token = bearer(call);
        Long exp = token == null ? null : oauthTokens.get(token);
        if (exp == null) throw Fault.unauthorized("InvalidAccessTokenException", "A valid OAuth access token is required");
        if (exp < System.currentTimeMillis()) throw Fault.unauthorized("ExpiredTokenException", "The OAuth access token has expired");
    }

    // ---- custom objects ----

    List<JsonObject> objects(String type) {
        return customObjects.getOrDefault(type, List.of());
    }

    JsonObject singleton(String type, String key) {
        JsonObject byKey = Json.o(Json.o(seed, "singletons"), type);
        JsonObject o = Json.o(byKey, key);
        if (o == null) throw Fault.notFound("ObjectNotFoundException", "No custom object " + type + "/" + key, "objectType", type, "key", key);
        JsonObject copy = o.deepCopy();
        copy.addProperty("_type", "custom_object");
        copy.addProperty("key_property", "key_value_string");
        copy.addProperty("key_value_string", key);
        copy.addProperty("object_type", type);
        return copy;
    }

    static final class Session {
        final String customerId;
        final long expires;
        boolean revoked;

        Session(String customerId, long expires) {
            this.customerId = customerId;
            this.expires = expires;
        }
    }

    static final class ResetToken {
        final String customerId;
        final long expires;

        ResetToken(String customerId, long expires) {
            this.customerId = customerId;
            this.expires = expires;
        }
    }

    static final class Customer {
        final String id;
        String no;
        final boolean guest;
        String login;
        String email;
        String salt;
        String passwordHash;
        JsonObject info = new JsonObject();
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> productLists = new ArrayList<>();

        Customer(String id, String no, boolean guest) {
            this.id = id;
            this.no = no;
            this.guest = guest;
        }

        void setPassword(String password) {
            salt = randomId(8);
            passwordHash = sha256(salt + ":" + password);
        }

        boolean checkPassword(String password) {
            return passwordHash != null && password != null && passwordHash.equals(sha256(salt + ":" + password));
        }

        String first() {
            return Json.str(info, "first_name", "");
        }

        String last() {
            return Json.str(info, "last_name", "");
        }

        /** The body of customers/auth and POST customers (CostumerAuthResponse). */
        JsonObject authBody() {
            JsonObject o = Json.obj("_v", "22.4", "_type", "customer", "auth_type", guest ? "guest" : "registered",
                    "customer_id", id, "customer_no", no, "first_name", first(), "last_name", last());
            if (!guest) {
                o.addProperty("hashed_login", sha256(login.toLowerCase()));
                o.addProperty("login", login);
                o.addProperty("email", email);
                o.addProperty("c_ssccid", "ssc-" + no);
            }
            return o;
        }

        JsonObject infoBody(boolean withAddresses) {
            JsonObject o = Json.obj("_v", "22.4", "_type", "customer", "auth_type", guest ? "guest" : "registered",
                    "customer_id", id, "customer_no", no);
            if (!guest) {
                o.addProperty("email", email);
                o.addProperty("login", login);
                for (Map.Entry<String, JsonElement> e : info.entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
                if (!o.has("first_name")) o.addProperty("first_name", "");
                if (!o.has("last_name")) o.addProperty("last_name", "");
                if (withAddresses) {
                    JsonArray a = new JsonArray();
                    addresses.forEach(x -> a.add(x.deepCopy()));
                    o.add("addresses", a);
                }
            }
            return o;
        }
    }
}
