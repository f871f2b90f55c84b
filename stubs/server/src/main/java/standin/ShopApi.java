// Part of the stand-in back end for local runs and tests: the shop API under /s/<site>/dw/shop/v22_4/.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import standin.Catalog.Ref;
import standin.Http.Call;
import standin.Http.Fault;
import standin.Http.Reply;
import standin.State.Customer;
import standin.State.Session;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Routes shop paths by their first segment, after checking the site and client id, over the
 * customers, baskets, orders and sessions held in the shared State. Basket work and order
 * submission go to Baskets.
 */
final class ShopApi {
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private final State st;
    private final Call call;
    private final String site;
    private final String locale;

    ShopApi(State st, Call call, String site) {
        this.st = st;
        this.call = call;
        this.site = site;
        String l = call.q("locale");
        // Without a locale parameter the locale is es_ES, and a hyphenated tag such as "en-GB"
        // becomes "en_GB".
        this.locale = l == null ? "es_ES" : l.replace('-', '_');
    }

    Reply handle(List<String> p) {
        checkSite(st, site);
        String clientId = call.q("client_id");
        if (clientId == null) throw Fault.bad("ClientIdRequiredException", "The client_id parameter is required");
        if (!clientId.equals(Json.str(st.seed, "clientId"))) throw Fault.unauthorized("InvalidClientException", "Unknown client id '" + clientId + "'");
        if (p.isEmpty()) throw notFound();
        String m = call.method;
        switch (p.get(0)) {
            case "customers": return customers(p);
            case "baskets": return new Baskets(st, site, locale).handle(call, p);
            case "orders": return orders(p);
            case "product_search":
                if (p.size() == 1 && m.equals("GET")) return Reply.json(st.catalog.search(call, site, currency()));
                break;
            case "products":
                if (p.size() == 2 && m.equals("GET")) return products(p.get(1));
                break;
            case "categories":
                if (p.size() == 2 && m.equals("GET")) return categories(p.get(1));
                break;
            case "custom_objects":
                if (p.size() == 3 && m.equals("GET")) return Reply.json(st.singleton(p.get(1), p.get(2)));
                break;
            case "stores":
                if (p.size() == 2 && m.equals("GET")) {
                    // One id, or the list form "(id1,id2,...)"; the answer is a store_result either way.
                    String raw = p.get(1).trim();
                    if (raw.startsWith("(") && raw.endsWith(")")) raw = raw.substring(1, raw.length() - 1);
                    JsonArray data = new JsonArray();
                    for (String id : raw.split(",")) {
                        JsonObject s = new Baskets(st, site, locale).store(id.trim());
                        if (s != null) data.add(storeJson(s, null));
                    }
                    if (data.size() == 0) throw Fault.notFound("StoreNotFoundException", "No store with id '" + raw + "'", "storeId", raw);
                    return Reply.json(Json.obj("_v", "22.4", "_type", "store_result", "count", data.size(), "data", data));
                }
                break;
            default:
                break;
        }
        throw notFound();
    }

    static void checkSite(State st, String site) {
        for (JsonObject c : Json.objects(Json.a(st.seed, "countries"))) {
            if (Json.str(c, "c_siteID").equals(site)) return;
        }
        throw Fault.notFound("SiteNotFoundException", "No site '" + site + "'", "siteId", site);
    }

    private Fault notFound() {
        return Fault.notFound("ResourcePathNotFoundException", "No resource " + call.method + " " + call.path);
    }

    private String currency() {
        String c = call.q("currency");
        if (c != null) {
            st.catalog.rate(c);
            return c;
        }
        for (JsonObject country : Json.objects(Json.a(st.seed, "countries"))) {
            if (Json.str(country, "c_siteID").equals(site)) return Json.str(country, "c_currency");
        }
        return "EUR";
    }

    static JsonObject storeJson(JsonObject s, Double distanceKm) {
        JsonObject o = s.deepCopy();
        o.addProperty("_type", "store");
        if (distanceKm != null) {
            o.addProperty("distance", Json.Money.round(distanceKm));
            o.addProperty("distance_unit", "km");
        }
        return o;
    }

    // ---- products and categories ----

    private Reply products(String idsParam) {
        String raw = idsParam.trim();
        boolean list = raw.startsWith("(") && raw.endsWith(")");
        if (list) raw = raw.substring(1, raw.length() - 1);
        String currency = currency();
        JsonArray data = new JsonArray();
        List<String> missing = new ArrayList<>();
        for (String id : raw.split(",")) {
            if (id.isBlank()) continue;
            Ref r = st.catalog.find(id.trim());
            if (r == null) missing.add(id.trim());
            else data.add(st.catalog.detail(r, currency));
        }
        if (data.size() == 0) {
            throw Fault.notFound("ProductNotFoundException", "No product with id '" + String.join(",", missing) + "'", "productId", String.join(",", missing));
        }
        return Reply.json(Json.obj("_v", "22.4", "_type", "product_result", "count", data.size(), "data", data, "total", data.size()));
    }

    private Reply categories(String idsParam) {
        String raw = idsParam.trim();
        boolean list = raw.startsWith("(") && raw.endsWith(")");
        if (list) raw = raw.substring(1, raw.length() - 1);
        int levels = call.qInt("levels", 1);
        // Only 0 to 3 levels are accepted; the default is 1.
        if (levels < 0 || levels > 2 + 1) throw Fault.bad("InvalidParameterException", "levels must be between 0 and 3", "levels", levels);
        List<String> countries = new ArrayList<>();
        for (JsonObject c : Json.objects(Json.a(st.seed, "countries"))) countries.add(Json.str(c, "key_value_string"));
        JsonArray data = new JsonArray();
        for (String id : raw.split(",")) {
            JsonObject c = st.catalog.category(id.trim(), levels, countries);
            if (c != null) data.add(c);
        }
        if (data.size() == 0) throw Fault.notFound("CategoryNotFoundException", "No category with id '" + raw + "'", "categoryId", raw);
        // A single id without parentheses gets the bare category object, not a category_result
        // wrapper.
        if (!list) return Reply.json(data.get(0));
        return Reply.json(Json.obj("_v", "22.4", "_type", "category_result", "count", data.size(), "data", data, "total", data.size()));
    }

    // ---- customers ----

    private Reply customers(List<String> p) {
        String m = call.method;
        if (p.size() == 1 && m.equals("POST")) return register();
        if (p.size() == 2 && p.get(1).equals("auth")) {
            if (m.equals("POST")) return auth();
            if (m.equals("DELETE")) return logout();
            throw Baskets.methodNotAllowed(call);
        }
        if (p.size() == 2 && p.get(1).equals("password_reset") && m.equals("POST")) return passwordReset();
        Customer who = st.requireCustomer(call);
        String id = p.get(1);
        if (!st.customers.containsKey(id)) throw Fault.notFound("CustomerNotFoundException", "No customer with id '" + id + "'", "customerId", id);
        st.requireOwner(call, id);
        if (p.size() == 2) {
            if (m.equals("GET")) {
                String expand = call.q("expand");
                return Reply.json(who.infoBody(expand != null && expand.contains("addresses")));
            }
            if (m.equals("PATCH")) return Reply.json(editCustomer(st.requireRegisteredOwner(call, id), call.obj()));
            throw Baskets.methodNotAllowed(call);
        }
        switch (p.get(2)) {
            case "baskets":
                if (p.size() == 3 && m.equals("GET")) {
                    Baskets baskets = new Baskets(st, site, locale);
                    JsonArray list = new JsonArray();
                    for (Baskets.Basket b : st.baskets.values()) if (b.customerId.equals(who.id)) list.add(baskets.render(b));
                    // As the real API does, an empty list is left out of the answer.
                    JsonObject result = Json.obj("_v", "22.4", "_type", "basket_result", "total", list.size());
                    if (list.size() > 0) result.add("baskets", list);
                    return Reply.json(result);
                }
                break;
            case "addresses":
                return addresses(st.requireRegisteredOwner(call, id), p);
            case "product_lists":
                return productLists(st.requireRegisteredOwner(call, id), p);
            case "orders":
                if (p.size() == 3 && m.equals("GET")) return customerOrders(st.requireRegisteredOwner(call, id));
                break;
            default:
                break;
        }
        throw notFound();
    }

    private Reply withToken(Customer c, int status) {
        return Reply.json(status, c.authBody()).header("Authorization", "Bearer " + st.issueSession(c));
    }

    private Reply auth() {
        String type = call.need(call.obj(), "type");
        switch (type) {
            case "guest":
                return withToken(st.newGuest(), 200);
            case "credentials": {
                String h = call.header("Authorization");
                // regionMatches with ignoreCase accepts the "Basic " prefix in any letter case.
                if (h == null || !h.regionMatches(true, 0, "Basic ", 0, 6)) {
                    throw Fault.unauthorized("AuthenticationFailedException", "Credentials need a Basic Authorization header");
                }
                String decoded;
                try {
                    decoded = new String(Base64.getDecoder().decode(h.substring(6).trim()), StandardCharsets.UTF_8);
                } catch (IllegalArgumentException e) {
                    throw Fault.unauthorized("AuthenticationFailedException", "The Basic Authorization header is malformed");
                }
                // The split is at the first colon, so "ana:pa:ss" gives login "ana" and password
                // "pa:ss"; with no colon there is no customer and the answer is 401.
                int colon = decoded.indexOf(':');
                Customer c = colon < 0 ? null : st.byLogin(decoded.substring(0, colon));
                if (c == null || !c.checkPassword(decoded.substring(colon + 1))) {
                    throw Fault.unauthorized("AuthenticationFailedException", "The login or the password is wrong");
                }
                return withToken(c, 200);
            }
            case "refresh": {
                String token = State.bearer(call);
                Session s = token == null ? null : st.sessions.get(token);
                if (s == null || s.revoked || !st.customers.containsKey(s.customerId)) {
                    throw Fault.unauthorized("InvalidAccessTokenException", "A refresh needs the current Bearer token");
                }
                // The old session is revoked before the new token is issued, so each Bearer token
                // can be refreshed only once.
                s.revoked = true;
                return withToken(st.customers.get(s.customerId), 200);
            }
            default:
                throw Fault.bad("InvalidAuthTypeException", "Unknown auth type '" + type + "'", "type", type);
        }
    }

    private Reply logout() {
        String token = State.bearer(call);
        Session s = token == null ? null : st.sessions.get(token);
        if (s == null || s.revoked) throw Fault.unauthorized("InvalidAccessTokenException", "The access token is not valid");
        s.revoked = true;
        return Reply.noContent();
    }

    private Reply register() {
        Customer caller = st.requireCustomer(call);
        JsonObject body = call.obj();
        String password = call.need(body, "password");
        JsonObject c = Json.o(body, "customer");
        if (c == null) throw Fault.bad("MissingParameterException", "The property 'customer' is required", "property", "customer");
        String login = call.need(c, "login");
        // The e-mail defaults to the login, so a login that is not an address fails the EMAIL
        // check below unless an e-mail is given.
        String email = Json.str(c, "email", login).trim();
        String first = call.need(c, "first_name");
        String last = call.need(c, "last_name");
        if (!EMAIL.matcher(email).matches()) throw Fault.bad("InvalidEmailException", "'" + email + "' is not a valid e-mail address", "email", email);
        if (password.length() < 8) throw Fault.bad("InvalidPasswordException", "The password must have at least 8 characters", "property", "password");
        if (st.byLogin(login) != null) throw Fault.bad("LoginAlreadyInUseException", "The login '" + login + "' is already in use", "login", login);
        Customer cu = new Customer(State.randomId(12), st.newCustomerNo(), false);
        cu.login = login.trim();
        cu.email = email;
        cu.setPassword(password);
        cu.info = Json.obj("first_name", first, "last_name", last);
        st.customers.put(cu.id, cu);
        // The guest's baskets go to the new account, as on a real shop.
        if (caller.guest) {
            for (Baskets.Basket b : new ArrayList<>(st.baskets.values())) {
                if (b.customerId.equals(caller.id)) {
                    st.baskets.remove(b.id);
                    Baskets.Basket moved = new Baskets.Basket(b.id, cu.id);
                    moved.currency = b.currency;
                    moved.locale = b.locale;
                    moved.channel = b.channel;
                    moved.email = email;
                    moved.items.addAll(b.items);
                    moved.billing = b.billing;
                    moved.shippingAddress = b.shippingAddress;
                    moved.shippingMethodId = b.shippingMethodId;
                    moved.shipmentExtras = b.shipmentExtras;
                    moved.coupons.addAll(b.coupons);
                    moved.paymentMethodId = b.paymentMethodId;
                    st.baskets.put(moved.id, moved);
                }
            }
        }
        return withToken(cu, 200);
    }

    private Reply passwordReset() {
        JsonObject body = call.obj();
        String ident = call.need(body, "identification");
        String type = Json.str(body, "type", "email");
        if (!type.equals("email") && !type.equals("login")) throw Fault.bad("InvalidParameterException", "type must be email or login", "type", type);
        Customer c = st.byLogin(ident);
        if (c == null) {
            for (Customer x : st.customers.values()) if (!x.guest && ident.equalsIgnoreCase(x.email)) c = x;
        }
        // Unknown addresses get the same answer, so the endpoint does not reveal who has an account.
        if (c != null) st.resetTokens.put("rst" + State.randomId(18), new State.ResetToken(c.id, System.currentTimeMillis() + State.RESET_TOKEN_TTL_MS));
        return Reply.noContent();
    }

    private JsonObject editCustomer(Customer c, JsonObject body) {
        for (String k : new String[]{"first_name", "last_name"}) {
            if (body.has(k) && Json.str(body, k) != null && Json.str(body, k).isBlank()) {
                throw Fault.bad("InvalidParameterException", "'" + k + "' must not be blank", "property", k);
            }
        }
        for (String k : new String[]{"first_name", "last_name", "birthday", "c_loyaltyMobilePhone", "c_loyaltyMobilePhoneCountry"}) {
            if (body.has(k)) Json.put(c.info, k, Json.str(body, k));
        }
        return c.infoBody(false);
    }

    private Reply addresses(Customer c, List<String> p) {
        String m = call.method;
        if (p.size() == 3) {
            if (m.equals("GET")) return Reply.json(Json.obj("_v", "22.4", "count", c.addresses.size(), "data", Json.arr(c.addresses), "total", c.addresses.size()));
            if (!m.equals("POST")) throw Baskets.methodNotAllowed(call);
            JsonObject a = customerAddress(call.obj(), null);
            String id = Json.str(a, "address_id");
            if (id == null || id.isBlank()) {
                // The generated id counts from size+1 and skips ids already taken; with address1
                // and address3 stored, n starts at 3, which is taken, and the id becomes address4.
                int n = c.addresses.size() + 1;
                while (address(c, "address" + n) != null) n++;
                id = "address" + n;
                a.addProperty("address_id", id);
            }
            if (address(c, id) != null) throw Fault.bad("CustomerAddressAlreadyExistsException", "An address with id '" + id + "' already exists", "addressId", id);
            // The first address is always made preferred, and a new preferred address clears the
            // flag on all the others.
            if (c.addresses.isEmpty()) a.addProperty("preferred", true);
            if (Json.bool(a, "preferred", false)) c.addresses.forEach(x -> x.addProperty("preferred", false));
            if (!a.has("preferred")) a.addProperty("preferred", false);
            c.addresses.add(a);
            return Reply.json(a);
        }
        JsonObject existing = address(c, p.get(3));
        if (existing == null) throw Fault.notFound("CustomerAddressNotFoundException", "No address '" + p.get(3) + "'", "addressId", p.get(3));
        switch (m) {
            case "GET":
                return Reply.json(existing);
            case "DELETE":
                c.addresses.remove(existing);
                // When the preferred address is deleted, the flag moves to the first address left.
                if (Json.bool(existing, "preferred", false) && !c.addresses.isEmpty()) c.addresses.get(0).addProperty("preferred", true);
                return Reply.noContent();
            case "PATCH": {
                JsonObject a = customerAddress(call.obj(), existing);
                a.addProperty("address_id", Json.str(existing, "address_id"));
                if (Json.bool(a, "preferred", false)) c.addresses.forEach(x -> x.addProperty("preferred", false));
                c.addresses.set(c.addresses.indexOf(existing), a);
                return Reply.json(a);
            }
            default:
                throw Baskets.methodNotAllowed(call);
        }
    }

    private static JsonObject address(Customer c, String id) {
        for (JsonObject a : c.addresses) if (id.equals(Json.str(a, "address_id"))) return a;
        return null;
    }

    private JsonObject customerAddress(JsonObject in, JsonObject base) {
        JsonObject a = base == null ? new JsonObject() : base.deepCopy();
        for (String k : new String[]{"address_id", "address1", "address2", "city", "country_code", "first_name", "last_name", "phone", "postal_code", "preferred", "c_dni"}) {
            if (in.has(k) && !in.get(k).isJsonNull()) a.add(k, in.get(k).deepCopy());
        }
        for (String k : new String[]{"address1", "city", "country_code", "last_name"}) {
            String v = Json.str(a, k);
            if (v == null || v.isBlank()) throw Fault.bad("InvalidAddressException", "The address field '" + k + "' is required", "property", k);
        }
        a.addProperty("country_code", Json.str(a, "country_code").toUpperCase());
        a.addProperty("_type", "customer_address");
        return a;
    }

    private Reply productLists(Customer c, List<String> p) {
        String m = call.method;
        if (p.size() == 3) {
            if (m.equals("POST")) {
                String type = Json.str(call.obj(), "type", "wish_list");
                if (!List.of("wish_list", "gift_registry", "shopping_list", "custom_1", "custom_2", "custom_3").contains(type)) {
                    throw Fault.bad("InvalidProductListTypeException", "Unknown product list type '" + type + "'", "type", type);
                }
                JsonObject list = Json.obj("_type", "customer_product_list", "id", State.randomId(9), "type", type, "public", false,
                        "creation_date", State.now(), "customer_product_list_items", new JsonArray());
                c.productLists.add(list);
                return Reply.json(list);
            }
            if (m.equals("GET")) {
                int start = call.qInt("start", 0), count = call.qInt("count", 10);
                JsonArray data = new JsonArray();
                // The page covers indexes start to start+count-1; with 12 lists, start 10 and
                // count 10 gives the lists at 10 and 11.
                for (int i = start; i < Math.min(c.productLists.size(), start + count); i++) data.add(c.productLists.get(i).deepCopy());
                // As the real API does, an empty list is left out of the answer.
                JsonObject result = Json.obj("_v", "22.4", "_type", "customer_product_list_result", "count", data.size(), "start", start, "total", c.productLists.size());
                if (data.size() > 0) result.add("data", data);
                return Reply.json(result);
            }
            throw Baskets.methodNotAllowed(call);
        }
        JsonObject list = null;
        for (JsonObject l : c.productLists) if (p.get(3).equals(Json.str(l, "id"))) list = l;
        if (list == null) throw Fault.notFound("ProductListNotFoundException", "No product list '" + p.get(3) + "'", "listId", p.get(3));
        JsonArray items = list.getAsJsonArray("customer_product_list_items");
        if (p.size() == 4) {
            if (m.equals("GET")) return Reply.json(list);
            if (m.equals("DELETE")) {
                c.productLists.remove(list);
                return Reply.noContent();
            }
        }
        if (p.size() == 5 && p.get(4).equals("items") && m.equals("POST")) {
            JsonObject body = call.obj();
            String pid = call.need(body, "product_id");
            if (st.catalog.find(pid) == null) throw Fault.bad("ProductNotFoundException", "No product with id '" + pid + "'", "productId", pid);
            for (JsonObject it : Json.objects(items)) {
                // A product already in the list returns the existing item unchanged; its quantity
                // is not increased.
                if (pid.equals(Json.str(it, "product_id"))) return Reply.json(it);
            }
            JsonObject item = Json.obj("_type", "customer_product_list_item", "id", State.randomId(9), "product_id", pid,
                    "type", Json.str(body, "type", "product"), "quantity", (int) Json.num(body, "quantity", 1), "priority", 1, "public", false);
            items.add(item);
            return Reply.json(item);
        }
        if (p.size() == 6 && p.get(4).equals("items")) {
            JsonObject found = null;
            for (JsonObject it : Json.objects(items)) if (p.get(5).equals(Json.str(it, "id"))) found = it;
            if (found == null) throw Fault.notFound("ProductListItemNotFoundException", "No item '" + p.get(5) + "' in the list", "itemId", p.get(5));
            if (m.equals("DELETE")) {
                items.remove(found);
                return Reply.noContent();
            }
            if (m.equals("GET")) return Reply.json(found);
        }
        throw notFound();
    }

    // ---- orders ----

    private Reply orders(List<String> p) {
        Customer who = st.requireCustomer(call);
        if (p.size() == 1 && call.method.equals("POST")) {
            String basketId = call.need(call.obj(), "basket_id");
            return Reply.json(Baskets.orderJson(new Baskets(st, site, locale).submit(who, basketId)));
        }
        if (p.size() != 2) throw notFound();
        JsonObject order = st.orders.get(p.get(1));
        if (order == null || !who.id.equals(Json.str(order, "c_owner"))) {
            throw Fault.notFound("OrderNotFoundException", "No order '" + p.get(1) + "'", "orderNo", p.get(1));
        }
        if (call.method.equals("GET")) return Reply.json(Baskets.orderJson(order));
        if (call.method.equals("PATCH")) {
            JsonObject body = call.obj();
            String status = Json.str(body, "c_parfoisOrderStatus");
            if (status != null) {
                if (status.isBlank()) throw Fault.bad("InvalidParameterException", "c_parfoisOrderStatus must not be blank", "property", "c_parfoisOrderStatus");
                Baskets.setStatus(order, status);
            }
            return Reply.json(Baskets.orderJson(order));
        }
        throw Baskets.methodNotAllowed(call);
    }

    private Reply customerOrders(Customer c) {
        int start = call.qInt("start", 0), count = call.qInt("count", 10);
        if (start < 0 || count < 1 || count > 200) throw Fault.bad("InvalidParameterException", "start must be >= 0 and count between 1 and 200");
        List<JsonObject> mine = new ArrayList<>();
        // Inserting at index 0 reverses the order in which st.orders yields the orders.
        for (JsonObject o : st.orders.values()) if (c.id.equals(Json.str(o, "c_owner"))) mine.add(0, o);
        JsonArray data = new JsonArray();
        for (int i = start; i < Math.min(mine.size(), start + count); i++) data.add(Baskets.orderJson(mine.get(i)));
        return Reply.json(Json.obj("_v", "22.4", "_type", "customer_order_result", "count", data.size(), "data", data, "start", start, "total", mine.size()));
    }
}
