// Part of the stand-in back end for local runs and tests: products, stock, categories and product search.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Http.Call;
import standin.Http.Fault;
import standin.Json.Money;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Builds shop-API-shaped product, category and search documents from one in-memory seed object
 * instead of a live catalogue. Stock lives in a map filled from the seed at construction and
 * lowered only by take, so it starts over with every new Catalog and is never written anywhere
 * else. Incoming ids are resolved by find into Ref values. Prices are the seed price times a seed
 * rate, rounded by Money.round.
 */
final class Catalog {
    static final String IMAGE_BASE = "https://www.store.example/on/demandware.static/-/Sites-parfois-master/default/images/";

    private final JsonObject seed;
    final Map<String, JsonObject> masters = new LinkedHashMap<>();
    final Map<String, JsonObject> sets = new LinkedHashMap<>();
    private final Map<String, Integer> stock = new HashMap<>();
    private final Map<String, JsonObject> categories = new LinkedHashMap<>();
    private final Map<String, String> parents = new HashMap<>();
    private final JsonObject rootCategory;

    Catalog(JsonObject seed) {
        this.seed = seed;
        for (JsonObject p : Json.objects(Json.a(seed, "products"))) {
            masters.put(Json.str(p, "id"), p);
            List<String> sizes = Json.strings(Json.a(p, "sizes"));
            for (JsonObject c : Json.objects(Json.a(p, "colors"))) {
                JsonArray st = Json.a(c, "stock");
                for (int i = 0; i < sizes.size(); i++) {
                    stock.put(variantId(p, c, sizes.get(i)), i < st.size() ? st.get(i).getAsInt() : 0);
                }
            }
        }
        for (JsonObject s : Json.objects(Json.a(seed, "sets"))) sets.put(Json.str(s, "id"), s);
        rootCategory = Json.o(seed, "categories");
        index(rootCategory, null);
    }

    private void index(JsonObject cat, String parent) {
        String id = Json.str(cat, "id");
        categories.put(id, cat);
        if (parent != null) parents.put(id, parent);
        for (JsonObject child : Json.objects(Json.a(cat, "categories"))) index(child, id);
    }

    // ---- identities: master "1001", variation group "1001-001", variant "1001-001-M", set "SET01" ----

    static String groupId(JsonObject master, JsonObject color) {
        return Json.str(master, "id") + "-" + Json.str(color, "code");
    }

    static String variantId(JsonObject master, JsonObject color, String size) {
        return groupId(master, color) + "-" + size;
    }

    /** A product reference: exactly one of the kinds, resolved from any id the app may send. */
    static final class Ref {
        final JsonObject master;
        final JsonObject color;
        final String size;
        final JsonObject set;

        Ref(JsonObject master, JsonObject color, String size, JsonObject set) {
            this.master = master;
            this.color = color;
            this.size = size;
            this.set = set;
        }

        String id() {
            if (set != null) return Json.str(set, "id");
            if (size != null) return variantId(master, color, size);
            if (color != null) return groupId(master, color);
            return Json.str(master, "id");
        }

        boolean isVariant() {
            return size != null;
        }
    }

    Ref find(String id) {
        if (id == null) return null;
        if (sets.containsKey(id)) return new Ref(null, null, null, sets.get(id));
        String[] parts = id.split("-");
        JsonObject m = masters.get(parts[0]);
        if (m == null && parts.length == 1) return joined(id);
        if (m == null || parts.length > 3) return null;
        if (parts.length == 1) return new Ref(m, null, null, null);
        JsonObject color = colorOf(m, parts[1]);
        if (color == null) return null;
        if (parts.length == 2) return new Ref(m, color, null, null);
        return sizes(m).contains(parts[2]) ? new Ref(m, color, parts[2], null) : null;
    }

    /** A variant written as the app builds it for a single size: master, colour and size run together ("1001001U"). */
    private Ref joined(String id) {
        for (JsonObject m : masters.values()) {
            if (!id.startsWith(Json.str(m, "id"))) continue;
            String rest = id.substring(Json.str(m, "id").length());
            for (JsonObject c : colors(m)) {
                String size = rest.startsWith(Json.str(c, "code")) ? rest.substring(Json.str(c, "code").length()) : null;
                if (size != null && sizes(m).contains(size)) return new Ref(m, c, size, null);
            }
        }
        return null;
    }

    static JsonObject colorOf(JsonObject master, String code) {
        for (JsonObject c : Json.objects(Json.a(master, "colors"))) {
            if (code.equals(Json.str(c, "code"))) return c;
        }
        return null;
    }

    static List<JsonObject> colors(JsonObject master) {
        return Json.objects(Json.a(master, "colors"));
    }

    static List<String> sizes(JsonObject master) {
        return Json.strings(Json.a(master, "sizes"));
    }

    // ---- stock and prices ----

    int stock(String variantId) {
        return stock.getOrDefault(variantId, 0);
    }

    void take(String variantId, int quantity) {
        stock.put(variantId, Math.max(0, stock(variantId) - quantity));
    }

    int stockOf(Ref r) {
        if (r.set != null) {
            int min = Integer.MAX_VALUE;
            for (Ref part : setParts(r.set)) min = Math.min(min, stockOf(part));
            return min == Integer.MAX_VALUE ? 0 : min;
        }
        if (r.isVariant()) return stock(r.id());
        int sum = 0;
        for (JsonObject c : colors(r.master)) {
            if (r.color != null && c != r.color) continue;
            for (String s : sizes(r.master)) sum += stock(variantId(r.master, c, s));
        }
        return sum;
    }

    List<Ref> setParts(JsonObject set) {
        List<Ref> parts = new ArrayList<>();
        for (String id : Json.strings(Json.a(set, "items"))) {
            Ref r = find(id);
            if (r != null) parts.add(r);
        }
        return parts;
    }

    double rate(String currency) {
        JsonObject rates = Json.o(seed, "rates");
        if (currency == null || !rates.has(currency)) {
            throw Fault.bad("UnsupportedCurrencyException", "The currency '" + currency + "' is not supported", "currency", String.valueOf(currency));
        }
        return rates.get(currency).getAsDouble();
    }

    /** The current (sale) unit price in the given currency. */
    double price(Ref r, String currency) {
        if (r.set != null) {
            double sum = 0;
            for (Ref part : setParts(r.set)) sum += price(part, currency);
            return Money.round(sum);
        }
        return Money.round(Json.num(r.master, "price", 0) * rate(currency));
    }

    /** The list (standard) unit price, or null when the product is not discounted. */
    Double listPrice(Ref r, String currency) {
        if (r.set != null || !r.master.has("listPrice")) return null;
        return Money.round(Json.num(r.master, "listPrice", 0) * rate(currency));
    }

    String name(Ref r) {
        return Json.str(r.set != null ? r.set : r.master, "name");
    }

    static String discount(JsonObject master) {
        if (!master.has("listPrice")) return null;
        double list = Json.num(master, "listPrice", 0);
        double now = Json.num(master, "price", 0);
        return String.valueOf(Math.round((1 - now / list) * 100));
    }

    // ---- images ----

    static String hex(JsonObject color) {
        return Json.str(color, "hex", "#999999").substring(1).toUpperCase(Locale.ROOT);
    }

    static String imageUrl(String productId, int n, String hex) {
        return IMAGE_BASE + productId + "_" + n + "_" + hex + ".png";
    }

    String imageOf(Ref r) {
        if (r.set != null) {
            List<Ref> parts = setParts(r.set);
            return parts.isEmpty() ? imageUrl(r.id(), 1, "999999") : imageUrl(r.id(), 1, hex(parts.get(0).color));
        }
        JsonObject c = r.color != null ? r.color : colors(r.master).get(0);
        return imageUrl(groupId(r.master, c), 1, hex(c));
    }

    /** hi-res image groups, one per colour (or one for a set), as both the shop and data APIs read them. */
    JsonArray imageGroups(Ref r, boolean onlyOwnColour) {
        JsonArray groups = new JsonArray();
        if (r.set != null) {
            JsonArray images = new JsonArray();
            int n = 1;
            for (Ref part : setParts(r.set)) images.add(image(imageUrl(r.id(), n++, hex(part.color)), name(r)));
            groups.add(Json.obj("_type", "image_group", "view_type", "hi-res", "images", images));
            return groups;
        }
        for (JsonObject c : colors(r.master)) {
            if (onlyOwnColour && r.color != null && c != r.color) continue;
            JsonArray images = new JsonArray();
            for (int n = 1; n <= 3; n++) images.add(image(imageUrl(groupId(r.master, c), n, hex(c)), name(r)));
            JsonObject value = Json.obj("name", Json.str(c, "name"), "value", Json.str(c, "code"));
            groups.add(Json.obj("_type", "image_group", "view_type", "hi-res", "images", images,
                    "variation_attributes", Json.arr(Json.obj("_type", "variation_attribute", "id", "color", "values", Json.arr(value)))));
        }
        return groups;
    }

    private static JsonObject image(String url, String title) {
        return Json.obj("_type", "image", "alt", title, "dis_base_link", url, "link", url, "title", title);
    }

    // ---- categories ----

    JsonObject category(String id, int levels, List<String> countryCodes) {
        JsonObject c = categories.get(id);
        if (c == null && "root".equals(id)) c = rootCategory;
        return c == null ? null : categoryJson(c, levels, countryCodes);
    }

    private JsonObject categoryJson(JsonObject c, int levels, List<String> countryCodes) {
        String id = Json.str(c, "id");
        JsonObject o = Json.obj("_type", "category", "id", id, "name", Json.str(c, "name"),
                "parent_category_id", parents.get(id), "c_showInMenu", Json.bool(c, "c_showInMenu", true));
        JsonElement shown = c.get("c_displayOnCountries");
        o.add("c_displayOnCountries", shown != null ? shown.deepCopy() : Json.arr(countryCodes));
        for (String k : new String[]{"c_boldTextCategory", "c_colorMenu", "c_bannerImageURL", "c_bannerVideoVimeoId"}) {
            if (c.has(k)) o.add(k, c.get(k).deepCopy());
        }
        List<JsonObject> children = Json.objects(Json.a(c, "categories"));
        if (levels > 0 && !children.isEmpty()) {
            JsonArray a = new JsonArray();
            for (JsonObject child : children) a.add(categoryJson(child, levels - 1, countryCodes));
            o.add("categories", a);
        }
        return o;
    }

    boolean inCategory(List<String> productCats, String catId) {
        for (String c : productCats) {
            for (String x = c; x != null; x = parents.get(x)) {
                if (x.equals(catId)) return true;
            }
        }
        return false;
    }

    // ---- product documents ----

    /** ProductDetailResponse of products/{ids}. */
    JsonObject detail(Ref r, String currency) {
        if (r.set != null) return setDetail(r, currency);
        JsonObject m = r.master;
        JsonObject color = r.color != null ? r.color : colors(m).get(0);
        int stockLevel = stockOf(r);
        JsonObject o = Json.obj("_v", "22.4", "_type", "product", "id", r.id(), "name", Json.str(m, "name"),
                "currency", currency, "price", price(r, currency), "price_max", listPrice(r, currency),
                "short_description", Json.str(m, "short"), "long_description", Json.str(m, "long"),
                "master", Json.obj("_type", "master", "master_id", Json.str(m, "id"), "orderable", stockOf(new Ref(m, null, null, null)) > 0),
                "type", Json.obj("_type", "product_type", r.isVariant() ? "variant" : r.color != null ? "variation_group" : "master", true),
                "inventory", inventory(stockLevel),
                "image_groups", imageGroups(r, false),
                "c_color", Json.str(color, "code"), "c_size", r.size,
                "c_new", Json.bool(m, "new", false), "c_multipleColours", colors(m).size() > 1,
                "c_discountPercentage", discount(m), "c_prfComingSoonProduct", false, "c_isPriceRange", false,
                "c_sizeChartID", Json.str(m, "sizeChart"));
        JsonArray colorValues = new JsonArray();
        JsonArray groups = new JsonArray();
        JsonArray variants = new JsonArray();
        JsonArray variantStrings = new JsonArray();
        for (JsonObject c : colors(m)) {
            Ref g = new Ref(m, c, null, null);
            boolean orderable = stockOf(g) > 0;
            colorValues.add(Json.obj("name", Json.str(c, "name"), "orderable", orderable, "value", Json.str(c, "code")));
            groups.add(Json.obj("_type", "variation_group", "orderable", orderable, "price", price(g, currency),
                    "product_id", g.id(), "variation_values", Json.obj("color", Json.str(c, "code"))));
            for (String s : sizes(m)) {
                String vid = variantId(m, c, s);
                boolean ok = stock(vid) > 0;
                JsonObject values = Json.obj("color", Json.str(c, "code"), "size", s);
                variants.add(Json.obj("_type", "variant", "orderable", ok, "price", price(g, currency), "product_id", vid, "variation_values", values));
                variantStrings.add(Json.text(Json.obj("orderable", ok, "product_id", vid, "variation_values", values,
                        "price", price(g, currency), "price_max", listPrice(g, currency), "is_available", ok)));
            }
        }
        JsonArray sizeValues = new JsonArray();
        for (String s : sizes(m)) {
            boolean ok = false;
            for (JsonObject c : colors(m)) {
                if (r.color == null || c == r.color) ok |= stock(variantId(m, c, s)) > 0;
            }
            sizeValues.add(Json.obj("name", s, "orderable", ok, "value", s));
        }
        o.add("variation_attributes", Json.arr(
                Json.obj("_type", "variation_attribute", "id", "color", "name", "Colour", "values", colorValues),
                Json.obj("_type", "variation_attribute", "id", "size", "name", "Size", "values", sizeValues)));
        o.add("variation_groups", groups);
        o.add("variants", variants);
        o.add("c_variants", variantStrings);
        if (r.isVariant() || r.color != null) {
            o.add("variation_values", Json.obj("color", Json.str(color, "code"), "size", r.size));
        }
        // An unset custom attribute is left out of the document, not sent empty.
        if (m.has("wearWith")) o.add("c_wearItWithRecommendations", Json.a(m, "wearWith").deepCopy());
        if (m.has("similar")) o.add("c_similiarProductsRecommendations", Json.a(m, "similar").deepCopy());
        if (m.has("promo")) {
            o.add("product_promotions", Json.arr(Json.obj("_type", "product_promotion", "callout_msg", Json.str(m, "promo"), "promotion_id", "promo-" + Json.str(m, "id"))));
        }
        if (m.has("lastMonthPrice")) o.add("c_price_lastMonth", Json.obj("price", Money.round(Json.num(m, "lastMonthPrice", 0) * rate(currency))));
        JsonObject ant = Json.o(m, "anticipated");
        if (ant != null) o.add("c_price_anticipated", Json.obj("price", Money.round(Json.num(ant, "price", 0) * rate(currency)), "percentage", Json.str(ant, "percentage")));
        if (m.has("video")) {
            Json.put(o, "c_videoId", Json.str(m, "video"));
            Json.put(o, "c_videoShow", true);
            Json.put(o, "c_videoOrdination", 2);
        }
        if (Json.bool(m, "personalised", false)) {
            JsonObject p = Json.o(seed, "personalisation");
            Json.put(o, "c_isPersonalized", true);
            Json.put(o, "c_customProductEnabled", true);
            Json.put(o, "c_customProductCharactersLength", 3);
            Json.put(o, "c_customProductCharactersPattern", Json.str(m, "pattern", "letters"));
            Json.put(o, "c_PersonalizationTextLimit", 3);
            Json.put(o, "c_PersonalizationTextOrientation", "horizontal");
            Json.put(o, "c_buyWithoutCustomizationButton", true);
            Json.put(o, "c_displayText", "yes");
            o.add("c_PersonalizationColors", Json.a(p, "colors").deepCopy());
            o.add("c_PersonalizationFonts", Json.a(p, "fonts").deepCopy());
            o.add("options", Json.arr(option(currency)));
        } else {
            Json.put(o, "c_displayText", "no");
        }
        return o;
    }

    JsonObject option(String currency) {
        JsonObject opt = Json.o(Json.o(seed, "personalisation"), "option").deepCopy();
        for (JsonObject v : Json.objects(Json.a(opt, "values"))) {
            v.addProperty("price", Money.round(Json.num(v, "price", 0) * rate(currency)));
        }
        return opt;
    }

    /** The option value's price, or null when the product has no such option value. */
    Double optionPrice(Ref r, String optionId, String valueId, String currency) {
        if (r.master == null || !Json.bool(r.master, "personalised", false)) return null;
        JsonObject opt = option(currency);
        if (!Json.str(opt, "id").equals(optionId)) return null;
        for (JsonObject v : Json.objects(Json.a(opt, "values"))) {
            if (Json.str(v, "id").equals(valueId)) return Json.num(v, "price", 0);
        }
        return null;
    }

    private JsonObject setDetail(Ref r, String currency) {
        JsonObject s = r.set;
        JsonArray parts = new JsonArray();
        for (Ref p : setParts(s)) parts.add(p.id());
        return Json.obj("_v", "22.4", "_type", "product", "id", r.id(), "name", Json.str(s, "name"),
                "currency", currency, "price", price(r, currency),
                "short_description", Json.str(s, "short"), "long_description", Json.str(s, "long"),
                "type", Json.obj("_type", "product_type", "set", true),
                "inventory", inventory(stockOf(r)), "image_groups", imageGroups(r, false),
                "c_setProductVariantsId", parts, "c_color", "", "c_new", true, "c_multipleColours", false);
    }

    private static JsonObject inventory(int level) {
        return Json.obj("_type", "inventory", "ats", level, "backorderable", false, "id", "inventory_m",
                "orderable", level > 0, "preorderable", false, "stock_level", level);
    }

    /** A search hit (ProductResponse): one per variation group, representing its variants (one per size), or one per set. */
    JsonObject hit(Ref r, String currency, String site) {
        String products = "https://www.store.example/s/" + site + "/dw/shop/v22_4/products/";
        String link = products + r.id();
        List<String> ids = r.set != null ? List.of(r.id()) : sizes(r.master).stream().map(size -> variantId(r.master, r.color, size)).toList();
        JsonArray reps = new JsonArray();
        for (String id : ids) reps.add(Json.obj("_type", "product_ref", "id", id, "link", products + id));
        JsonObject o = Json.obj("_type", "product_search_hit", "product_id", r.id(), "product_name", name(r),
                "currency", currency, "price", price(r, currency), "price_max", listPrice(r, currency),
                "image", Json.obj("_type", "image", "alt", name(r), "dis_base_link", imageOf(r), "link", imageOf(r), "title", name(r)),
                "represented_product", reps.get(0).deepCopy(), "represented_products", reps,
                "link", link, "orderable", stockOf(r) > 0, "c_isPriceRange", false, "c_prfComingSoonProduct", false);
        if (r.set != null) {
            o.addProperty("hit_type", "set");
            o.addProperty("c_color", "");
            o.addProperty("c_new", true);
            return o;
        }
        JsonObject m = r.master;
        o.addProperty("hit_type", "variation_group");
        o.addProperty("c_color", Json.str(r.color, "code"));
        o.addProperty("c_masterId", Json.str(m, "id"));
        o.addProperty("c_new", Json.bool(m, "new", false));
        o.addProperty("c_multipleColours", colors(m).size() > 1);
        Json.put(o, "c_discountPercentage", discount(m));
        Json.put(o, "c_videoPLP", Json.str(m, "video"));
        if (m.has("promo")) o.add("c_productPromotions", Json.arr(Json.obj("callout_msg", Json.str(m, "promo"))));
        if (m.has("lastMonthPrice")) o.add("c_price_lastMonth", Json.obj("price", Money.round(Json.num(m, "lastMonthPrice", 0) * rate(currency))));
        JsonObject ant = Json.o(m, "anticipated");
        if (ant != null) o.add("c_price_anticipated", Json.obj("price", Money.round(Json.num(ant, "price", 0) * rate(currency)), "percentage", Json.str(ant, "percentage")));
        return o;
    }

    /** A hit of the data API's product_search (SearchProductsGenericHitsResponse). */
    JsonObject genericHit(Ref r) {
        JsonObject o = Json.obj("_type", "product", "id", r.id(), "name", Json.obj("default", name(r)),
                "c_color", r.color == null ? null : Json.str(r.color, "code"));
        o.add("image_groups", imageGroups(r, true));
        return o;
    }

    // ---- shop API product search ----

    private static final String[][] SORTS = {
            {"best-matches", "Best matches"}, {"price-low-to-high", "Price low to high"},
            {"price-high-to-low", "Price high to low"}, {"newest", "Newest"}};

    JsonObject search(Call call, String site, String currency) {
        String q = call.q("q");
        String cgid = null, colours = null, sizes = null, priceRange = null;
        for (Map.Entry<String, String> e : call.query.entrySet()) {
            if (!e.getKey().startsWith("refine")) continue;
            String v = e.getValue();
            int eq = v.indexOf('=');
            if (eq < 0) throw Fault.bad("InvalidRefinementException", "Refinement '" + v + "' has no value", "refinement", v);
            String attr = v.substring(0, eq), val = v.substring(eq + 1);
            switch (attr) {
                case "cgid": cgid = val; break;
                case "c_refinementColor": colours = val; break;
                case "c_size": sizes = val; break;
                case "price": priceRange = val; break;
                default: throw Fault.bad("InvalidRefinementException", "Unknown refinement attribute '" + attr + "'", "refinement", attr);
            }
        }
        if (cgid != null && !categories.containsKey(cgid)) {
            throw Fault.notFound("CategoryNotFoundException", "No category with id '" + cgid + "'", "categoryId", cgid);
        }
        double[] range = priceRange == null ? null : parseRange(priceRange);
        String sort = call.q("sort");
        boolean knownSort = sort == null;
        for (String[] s : SORTS) knownSort |= s[0].equals(sort);
        if (!knownSort) throw Fault.bad("InvalidSortingOptionException", "Unknown sorting option '" + sort + "'", "sort", sort);
        int start = call.qInt("start", 0);
        int count = call.qInt("count", 25);
        if (start < 0 || count < 1 || count > 200) throw Fault.bad("InvalidParameterException", "start must be >= 0 and count between 1 and 200");

        List<Ref> base = new ArrayList<>();
        for (JsonObject m : masters.values()) {
            for (JsonObject c : colors(m)) base.add(new Ref(m, c, null, null));
        }
        for (JsonObject s : sets.values()) base.add(new Ref(null, null, null, s));
        final String fq = q == null ? null : q.toLowerCase(Locale.ROOT);
        final String fcat = cgid;
        base.removeIf(r -> fq != null && !matchesText(r, fq));
        base.removeIf(r -> fcat != null && !inCategory(Json.strings(Json.a(r.set != null ? r.set : r.master, "cats")), fcat));

        Set<String> wantColours = split(colours), wantSizes = split(sizes);
        Predicate<Ref> byColour = r -> wantColours == null || (r.color != null && wantColours.contains(Json.str(r.color, "ref")));
        Predicate<Ref> bySize = r -> wantSizes == null || (r.master != null && sizeAvailable(r, wantSizes));
        Predicate<Ref> byPrice = r -> range == null || (price(r, currency) >= range[0] && price(r, currency) <= range[1]);
        List<Ref> hits = new ArrayList<>();
        for (Ref r : base) if (byColour.test(r) && bySize.test(r) && byPrice.test(r)) hits.add(r);

        // With no sort or best-matches, hits keep seed order: each master's colours in turn, then
        // the sets. The real service ranks best-matches by search relevance instead.
        switch (sort == null ? "best-matches" : sort) {
            case "price-low-to-high": hits.sort(Comparator.comparingDouble(r -> price(r, currency))); break;
            case "price-high-to-low": hits.sort(Comparator.comparingDouble((Ref r) -> price(r, currency)).reversed()); break;
            case "newest": hits.sort(Comparator.comparing((Ref r) -> !(r.set != null || Json.bool(r.master, "new", false)))); break;
            default: break;
        }

        JsonObject out = Json.obj("_v", "22.4", "_type", "product_search_result", "count", 0, "query", q == null ? "" : q,
                "selected_sorting_option", sort, "start", start, "total", hits.size());
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(hits.size(), start + count); i++) page.add(hit(hits.get(i), currency, site));
        out.addProperty("count", page.size());
        if (page.size() > 0) out.add("hits", page);
        if (start + count < hits.size()) {
            out.addProperty("next", nextLink(call, site, start + count));
        }
        if (start > 0) out.addProperty("previous", nextLink(call, site, Math.max(0, start - count)));

        // Refinements: each attribute's values come from the results filtered by every other refinement.
        JsonArray refinements = new JsonArray();
        refinements.add(categoryRefinement(base, byColour.and(bySize).and(byPrice), cgid));
        refinements.add(valueRefinement("c_refinementColor", "Colour", base, bySize.and(byPrice), r -> r.color == null ? List.of() : List.of(Json.str(r.color, "ref")), wantColours));
        refinements.add(valueRefinement("c_size", "Size", base, byColour.and(byPrice), this::availableSizes, wantSizes));
        refinements.add(priceRefinement(base, byColour.and(bySize), currency));
        out.add("refinements", refinements);
        JsonObject selected = Json.obj("cgid", cgid, "c_refinementColor", colours, "c_size", sizes, "price", priceRange);
        out.add("selected_refinements", selected);
        JsonArray sorting = new JsonArray();
        for (String[] s : SORTS) sorting.add(Json.obj("_type", "product_search_sorting_option", "id", s[0], "label", s[1]));
        out.add("sorting_options", sorting);
        if (cgid != null) {
            JsonObject cat = categories.get(cgid);
            Json.put(out, "c_bannerImageURL", Json.str(cat, "c_bannerImageURL"));
            Json.put(out, "c_bannerVideoVimeoId", Json.str(cat, "c_bannerVideoVimeoId"));
        }
        return out;
    }

    private boolean matchesText(Ref r, String q) {
        StringBuilder text = new StringBuilder(r.id()).append(' ').append(name(r));
        if (r.master != null) {
            text.append(' ').append(Json.str(r.master, "short", "")).append(' ').append(Json.str(r.color, "name")).append(' ').append(Json.str(r.color, "ref"));
            for (String c : Json.strings(Json.a(r.master, "cats"))) text.append(' ').append(Json.str(categories.get(c), "name", ""));
        }
        String hay = text.toString().toLowerCase(Locale.ROOT);
        // Matching is plain substring search. Every whitespace-separated query word must appear
        // somewhere in the lowercased joined text, with none of the stemming, synonyms or scoring
        // that a real search index applies.
        for (String word : q.trim().split("\\s+")) {
            if (!hay.contains(word)) return false;
        }
        return true;
    }

    private boolean sizeAvailable(Ref r, Set<String> want) {
        for (String s : availableSizes(r)) if (want.contains(s)) return true;
        return false;
    }

    private List<String> availableSizes(Ref r) {
        List<String> out = new ArrayList<>();
        if (r.master == null) return out;
        for (String s : sizes(r.master)) if (stock(variantId(r.master, r.color, s)) > 0) out.add(s);
        return out;
    }

    private static Set<String> split(String v) {
        if (v == null || v.isBlank()) return null;
        Set<String> out = new LinkedHashSet<>();
        for (String s : v.split("\\|")) if (!s.isBlank()) out.add(s.trim());
        return out;
    }

    static double[] parseRange(String v) {
        String s = v.trim();
        if (s.startsWith("(") && s.endsWith(")") && s.contains("..")) {
            String[] p = s.substring(1, s.length() - 1).split("\\.\\.", -1);
            try {
                double lo = p[0].isBlank() ? 0 : Double.parseDouble(p[0].trim());
                double hi = p[1].isBlank() ? Double.MAX_VALUE : Double.parseDouble(p[1].trim());
                if (lo <= hi) return new double[]{lo, hi};
            } catch (NumberFormatException ignored) {
                // answered below
            }
        }
        throw Fault.bad("InvalidRefinementException", "The price refinement must look like (min..max)", "price", v);
    }

    private JsonObject categoryRefinement(List<Ref> base, Predicate<Ref> others, String selected) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        JsonObject parent = selected == null ? rootCategory : categories.get(selected);
        for (JsonObject child : Json.objects(Json.a(parent, "categories"))) {
            String id = Json.str(child, "id");
            int n = 0;
            for (Ref r : base) {
                if (others.test(r) && inCategory(Json.strings(Json.a(r.set != null ? r.set : r.master, "cats")), id)) n++;
            }
            if (n > 0) counts.put(id, n);
        }
        JsonArray values = new JsonArray();
        counts.forEach((id, n) -> values.add(Json.obj("_type", "product_search_refinement_value", "hit_count", n, "label", Json.str(categories.get(id), "name"), "value", id)));
        return Json.obj("_type", "product_search_refinement", "attribute_id", "cgid", "label", "Category", "values", values);
    }

    /** A selected value stays among the values (hit count 0) when the other refinements leave no product with it. */
    private JsonObject valueRefinement(String attr, String label, List<Ref> base, Predicate<Ref> others, java.util.function.Function<Ref, List<String>> valuesOf, Set<String> selected) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Ref r : base) {
            if (!others.test(r)) continue;
            for (String v : valuesOf.apply(r)) counts.merge(v, 1, Integer::sum);
        }
        if (selected != null) for (String v : selected) counts.putIfAbsent(v, 0);
        JsonArray values = new JsonArray();
        counts.forEach((v, n) -> values.add(Json.obj("_type", "product_search_refinement_value", "hit_count", n,
                "label", attr.equals("c_size") ? v : Character.toUpperCase(v.charAt(0)) + v.substring(1), "value", v)));
        return Json.obj("_type", "product_search_refinement", "attribute_id", attr, "label", label, "values", values);
    }

    /**
     * The price refinement: one value, the whole range "(min..max)" in whole units that the app's slider spans; without
     * any matching product it has no values, as the app reads the first one.
     */
    private JsonObject priceRefinement(List<Ref> base, Predicate<Ref> others, String currency) {
        JsonArray values = new JsonArray();
        double lo = Double.MAX_VALUE, hi = 0;
        int n = 0;
        for (Ref r : base) {
            if (!others.test(r)) continue;
            double p = price(r, currency);
            lo = Math.min(lo, p);
            hi = Math.max(hi, p);
            n++;
        }
        if (n == 0) return Json.obj("_type", "product_search_refinement", "attribute_id", "price", "label", "Price");
        String v = "(" + fmt(Math.floor(lo)) + ".." + fmt(Math.ceil(hi)) + ")";
        values.add(Json.obj("_type", "product_search_refinement_value", "hit_count", n, "label", v, "value", v));
        return Json.obj("_type", "product_search_refinement", "attribute_id", "price", "label", "Price", "values", values);
    }

    private static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static String nextLink(Call call, String site, int start) {
        StringBuilder sb = new StringBuilder("https://www.store.example/s/" + site + "/dw/shop/v22_4/product_search?");
        boolean first = true;
        Map<String, String> q = new LinkedHashMap<>(call.query);
        q.put("start", String.valueOf(start));
        for (Map.Entry<String, String> e : q.entrySet()) {
            if (!first) sb.append('&');
            first = false;
            sb.append(java.net.URLEncoder.encode(e.getKey(), java.nio.charset.StandardCharsets.UTF_8)).append('=')
                    .append(java.net.URLEncoder.encode(e.getValue(), java.nio.charset.StandardCharsets.UTF_8));
        }
        return sb.toString();
    }
}
