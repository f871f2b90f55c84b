// Part of the stand-in back end for local runs and tests: OAuth, the data API, its custom-object search, Einstein and Vimeo.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Catalog.Ref;
import standin.Http.Call;
import standin.Http.Fault;
import standin.Http.Reply;
import standin.State.Customer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

/**
 * Imitates the OAuth token endpoint, the commerce data API (product, custom-object and store
 * search, customer deletion, global preferences), the Einstein activity and recommendation calls
 * and Vimeo video lookups, all answered from the shared State and its seed. Every search runs
 * through matches, filter and term, and then page cuts the result by count and start. Einstein
 * keeps each site and user's viewed products in State, so recently-viewed only returns products
 * that an earlier viewProduct call recorded.
 */
final class DataApi {
    private static final Set<String> INSTANCES = Set.of("current", "development", "sandbox", "staging", "production");

    private final State st;
    private final Call call;

    DataApi(State st, Call call) {
        this.st = st;
        this.call = call;
    }

    // ---- account.demandware.com ----

    Reply oauth() {
        if (!call.seg.equals(List.of("dwsso", "oauth2", "access_token"))) throw Fault.notFound("NotFound", "No resource " + call.path);
        if (!call.method.equals("POST")) throw Baskets.methodNotAllowed(call);
        JsonObject client = Json.o(st.seed, "oauthClient");
        String expected = "Basic " + Base64.getEncoder().encodeToString((Json.str(client, "id") + ":" + Json.str(client, "secret")).getBytes(StandardCharsets.UTF_8));
        String h = call.header("Authorization");
        if (h == null || !h.trim().equals(expected)) {
            return Reply.json(401, Json.obj("error", "invalid_client", "error_description", "Client authentication failed"));
        }
        String grant = Http.Call.form(call.body).get("grant_type");
        if (!"client_credentials".equals(grant)) {
            return Reply.json(400, Json.obj("error", "unsupported_grant_type", "error_description", "Only client_credentials is supported"));
        }
        return Reply.json(Json.obj("access_token", st.issueOauthToken(), "scope", "mail tenantFilter profile",
                "token_type", "Bearer", "expires_in", State.OAUTH_TOKEN_TTL_S - 1));
    }

    // ---- /s/-/dw/data/v22_4/… ----

    Reply handle(List<String> p) {
        st.requireOauth(call);
        if (p.isEmpty()) throw notFound();
        String m = call.method;
        switch (p.get(0)) {
            case "product_search":
                if (p.size() == 1 && m.equals("POST")) return productSearch();
                break;
            case "customer_lists":
                if (p.size() == 4 && p.get(2).equals("customers") && m.equals("DELETE")) return deleteCustomer(p.get(1), p.get(3));
                break;
            case "custom_objects_search":
                if (p.size() == 2 && m.equals("POST")) {
                    if (!st.customObjects.containsKey(p.get(1))) {
                        throw Fault.notFound("ObjectTypeNotFoundException", "No custom object type '" + p.get(1) + "'", "objectType", p.get(1));
                    }
                    return Reply.json(search(st.objects(p.get(1)), call.obj()));
                }
                break;
            case "global_preferences":
                if (p.size() == 4 && p.get(1).equals("preference_groups") && m.equals("GET")) return preferences(p.get(2), p.get(3));
                break;
            case "sites":
                if (p.size() == 3 && p.get(2).equals("store_search") && m.equals("POST")) {
                    ShopApi.checkSite(st, p.get(1));
                    List<JsonObject> stores = new ArrayList<>();
                    for (JsonObject s : Json.objects(Json.a(st.seed, "stores"))) stores.add(ShopApi.storeJson(s, null));
                    return Reply.json(search(stores, call.obj()));
                }
                break;
            default:
                break;
        }
        throw notFound();
    }

    private Fault notFound() {
        return Fault.notFound("ResourcePathNotFoundException", "No resource " + call.method + " " + call.path);
    }

    private Reply productSearch() {
        String siteId = call.q("site_id");
        if (siteId == null) throw Fault.bad("MissingParameterException", "The site_id parameter is required", "parameter", "site_id");
        ShopApi.checkSite(st, siteId);
        JsonObject body = call.obj();
        JsonObject query = Json.o(body, "query");
        if (query == null) throw Fault.bad("MissingParameterException", "The property 'query' is required", "property", "query");
        List<JsonObject> docs = new ArrayList<>();
        JsonObject term = Json.o(query, "term_query");
        if (term != null && Json.strings(Json.a(term, "fields")).equals(List.of("id"))) {
            // Ids of any kind (variants of order lines, groups, masters) are looked up directly.
            Set<String> ids = new LinkedHashSet<>(Json.strings(Json.a(term, "values")));
            for (String id : ids) {
                Ref r = st.catalog.find(id);
                if (r != null && r.set == null) docs.add(st.catalog.genericHit(r));
            }
        } else {
            for (JsonObject m : st.catalog.masters.values()) {
                for (JsonObject c : Catalog.colors(m)) {
                    JsonObject hit = st.catalog.genericHit(new Ref(m, c, null, null));
                    if (matches(flat(hit), query)) docs.add(hit);
                }
            }
        }
        JsonObject search = Json.obj("count", (int) Json.num(body, "count", 25), "start", (int) Json.num(body, "start", 0));
        return Reply.json(page(docs, search, body));
    }

    private static JsonObject flat(JsonObject hit) {
        JsonObject o = hit.deepCopy();
        o.addProperty("name", Json.str(Json.o(hit, "name"), "default"));
        return o;
    }

    private Reply deleteCustomer(String listId, String customerNo) {
        if (!"Parfois_Global_Customer_List".equals(listId)) {
            throw Fault.notFound("CustomerListNotFoundException", "No customer list '" + listId + "'", "listId", listId);
        }
        Customer c = st.byNo(customerNo);
        if (c == null || c.guest) throw Fault.notFound("CustomerNotFoundException", "No customer with number '" + customerNo + "'", "customerNo", customerNo);
        st.removeCustomer(c);
        return Reply.noContent();
    }

    private Reply preferences(String group, String instance) {
        if (!INSTANCES.contains(instance)) throw Fault.notFound("InstanceTypeNotFoundException", "No instance type '" + instance + "'", "instanceType", instance);
        JsonObject g = Json.o(Json.o(st.seed, "preferences"), group);
        if (g == null) throw Fault.notFound("PreferenceGroupNotFoundException", "No preference group '" + group + "'", "groupId", group);
        JsonObject values = Json.o(g, "current").deepCopy();
        values.addProperty("_v", "22.4");
        values.addProperty("_type", "preference_value_result");
        return Reply.json(values);
    }

    // ---- the search DSL: bool/term/text/filtered queries, bool/range/term filters, count, start, sorts ----

    JsonObject search(List<JsonObject> docs, JsonObject body) {
        JsonObject query = Json.o(body, "query");
        if (query == null) throw Fault.bad("MissingParameterException", "The property 'query' is required", "property", "query");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject d : docs) if (matches(d, query)) hits.add(d);
        List<JsonObject> sorts = Json.objects(Json.a(body, "sorts"));
        if (!sorts.isEmpty()) {
            Comparator<JsonObject> cmp = null;
            for (JsonObject s : sorts) {
                String field = Json.str(s, "field");
                if (field == null) throw Fault.bad("MissingParameterException", "A sort needs a field", "property", "field");
                Comparator<JsonObject> one = (a, b) -> compare(Json.str(a, field), Json.str(b, field));
                String order = Json.str(s, "sort_order", "asc");
                if (!order.equals("asc") && !order.equals("desc")) throw Fault.bad("InvalidParameterException", "sort_order must be asc or desc", "sort_order", order);
                if (order.equals("desc")) one = one.reversed();
                cmp = cmp == null ? one : cmp.thenComparing(one);
            }
            hits.sort(cmp);
        }
        return page(hits, body, body);
    }

    private JsonObject page(List<JsonObject> hits, JsonObject paging, JsonObject body) {
        int count = (int) Json.num(paging, "count", 25);
        int start = (int) Json.num(paging, "start", 0);
        if (count < 1 || count > 200 || start < 0) throw Fault.bad("InvalidParameterException", "count must be between 1 and 200 and start >= 0");
        JsonArray out = new JsonArray();
        for (int i = start; i < Math.min(hits.size(), start + count); i++) out.add(strip(hits.get(i)));
        JsonObject r = Json.obj("_v", "22.4", "_type", "search_result", "count", out.size(), "start", start, "total", hits.size());
        if (out.size() > 0) r.add("hits", out);
        if (body.has("query")) r.add("query", body.get("query").deepCopy());
        if (body.has("select")) r.add("select", body.get("select").deepCopy());
        return r;
    }

    private static JsonObject strip(JsonObject d) {
        JsonObject o = d.deepCopy();
        o.remove("site_id");
        return o;
    }

    static boolean matches(JsonObject doc, JsonObject q) {
        if (q.has("bool_query")) {
            JsonObject b = Json.o(q, "bool_query");
            for (JsonObject must : Json.objects(Json.a(b, "must"))) if (!matches(doc, must)) return false;
            for (JsonObject not : Json.objects(Json.a(b, "must_not"))) if (matches(doc, not)) return false;
            List<JsonObject> should = Json.objects(Json.a(b, "should"));
            if (!should.isEmpty() && should.stream().noneMatch(s -> matches(doc, s))) return false;
            return true;
        }
        if (q.has("term_query")) {
            JsonObject t = Json.o(q, "term_query");
            return term(doc, Json.strings(Json.a(t, "fields")), Json.str(t, "operator"), Json.a(t, "values"));
        }
        if (q.has("text_query")) {
            JsonObject t = Json.o(q, "text_query");
            String phrase = Json.str(t, "search_phrase");
            if (phrase == null) throw Fault.bad("MissingParameterException", "A text_query needs a search_phrase", "property", "search_phrase");
            List<String> fields = Json.strings(Json.a(t, "fields"));
            for (String word : phrase.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
                boolean found = false;
                for (String f : fields) {
                    for (String v : values(doc, f)) found |= v.toLowerCase(Locale.ROOT).contains(word);
                }
                if (!found) return false;
            }
            return true;
        }
        if (q.has("filtered_query")) {
            JsonObject f = Json.o(q, "filtered_query");
            JsonObject inner = Json.o(f, "query");
            return (inner == null || matches(doc, inner)) && (Json.o(f, "filter") == null || filter(doc, Json.o(f, "filter")));
        }
        if (q.has("match_all_query")) return true;
        throw Fault.bad("InvalidQueryException", "Unsupported query " + q.keySet(), "query", Json.text(q));
    }

    private static boolean filter(JsonObject doc, JsonObject f) {
        if (f.has("bool_filter")) {
            JsonObject b = Json.o(f, "bool_filter");
            String op = Json.str(b, "operator", "and");
            List<JsonObject> filters = Json.objects(Json.a(b, "filters"));
            switch (op) {
                case "and": return filters.stream().allMatch(x -> filter(doc, x));
                case "or": return filters.stream().anyMatch(x -> filter(doc, x));
                case "not": return filters.stream().noneMatch(x -> filter(doc, x));
                default: throw Fault.bad("InvalidQueryException", "Unknown bool_filter operator '" + op + "'", "operator", op);
            }
        }
        if (f.has("range_filter")) {
            JsonObject r = Json.o(f, "range_filter");
            String field = Json.str(r, "field");
            String from = Json.str(r, "from"), to = Json.str(r, "to");
            boolean fromIn = Json.bool(r, "from_inclusive", true), toIn = Json.bool(r, "to_inclusive", true);
            for (String v : values(doc, field)) {
                boolean ok = from == null || (fromIn ? compare(v, from) >= 0 : compare(v, from) > 0);
                ok &= to == null || (toIn ? compare(v, to) <= 0 : compare(v, to) < 0);
                if (ok) return true;
            }
            return false;
        }
        if (f.has("term_filter")) {
            JsonObject t = Json.o(f, "term_filter");
            return term(doc, List.of(Json.str(t, "field")), Json.str(t, "operator"), Json.a(t, "values"));
        }
        if (f.has("query_filter")) return matches(doc, Json.o(Json.o(f, "query_filter"), "query"));
        throw Fault.bad("InvalidQueryException", "Unsupported filter " + f.keySet(), "filter", Json.text(f));
    }

    private static boolean term(JsonObject doc, List<String> fields, String op, JsonArray values) {
        if (op == null) throw Fault.bad("MissingParameterException", "A term needs an operator", "property", "operator");
        List<String> wanted = Json.strings(values);
        for (String f : fields) {
            List<String> have = values(doc, f);
            switch (op) {
                case "is":
                    if (wanted.size() != 1) throw Fault.bad("InvalidQueryException", "Operator 'is' takes exactly one value", "operator", op);
                    // fall through
                case "one_of":
                    for (String h : have) for (String w : wanted) if (equal(h, w)) return true;
                    break;
                case "not_in": {
                    boolean any = false;
                    for (String h : have) for (String w : wanted) any |= equal(h, w);
                    if (!any) return true;
                    break;
                }
                case "is_null":
                    if (have.isEmpty()) return true;
                    break;
                case "is_not_null":
                    if (!have.isEmpty()) return true;
                    break;
                case "greater": case "greater_or_equal": case "less": case "less_or_equal":
                    for (String h : have) {
                        int c = compare(h, wanted.get(0));
                        if (op.equals("greater") ? c > 0 : op.equals("greater_or_equal") ? c >= 0 : op.equals("less") ? c < 0 : c <= 0) return true;
                    }
                    break;
                default:
                    throw Fault.bad("InvalidQueryException", "Unknown term operator '" + op + "'", "operator", op);
            }
        }
        return false;
    }

    /** A field's values as strings: a list field gives each element. */
    private static List<String> values(JsonObject doc, String field) {
        List<String> out = new ArrayList<>();
        JsonElement e = doc.get(field);
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            out.addAll(Json.strings(e.getAsJsonArray()));
        } else {
            out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        }
        return out;
    }

    private static boolean equal(String a, String b) {
        if (a.equalsIgnoreCase(b)) return true;
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static int compare(String a, String b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    // ---- api.cquotient.com (Einstein) ----

    Reply einstein() {
        List<String> s = call.seg;
        if (!call.method.equals("POST") || s.size() < 4 || !s.get(0).equals("v3")) throw notFound();
        String clientId = call.q("clientId");
        if (clientId == null) throw Fault.bad("MissingParameterException", "The clientId parameter is required", "parameter", "clientId");
        if (!clientId.equals(Json.str(st.seed, "clientId"))) throw Fault.unauthorized("InvalidClientException", "Unknown client id '" + clientId + "'");
        JsonObject body = call.obj();
        if (s.size() == 4 && s.get(1).equals("activities") && s.get(2).startsWith("bbkr-") && s.get(3).equals("viewProduct")) {
            String site = s.get(2).substring(5);
            String user = call.need(body, "userId");
            String pid = Json.str(Json.o(body, "product"), "id");
            if (pid == null) throw Fault.bad("MissingParameterException", "The property 'product.id' is required", "property", "product.id");
            if (st.catalog.find(pid) == null) throw Fault.bad("ProductNotFoundException", "No product with id '" + pid + "'", "productId", pid);
            List<String> seen = st.viewedProducts.computeIfAbsent(site + "|" + user, k -> new ArrayList<>());
            seen.remove(pid);
            seen.add(0, pid);
            return Reply.noContent();
        }
        if (s.size() == 5 && s.get(1).equals("personalization") && s.get(2).equals("recs") && s.get(3).startsWith("bbkr-") && s.get(4).equals("recently-viewed")) {
            String site = s.get(3).substring(5);
            String user = call.need(body, "userId");
            JsonArray recs = new JsonArray();
            for (String pid : st.viewedProducts.getOrDefault(site + "|" + user, List.of())) {
                Ref r = st.catalog.find(pid);
                if (r != null) recs.add(Json.obj("id", pid, "product_name", st.catalog.name(r), "image_url", st.catalog.imageOf(r)));
            }
            return Reply.json(Json.obj("recs", recs, "recoUUID", UUID.randomUUID().toString()));
        }
        throw notFound();
    }

    // ---- api.vimeo.com ----

    Reply vimeo() {
        List<String> s = call.seg;
        // The real Vimeo API needs an access token on each request, but this stub never reads the
        // Authorization header, so calls without a token still succeed.
        if (!call.method.equals("GET") || s.isEmpty() || !s.get(0).equals("videos") || s.size() > 2) {
            return Reply.json(404, Json.obj("error", "The requested page couldn't be found."));
        }
        if (s.size() == 2) {
            JsonObject v = video(s.get(1));
            if (v == null) return Reply.json(404, Json.obj("error", "The requested video couldn't be found."));
            return Reply.json(v);
        }
        String uris = call.q("uris");
        if (uris == null) return Reply.json(400, Json.obj("error", "The uris parameter is required."));
        JsonArray data = new JsonArray();
        for (String uri : uris.split(",")) {
            String id = uri.trim().replaceFirst("^/?videos/", "");
            JsonObject v = video(id);
            if (v != null) data.add(v);
        }
        // The real API applies the page and per_page query parameters, but here page is always 1
        // and per_page is always 25, while data holds every video that was found.
        return Reply.json(Json.obj("total", data.size(), "page", 1, "per_page", 25, "data", data));
    }

    private JsonObject video(String id) {
        for (JsonObject v : Json.objects(Json.a(st.seed, "videos"))) {
            if (!Json.str(v, "id").equals(id)) continue;
            int w = (int) Json.num(v, "width", 1280), h = (int) Json.num(v, "height", 720);
            String base = "https://api.vimeo.com/standin/media/vimeo-" + id;
            JsonArray files = Json.arr(
                    Json.obj("quality", "hd", "type", "video/mp4", "width", w, "height", h, "link", base + "_" + h + ".mp4"),
                    Json.obj("quality", "sd", "type", "video/mp4", "width", w / 2, "height", h / 2, "link", base + "_" + (h / 2) + ".mp4"));
            JsonArray sizes = new JsonArray();
            for (int size : new int[]{295, 640, 1280}) {
                sizes.add(Json.obj("width", size, "height", size * h / w, "link", base + "_" + size + "_5A6B7C.png"));
            }
            return Json.obj("uri", "/videos/" + id, "name", Json.str(v, "name"), "duration", (int) Json.num(v, "duration", 3),
                    "width", w, "height", h, "files", files, "pictures", Json.obj("uri", "/videos/" + id + "/pictures/1", "sizes", sizes));
        }
        return null;
    }

}
