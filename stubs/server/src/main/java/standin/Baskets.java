// Part of the stand-in back end for local runs and tests: baskets with recomputed totals, and the orders made from them.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Catalog.Ref;
import standin.Http.Call;
import standin.Http.Fault;
import standin.Http.Reply;
import standin.Json.Money;
import standin.State.Customer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class Baskets {
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final String[] ITEM_CUSTOM = {"c_customText", "c_customColor", "c_customColorValue", "c_customFont", "c_customFontValue"};

    private final State st;
    private final String site;
    private final String locale;

    Baskets(State st, String site, String locale) {
        this.st = st;
        this.site = site;
        this.locale = locale;
    }

    static final class Item {
        String itemId;
        Ref ref;
        int quantity;
        boolean gift;
        String colorAnalytics;
        JsonObject custom = new JsonObject();
        String optionId;
        String optionValueId;
    }

    static final class Basket {
        final String id;
        final String customerId;
        String currency;
        String locale;
        String channel;
        final String created;
        String modified;
        String email;
        final List<Item> items = new ArrayList<>();
        JsonObject billing;
        JsonObject shippingAddress;
        String shippingMethodId;
        JsonObject shipmentExtras = new JsonObject();
        final List<JsonObject> coupons = new ArrayList<>();
        String paymentMethodId;

        Basket(String id, String customerId) {
            this.id = id;
            this.customerId = customerId;
            this.created = State.now();
            this.modified = created;
        }
    }

    // ---- routes under baskets/… (all answer the whole basket) ----

    Reply handle(Call call, List<String> p) {
        Customer who = st.requireCustomer(call);
        if (p.size() == 1) {
            if (!call.method.equals("POST")) throw methodNotAllowed(call);
            Basket b = create(who, call.obj());
            return Reply.json(render(b));
        }
        Basket b = basket(who, p.get(1));
        String m = call.method;
        if (p.size() == 2) {
            switch (m) {
                case "GET": return Reply.json(render(b));
                case "DELETE": st.baskets.remove(b.id); return Reply.noContent();
                case "PATCH": patchBasket(b, call.obj()); return touch(b);
                default: throw methodNotAllowed(call);
            }
        }
        String what = p.get(2);
        switch (what) {
            case "items":
                if (p.size() == 3 && m.equals("POST")) {
                    if (!call.json().isJsonArray()) throw Fault.bad("MalformedJsonException", "A list of product items is expected");
                    for (JsonObject it : Json.objects(call.json().getAsJsonArray())) addItem(b, it);
                    return touch(b);
                }
                if (p.size() == 4) {
                    Item item = item(b, p.get(3));
                    if (m.equals("DELETE")) {
                        b.items.remove(item);
                        return touch(b);
                    }
                    if (m.equals("PATCH")) {
                        updateItem(b, item, call.obj());
                        return touch(b);
                    }
                }
                break;
            case "coupons":
                if (p.size() == 3 && m.equals("POST")) {
                    addCoupon(b, call.need(call.obj(), "code"));
                    return touch(b);
                }
                if (p.size() == 4 && m.equals("DELETE")) {
                    JsonObject c = b.coupons.stream().filter(x -> p.get(3).equals(Json.str(x, "coupon_item_id"))).findFirst()
                            .orElseThrow(() -> Fault.notFound("CouponItemNotFoundException", "No coupon item '" + p.get(3) + "' in the basket", "couponItemId", p.get(3)));
                    b.coupons.remove(c);
                    return touch(b);
                }
                break;
            case "billing_address":
                if (p.size() == 3 && m.equals("PUT")) {
                    b.billing = address(call.obj(), true);
                    if ("true".equalsIgnoreCase(call.q("use_as_shipping"))) b.shippingAddress = b.billing.deepCopy();
                    return touch(b);
                }
                break;
            case "customer":
                if (p.size() == 3 && m.equals("PUT")) {
                    String email = call.need(call.obj(), "email");
                    if (!EMAIL.matcher(email).matches()) throw Fault.bad("InvalidEmailException", "'" + email + "' is not a valid e-mail address", "email", email);
                    b.email = email;
                    return touch(b);
                }
                break;
            case "shipments":
                if (p.size() >= 4) {
                    // Only the default shipment "me" exists here. The commerce API also lets a
                    // basket add further shipments.
                    if (!"me".equals(p.get(3))) throw Fault.notFound("ShipmentNotFoundException", "No shipment '" + p.get(3) + "'", "shipmentId", p.get(3));
                    if (p.size() == 4 && m.equals("PATCH")) {
                        patchShipment(b, call.obj());
                        return touch(b);
                    }
                    if (p.size() == 5 && p.get(4).equals("shipping_address") && m.equals("PUT")) {
                        b.shippingAddress = address(call.obj(), false);
                        return touch(b);
                    }
                    if (p.size() == 5 && p.get(4).equals("shipping_methods") && m.equals("GET")) {
                        return Reply.json(shippingMethods(b));
                    }
                }
                break;
            default:
                break;
        }
        throw Fault.notFound("ResourcePathNotFoundException", "No resource " + call.method + " " + call.path);
    }

    static Fault methodNotAllowed(Call call) {
        return new Fault(405, "MethodNotAllowedException", "Method " + call.method + " is not allowed on " + call.path);
    }

    private Reply touch(Basket b) {
        b.modified = State.now();
        return Reply.json(render(b));
    }

    Basket basket(Customer who, String id) {
        Basket b = st.baskets.get(id);
        // Another customer's basket is not even admitted to exist.
        if (b == null || !b.customerId.equals(who.id)) {
            throw Fault.notFound("BasketNotFoundException", "No basket with id '" + id + "'", "basketId", id);
        }
        return b;
    }

    private Item item(Basket b, String itemId) {
        for (Item i : b.items) if (i.itemId.equals(itemId)) return i;
        throw Fault.notFound("ItemNotFoundException", "No item '" + itemId + "' in basket " + b.id, "itemId", itemId);
    }

    // ---- creation and changes ----

    Basket create(Customer who, JsonObject body) {
        Basket b = new Basket(State.randomId(12), who.id);
        b.currency = Json.str(body, "currency", "EUR");
        st.catalog.rate(b.currency);
        b.locale = Json.str(body, "c_basketLocale", locale);
        b.channel = Json.str(body, "channel_type", "storefront");
        b.email = who.guest ? null : who.email;
        JsonObject info = Json.o(body, "customer_info");
        if (info != null && Json.str(info, "email") != null) b.email = Json.str(info, "email");
        for (JsonObject pi : Json.objects(Json.a(body, "payment_instruments"))) b.paymentMethodId = Json.str(pi, "payment_method_id");
        // A whole basket sent back (createBasketFromLocal) brings its items, addresses, shipment and coupons.
        for (JsonObject it : Json.objects(Json.a(body, "product_items"))) addItem(b, it);
        if (Json.o(body, "billing_address") != null) b.billing = address(Json.o(body, "billing_address"), true);
        List<JsonObject> shipments = Json.objects(Json.a(body, "shipments"));
        if (!shipments.isEmpty()) {
            JsonObject s = shipments.get(0);
            if (Json.o(s, "shipping_address") != null) b.shippingAddress = address(Json.o(s, "shipping_address"));
            if (Json.o(s, "shipping_method") != null) patchShipment(b, s);
        }
        for (JsonObject c : Json.objects(Json.a(body, "coupon_items"))) addCoupon(b, Json.str(c, "code"));
        st.baskets.put(b.id, b);
        return b;
    }

    private void patchBasket(Basket b, JsonObject body) {
        String currency = Json.str(body, "currency");
        if (currency != null) {
            st.catalog.rate(currency);
            b.currency = currency;
        }
        if (Json.str(body, "c_basketLocale") != null) b.locale = Json.str(body, "c_basketLocale");
        for (JsonObject pi : Json.objects(Json.a(body, "payment_instruments"))) b.paymentMethodId = Json.str(pi, "payment_method_id");
    }

    void addItem(Basket b, JsonObject body) {
        String productId = Json.str(body, "product_id");
        if (productId == null || productId.isBlank()) throw Fault.bad("MissingParameterException", "product_id is required", "property", "product_id");
        int qty = (int) Json.num(body, "quantity", 1);
        if (qty < 1) throw Fault.bad("InvalidQuantityException", "The quantity must be at least 1", "productId", productId, "quantity", qty);
        Ref ref = orderable(productId);
        Item it = new Item();
        it.ref = ref;
        it.quantity = qty;
        it.gift = Json.bool(body, "gift", false);
        it.colorAnalytics = Json.str(body, "c_colorAnalytics");
        it.custom = Json.pick(body, ITEM_CUSTOM);
        // An empty custom field is left unset, as any field the app does not send.
        it.custom.entrySet().removeIf(e -> e.getValue().isJsonPrimitive() && e.getValue().getAsString().isEmpty());
        for (JsonObject o : Json.objects(Json.a(body, "option_items"))) {
            String oid = Json.str(o, "option_id"), vid = Json.str(o, "option_value_id");
            if (st.catalog.optionPrice(ref, oid, vid, b.currency) == null) {
                throw Fault.bad("InvalidProductOptionException", "Product " + productId + " has no option " + oid + "/" + vid, "productId", productId);
            }
            it.optionId = oid;
            it.optionValueId = vid;
        }
        // The same product with the same personalisation adds to the existing line.
        for (Item other : b.items) {
            if (other.ref.id().equals(ref.id()) && other.custom.equals(it.custom) && java.util.Objects.equals(other.optionValueId, it.optionValueId)) {
                checkStock(ref, other.quantity + qty);
                other.quantity += qty;
                return;
            }
        }
        checkStock(ref, qty);
        it.itemId = "item" + (st.nextItemNo++);
        b.items.add(it);
    }

    private void updateItem(Basket b, Item item, JsonObject body) {
        int qty = (int) Json.num(body, "quantity", item.quantity);
        if (qty < 0) throw Fault.bad("InvalidQuantityException", "The quantity must not be negative", "productId", item.ref.id(), "quantity", qty);
        if (qty == 0) {
            b.items.remove(item);
            return;
        }
        String productId = Json.str(body, "product_id");
        Ref ref = productId == null || productId.equals(item.ref.id()) ? item.ref : orderable(productId);
        if (ref.master != null && item.ref.master != null && ref.master != item.ref.master) {
            throw Fault.bad("InvalidProductItemException", "A line can only change to a variant of the same product", "productId", productId);
        }
        checkStock(ref, qty);
        item.ref = ref;
        item.quantity = qty;
        if (body.has("gift")) item.gift = Json.bool(body, "gift", false);
        String customText = Json.str(body, "c_customText", "");
        if (body.has("c_customText")) Json.put(item.custom, "c_customText", customText.isEmpty() ? null : customText);
        if (body.has("c_colorAnalytics")) item.colorAnalytics = Json.str(body, "c_colorAnalytics");
    }

    /** Only variants (a colour and a size) can be bought. */
    private Ref orderable(String productId) {
        Ref ref = st.catalog.find(productId);
        if (ref == null) throw Fault.bad("ProductNotFoundException", "No product with id '" + productId + "'", "productId", productId);
        if (!ref.isVariant()) throw Fault.bad("ProductItemNotAvailableException", "Product '" + productId + "' is not a variant and cannot be added", "productId", productId);
        return ref;
    }

    private void checkStock(Ref ref, int qty) {
        int have = st.catalog.stock(ref.id());
        if (have < qty) {
            throw Fault.bad("ProductItemNotAvailableException", "Only " + have + " unit(s) of product " + ref.id() + " are available", "productId", ref.id(), "available", have);
        }
    }

    private void addCoupon(Basket b, String code) {
        JsonObject coupon = coupon(code);
        if (coupon == null) throw Fault.bad("InvalidCouponCodeException", "The coupon code '" + code + "' is not valid", "couponCode", code == null ? "" : code);
        for (JsonObject c : b.coupons) {
            if (Json.str(c, "code").equalsIgnoreCase(code)) throw Fault.bad("DuplicateCouponCodeException", "The coupon code '" + code + "' is already in the basket", "couponCode", code);
        }
        b.coupons.add(Json.obj("code", Json.str(coupon, "code"), "coupon_item_id", "cpn" + (st.nextItemNo++)));
    }

    private JsonObject coupon(String code) {
        for (JsonObject c : Json.objects(Json.a(st.seed, "coupons"))) {
            if (code != null && Json.str(c, "code").equalsIgnoreCase(code.trim())) return c;
        }
        return null;
    }

    private static final String[] ADDRESS_REQUIRED = {"first_name", "last_name", "address1", "city", "postal_code", "country_code"};

    private static String missing(JsonObject a) {
        for (String k : ADDRESS_REQUIRED) {
            String v = Json.str(a, k);
            if (v == null || v.isBlank()) return k;
        }
        return null;
    }

    private JsonObject address(JsonObject in, boolean billing) {
        String k = missing(in);
        if (k != null) throw Fault.bad("InvalidAddressException", "The address field '" + k + "' is required", "property", k);
        return address(in);
    }

    /** A shipment's address may be partial while the basket is filled (a method chosen before the address): it is checked when the order is placed. */
    private JsonObject address(JsonObject in) {
        JsonObject a = Json.pick(in, "address1", "address2", "city", "country_code", "first_name", "last_name", "phone", "postal_code", "c_dni", "c_isStore");
        if (Json.str(in, "country_code") != null) a.addProperty("country_code", Json.str(in, "country_code").toUpperCase());
        a.addProperty("_type", "order_address");
        if (Json.str(in, "first_name") != null) a.addProperty("full_name", Json.str(in, "first_name") + " " + Json.str(in, "last_name"));
        a.addProperty("id", State.randomId(9));
        return a;
    }

    private void patchShipment(Basket b, JsonObject body) {
        JsonObject addr = Json.o(body, "shipping_address");
        if (addr != null) b.shippingAddress = address(addr);
        JsonObject method = Json.o(body, "shipping_method");
        if (method != null) {
            String id = Json.str(method, "id");
            JsonObject m = method(id);
            if (m == null) throw Fault.bad("InvalidShippingMethodIdException", "No shipping method '" + id + "'", "shippingMethodId", String.valueOf(id));
            String carrier = Json.str(m, "c_carrierType");
            String storeId = Json.str(body, "c_fromStoreId");
            String pickupId = Json.str(body, "c_fromPickupID");
            if ("storePickup".equals(carrier) && (storeId == null || store(storeId) == null)) {
                throw Fault.bad("InvalidStoreException", "Store pickup needs a known c_fromStoreId", "storeId", String.valueOf(storeId));
            }
            if ("pudo".equals(carrier) && (pickupId == null || pickupPoint(pickupId) == null)) {
                throw Fault.bad("InvalidPickupPointException", "Pick-up point delivery needs a known c_fromPickupID", "pickupId", String.valueOf(pickupId));
            }
            b.shippingMethodId = id;
            b.shipmentExtras = Json.pick(body, "c_fromStoreId", "c_fromPickupID", "c_fromCarrierID");
            // An attribute set to an empty string is cleared, as the commerce API does.
            b.shipmentExtras.entrySet().removeIf(e -> e.getValue().isJsonPrimitive() && e.getValue().getAsString().isEmpty());
        }
    }

    JsonObject method(String id) {
        for (JsonObject m : Json.objects(Json.a(st.seed, "shippingMethods"))) {
            if (Json.str(m, "id").equals(id)) return m;
        }
        return null;
    }

    JsonObject store(String id) {
        for (JsonObject s : Json.objects(Json.a(st.seed, "stores"))) {
            if (Json.str(s, "id").equals(id)) return s;
        }
        return null;
    }

    private JsonObject pickupPoint(String key) {
        for (JsonObject s : st.objects("PUDO")) {
            if (Json.str(s, "key_value_string").equals(key)) return s;
        }
        return null;
    }

    // ---- totals ----

    private static final class Totals {
        double sub;
        double discount;
        double product;
        Double shipping;
        double order;
        double vat;
        final List<Double> adjustments = new ArrayList<>();
        final List<String> applied = new ArrayList<>();
        boolean freeShipping;
    }

    private double unit(Basket b, Item i) {
        double u = st.catalog.price(i.ref, b.currency);
        if (i.optionId != null) u += st.catalog.optionPrice(i.ref, i.optionId, i.optionValueId, b.currency);
        return Money.round(u);
    }

    private double vatRate(Basket b) {
        String country = b.shippingAddress != null ? Json.str(b.shippingAddress, "country_code")
                : b.locale != null && b.locale.length() >= 5 ? b.locale.substring(b.locale.length() - 2) : "ES";
        return Json.num(Json.o(st.seed, "vat"), country, 0.21);
    }

    private Totals totals(Basket b) {
        Totals t = new Totals();
        double rate = st.catalog.rate(b.currency);
        for (Item i : b.items) t.sub += unit(b, i) * i.quantity;
        t.sub = Money.round(t.sub);
        for (JsonObject c : b.coupons) {
            JsonObject def = coupon(Json.str(c, "code"));
            if (def == null) continue;
            double off = 0;
            boolean applies = t.sub >= Json.num(def, "minimum", 0) * rate && !b.items.isEmpty();
            if (applies && def.has("percent")) off = Money.round(t.sub * Json.num(def, "percent", 0) / 100.0);
            if (applies && def.has("amount")) off = Money.round(Math.min(t.sub - t.discount, Json.num(def, "amount", 0) * rate));
            if (applies && Json.bool(def, "freeShipping", false)) t.freeShipping = true;
            if (applies) t.applied.add(Json.str(c, "coupon_item_id"));
            if (off > 0) {
                t.discount += off;
                t.adjustments.add(-off);
            }
        }
        t.product = Money.round(Math.max(0, t.sub - t.discount));
        if (b.shippingMethodId != null) t.shipping = shippingPrice(b, method(b.shippingMethodId), t);
        t.order = Money.round(t.product + (t.shipping == null ? 0 : t.shipping));
        t.vat = vatRate(b);
        return t;
    }

    private double shippingPrice(Basket b, JsonObject m, Totals t) {
        double rate = st.catalog.rate(b.currency);
        if (t.freeShipping) return 0;
        if (m.has("c_freeShippingThreshold") && t.product >= Json.num(m, "c_freeShippingThreshold", 0) * rate) return 0;
        return Money.round(Json.num(m, "price", 0) * rate);
    }

    static double tax(double gross, double vat) {
        return Money.round(gross - gross / (1 + vat));
    }

    JsonObject shippingMethods(Basket b) {
        Totals t = totals(b);
        double rate = st.catalog.rate(b.currency);
        JsonArray list = new JsonArray();
        for (JsonObject m : Json.objects(Json.a(st.seed, "shippingMethods"))) list.add(methodJson(m, shippingPrice(b, m, t), rate));
        // The default method id is always "standard" here, whatever the seed lists. The commerce
        // API reports the site's own default.
        return Json.obj("_v", "22.4", "_type", "shipping_method_result", "applicable_shipping_methods", list, "default_shipping_method_id", "standard");
    }

    private static JsonObject methodJson(JsonObject m, double price, double rate) {
        JsonObject o = m.deepCopy();
        o.addProperty("_type", "shipping_method");
        o.addProperty("price", price);
        if (m.has("c_freeShippingThreshold")) o.addProperty("c_freeShippingThreshold", Money.round(Json.num(m, "c_freeShippingThreshold", 0) * rate));
        return o;
    }

    // ---- rendering (CustomerBasketResponse) ----

    JsonObject render(Basket b) {
        Totals t = totals(b);
        Customer owner = st.customers.get(b.customerId);
        // Links are built on a fixed example host here, not on the host that served the call as in
        // the commerce API.
        String base = "https://www.store.example/s/" + site + "/dw/shop/v22_4/baskets/" + b.id;
        JsonObject o = Json.obj("_v", "22.4", "_type", "basket", "_resource_state", State.sha256(b.id + b.modified).substring(0, 16),
                "agent_basket", false, "basket_id", b.id, "channel_type", b.channel, "creation_date", b.created, "last_modified", b.modified,
                "currency", b.currency, "c_basketLocale", b.locale, "c_vatIncluded", true, "taxation", "gross");
        o.add("_flash", flash(b));
        JsonObject info = Json.obj("_type", "customer_info", "customer_id", b.customerId, "email", b.email,
                "customer_no", owner == null ? null : owner.no);
        o.add("customer_info", info);
        if (b.billing != null) o.add("billing_address", b.billing.deepCopy());
        JsonArray items = new JsonArray();
        for (Item i : b.items) items.add(itemJson(b, i, t));
        o.add("product_items", items);
        if (!b.coupons.isEmpty()) {
            JsonArray coupons = new JsonArray();
            for (JsonObject c : b.coupons) {
                boolean applied = t.applied.contains(Json.str(c, "coupon_item_id"));
                coupons.add(Json.obj("_type", "coupon_item", "code", Json.str(c, "code"), "coupon_item_id", Json.str(c, "coupon_item_id"),
                        "status_code", applied ? "applied" : "no_applicable_promotion", "valid", true));
            }
            o.add("coupon_items", coupons);
        }
        if (!t.adjustments.isEmpty()) {
            JsonArray adj = new JsonArray();
            int n = 1;
            for (double d : t.adjustments) adj.add(Json.obj("_type", "price_adjustment", "price", d, "price_adjustment_id", b.id + "-adj" + n++, "item_text", "Coupon"));
            o.add("order_price_adjustments", adj);
        }
        double productTax = tax(t.product, t.vat);
        double shipTax = t.shipping == null ? 0 : tax(t.shipping, t.vat);
        o.addProperty("product_sub_total", t.sub);
        o.addProperty("product_total", t.product);
        Json.put(o, "shipping_total", t.shipping);
        o.addProperty("order_total", t.order);
        o.addProperty("merchandize_total_tax", tax(t.sub, t.vat));
        o.addProperty("adjusted_merchandize_total_tax", productTax);
        o.addProperty("shipping_total_tax", shipTax);
        o.addProperty("adjusted_shipping_total_tax", shipTax);
        o.addProperty("tax_total", Money.round(productTax + shipTax));
        o.add("notes", Json.obj("_type", "simple_link", "link", base + "/notes"));
        JsonArray pis = new JsonArray();
        if (b.paymentMethodId != null) {
            pis.add(Json.obj("_type", "order_payment_instrument", "amount", t.order, "payment_instrument_id", b.id + "-pi", "payment_method_id", b.paymentMethodId));
        }
        o.add("payment_instruments", pis);
        JsonObject shipment = Json.obj("_type", "shipment", "shipment_id", "me", "shipment_no", b.id + "-1", "gift", false, "shipping_status", "not_shipped",
                "product_sub_total", t.sub, "product_total", t.product, "merchandize_total_tax", tax(t.sub, t.vat), "adjusted_merchandize_total_tax", productTax,
                "shipping_total", t.shipping, "shipping_total_tax", shipTax, "adjusted_shipping_total_tax", shipTax,
                "tax_total", Money.round(productTax + shipTax), "shipment_total", t.order);
        if (b.shippingAddress != null) shipment.add("shipping_address", b.shippingAddress.deepCopy());
        JsonArray shippingItems = new JsonArray();
        if (b.shippingMethodId != null) {
            JsonObject m = method(b.shippingMethodId);
            shipment.add("shipping_method", methodJson(m, t.shipping, st.catalog.rate(b.currency)));
            for (Map.Entry<String, JsonElement> e : b.shipmentExtras.entrySet()) shipment.add(e.getKey(), e.getValue().deepCopy());
            shippingItems.add(Json.obj("_type", "shipping_item", "adjusted_tax", shipTax, "base_price", Money.round(Json.num(m, "price", 0) * st.catalog.rate(b.currency)),
                    "item_id", b.id + "-ship", "item_text", "Shipping", "price", t.shipping, "price_after_item_discount", t.shipping,
                    "shipment_id", "me", "tax", shipTax, "tax_basis", t.shipping, "tax_class_id", "standard", "tax_rate", t.vat));
        }
        o.add("shipments", Json.arr(shipment));
        o.add("shipping_items", shippingItems);
        return o;
    }

    private JsonArray flash(Basket b) {
        JsonArray f = new JsonArray();
        if (b.email == null) f.add(flashItem("CustomerEmailRequired", "The basket has no customer e-mail.", "$.customer_info.email"));
        if (b.billing == null) f.add(flashItem("BillingAddressRequired", "The basket has no billing address.", "$.billing_address"));
        if (b.shippingAddress == null || missing(b.shippingAddress) != null) f.add(flashItem("ShippingAddressRequired", "The shipment has no shipping address.", "$.shipments[0].shipping_address"));
        if (b.shippingMethodId == null) f.add(flashItem("ShippingMethodRequired", "The shipment has no shipping method.", "$.shipments[0].shipping_method"));
        if (b.paymentMethodId == null) f.add(flashItem("PaymentMethodRequired", "The basket has no payment method.", "$.payment_instruments"));
        return f;
    }

    private static JsonObject flashItem(String type, String message, String path) {
        return Json.obj("_type", "flash", "type", type, "message", message, "path", path);
    }

    private JsonObject itemJson(Basket b, Item i, Totals t) {
        double unit = unit(b, i);
        double line = Money.round(unit * i.quantity);
        Double list = st.catalog.listPrice(i.ref, b.currency);
        int stock = st.catalog.stock(i.ref.id());
        boolean available = stock >= i.quantity;
        double share = t.sub == 0 ? 0 : line / t.sub * t.product;
        JsonObject o = Json.obj("_type", "product_item", "item_id", i.itemId, "product_id", i.ref.id(), "product_name", st.catalog.name(i.ref),
                "item_text", st.catalog.name(i.ref), "quantity", i.quantity, "base_price", unit, "price", line,
                "price_after_item_discount", line, "price_after_order_discount", Money.round(share),
                "tax", tax(line, t.vat), "tax_basis", line, "tax_class_id", "standard", "tax_rate", t.vat, "shipment_id", "me",
                "gift", i.gift, "c_colorAnalytics", i.colorAnalytics, "c_masterId", i.ref.master == null ? null : Json.str(i.ref.master, "id"),
                "c_standardPrice", list == null ? null : Money.round(list * i.quantity), "c_isAvailable", available,
                "c_availabilityReason", available ? null : stock == 0 ? "outOfStock" : "notEnoughStock");
        for (Map.Entry<String, JsonElement> e : i.custom.entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
        if (i.optionId != null) {
            double op = st.catalog.optionPrice(i.ref, i.optionId, i.optionValueId, b.currency);
            o.add("option_items", Json.arr(Json.obj("_type", "option_item", "option_id", i.optionId, "option_value_id", i.optionValueId,
                    "item_text", "Personalisation", "quantity", i.quantity, "price", Money.round(op * i.quantity),
                    "price_after_item_discount", Money.round(op * i.quantity))));
        }
        return o;
    }

    // ---- orders ----

    JsonObject submit(Customer who, String basketId) {
        Basket b = basket(who, basketId);
        if (b.items.isEmpty()) throw Fault.bad("EmptyBasketException", "The basket has no product items", "basketId", b.id);
        JsonArray flash = flash(b);
        for (JsonElement f : flash) {
            String type = Json.str(f.getAsJsonObject(), "type");
            if (!"PaymentMethodRequired".equals(type)) {
                throw Fault.bad("BasketNotCompleteException", Json.str(f.getAsJsonObject(), "message"), "basketId", b.id, "missing", type);
            }
        }
        for (Item i : b.items) checkStock(i.ref, i.quantity);
        JsonObject order = render(b);
        for (Item i : b.items) st.catalog.take(i.ref.id(), i.quantity);
        String no = String.format("%08d", st.nextOrderNo++);
        String created = State.now();
        order.remove("_flash");
        order.remove("basket_id");
        order.remove("_resource_state");
        order.addProperty("_type", "order");
        order.addProperty("order_no", no);
        order.addProperty("order_token", State.randomId(24));
        order.addProperty("creation_date", created);
        order.addProperty("status", "created");
        order.addProperty("confirmation_status", "not_confirmed");
        order.addProperty("payment_status", "not_paid");
        order.addProperty("shipping_status", "not_shipped");
        order.addProperty("export_status", "not_exported");
        order.addProperty("site_id", site);
        order.addProperty("c_paymentMethodName", b.paymentMethodId == null ? "Adyen" : b.paymentMethodId);
        JsonObject info = order.getAsJsonObject("customer_info");
        String name = who.guest ? Json.str(b.billing, "full_name") : (who.first() + " " + who.last()).trim();
        info.addProperty("customer_name", name);
        setStatus(order, "Pending");
        if (order.getAsJsonArray("payment_instruments").size() == 0) {
            order.add("payment_instruments", Json.arr(Json.obj("_type", "order_payment_instrument", "amount", Json.num(order, "order_total", 0),
                    "payment_instrument_id", no + "-pi", "payment_method_id", "AdyenComponent")));
        }
        order.addProperty("c_owner", who.id);
        st.orders.put(no, order);
        st.baskets.remove(b.id);
        return order;
    }

    /** Sets c_parfoisOrderStatus and appends it to the status history string the app reads. */
    static void setStatus(JsonObject order, String status) {
        String prev = Json.str(order, "c_parfoisOrderStatus");
        JsonArray history = order.has("c_parfoisOrderStatusDates") ? Json.parse(Json.str(order, "c_parfoisOrderStatusDates")).getAsJsonArray() : new JsonArray();
        for (JsonObject h : Json.objects(history)) h.addProperty("active", "false");
        history.add(Json.obj("status", status, "date", State.now(), "active", "true", "prevOrderStatus", prev));
        order.addProperty("c_parfoisOrderStatusDates", Json.text(history));
        order.addProperty("c_parfoisOrderStatus", status);
    }

    /** The order as the app reads it: internal fields left out. */
    static JsonObject orderJson(JsonObject order) {
        JsonObject o = order.deepCopy();
        o.remove("c_owner");
        return o;
    }
}
