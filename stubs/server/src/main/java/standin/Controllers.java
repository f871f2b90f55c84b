// Part of the stand-in back end for local runs and tests: the storefront controllers under /on/demandware.store/ and the pay page.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import standin.Http.Call;
import standin.Http.Fault;
import standin.Http.Reply;
import standin.Json.Money;
import standin.State.Customer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class Controllers {
    static final int TICKET_OK = 0;
    static final int TICKET_ERROR = 1;
    static final int TICKET_ALREADY_ASSIGNED = 2;
    static final int TICKET_NOT_FOUND = 3;

    private final State st;
    private final Call call;
    private final String site;
    private final String locale;

    Controllers(State st, Call call, String site, String locale) {
        this.st = st;
        this.call = call;
        this.site = site;
        this.locale = locale;
    }

    Reply handle(String action) {
        ShopApi.checkSite(st, site);
        boolean post = call.method.equals("POST");
        switch (action) {
            case "Stores-FindStoresGeoApp": return findStores();
            case "COShipping-CheckDNIMandatory": return dniMandatory();
            case "Order-OrderInvoiceDownload": return invoice();
            default: break;
        }
        if (!post) throw Baskets.methodNotAllowed(call);
        switch (action) {
            case "ParfoisErp-AddTicketsUser": return Reply.json(assignTicket(true));
            case "ParfoisErp-RemoveTicketsUser": return Reply.json(assignTicket(false));
            case "ParfoisErp-GetTicketsUser": return tickets();
            case "PaymentGateway-MakePayment": return gatewayMakePayment();
            case "PaymentGateway-StatusPayment": return gatewayStatus();
            case "AppPaymentProcess-GetAdyenComponentConfig": return dropinConfig();
            case "AppPaymentProcess-MakePayment": return dropinPayment(false);
            case "AppPaymentProcess-PaymentDetails": return dropinPayment(true);
            case "AppPaymentProcess-CancelOrder": return cancelOrder();
            case "Account-CheckTokenValidity": return checkToken();
            case "Account-ChangePassword": return changePassword();
            case "Account-NotifyDeleteCustomer": return notifyDelete();
            default: throw Fault.notFound("ControllerNotFoundException", "No controller '" + action + "'", "controller", action);
        }
    }

    // ---- stores near a point ----

    private Reply findStores() {
        double lat = coordinate("latitude", 90), lon = coordinate("longitude", 180);
        int count = call.qInt("count", 10);
        double radius = call.q("maxdistance") != null ? coordinate("maxdistance", 20000) : call.q("radius") != null ? coordinate("radius", 20000) : 1000;
        if (count < 1) throw Fault.bad("InvalidParameterException", "count must be at least 1", "count", count);
        List<Object[]> near = new ArrayList<>();
        for (JsonObject s : Json.objects(Json.a(st.seed, "stores"))) {
            double d = distanceKm(lat, lon, Json.num(s, "latitude", 0), Json.num(s, "longitude", 0));
            if (d <= radius) near.add(new Object[]{d, s});
        }
        near.sort(Comparator.comparingDouble(o -> (Double) o[0]));
        JsonArray data = new JsonArray();
        for (int i = 0; i < Math.min(count, near.size()); i++) data.add(ShopApi.storeJson((JsonObject) near.get(i)[1], (Double) near.get(i)[0]));
        return Reply.json(Json.obj("count", data.size(), "total", near.size(), "data", data));
    }

    private double coordinate(String name, double max) {
        String v = call.q(name);
        if (v == null) throw Fault.bad("MissingParameterException", "The parameter '" + name + "' is required", "parameter", name);
        try {
            double d = Double.parseDouble(v.trim());
            if (Math.abs(d) > max) throw new NumberFormatException();
            return d;
        } catch (NumberFormatException e) {
            throw Fault.bad("InvalidParameterException", "The parameter '" + name + "' is not valid", "parameter", name);
        }
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- the fiscal-code rule ----

    /** A fiscal number is needed for the Spanish territories outside the EU VAT area and the Portuguese islands. */
    private Reply dniMandatory() {
        String pc = call.q("postalCode");
        if (pc == null || pc.isBlank()) return Reply.json(Json.obj("mandatory", false, "status", "KO"));
        String digits = pc.replaceAll("[^0-9]", "");
        String country = locale.length() >= 5 ? locale.substring(locale.length() - 2).toUpperCase(Locale.ROOT) : "ES";
        boolean mandatory;
        if (country.equals("PT")) {
            if (digits.length() != 7) return Reply.json(Json.obj("mandatory", false, "status", "KO"));
            mandatory = digits.startsWith("9");
        } else if (country.equals("ES")) {
            if (digits.length() != 5) return Reply.json(Json.obj("mandatory", false, "status", "KO"));
            mandatory = List.of("35", "38", "51", "52").contains(digits.substring(0, 2));
        } else {
            mandatory = false;
        }
        return Reply.json(Json.obj("mandatory", mandatory, "status", "OK"));
    }

    // ---- store tickets ----

    private JsonObject assignTicket(boolean add) {
        JsonObject body = call.obj();
        String customerNo = Json.str(body, "customerId");
        String barcode = Json.str(body, "barcode");
        if (customerNo == null || customerNo.isBlank() || barcode == null || barcode.isBlank()) {
            return ticketResult(TICKET_ERROR, "customerId and barcode are required");
        }
        if (st.byNo(customerNo) == null) return ticketResult(TICKET_ERROR, "Unknown customer " + customerNo);
        JsonObject t = st.tickets.get(barcode.trim());
        if (t == null) return ticketResult(TICKET_NOT_FOUND, "Ticket " + barcode + " not found");
        String owner = Json.str(t, "assignedTo");
        if (add) {
            if (owner != null) return ticketResult(TICKET_ALREADY_ASSIGNED, "Ticket " + barcode + " is already assigned");
            t.addProperty("assignedTo", customerNo);
            return ticketResult(TICKET_OK, "");
        }
        if (!customerNo.equals(owner)) return ticketResult(TICKET_ALREADY_ASSIGNED, "Ticket " + barcode + " is not assigned to this customer");
        t.remove("assignedTo");
        return ticketResult(TICKET_OK, "");
    }

    private static JsonObject ticketResult(int code, String message) {
        return Json.obj("ERROR_CODE", code, "ERROR_MESSAGE", message);
    }

    private Reply tickets() {
        JsonObject body = call.obj();
        String customerNo = call.need(body, "customerId");
        String from = ticketDate(Json.str(body, "dateInit")), to = ticketDate(Json.str(body, "dateEnd"));
        JsonArray out = new JsonArray();
        for (JsonObject t : st.tickets.values()) {
            if (!customerNo.equals(Json.str(t, "assignedTo"))) continue;
            String date = Json.str(t, "DATE");
            if (from != null && date.compareTo(from) < 0 || to != null && date.compareTo(to) > 0) continue;
            out.add(ticketJson(t));
        }
        return Reply.json(out);
    }

    /** Accepts yyyyMMdd or dd-MM-yyyy and answers yyyyMMdd. */
    private static String ticketDate(String v) {
        if (v == null || v.isBlank()) return null;
        for (String pattern : new String[]{"yyyyMMdd", "dd-MM-yyyy", "yyyy-MM-dd"}) {
            SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.ROOT);
            in.setLenient(false);
            try {
                if (v.trim().length() == pattern.length()) return new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(in.parse(v.trim()));
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        throw Fault.bad("InvalidParameterException", "Unreadable date '" + v + "'", "date", v);
    }

    private JsonObject ticketJson(JsonObject t) {
        JsonObject store = new Baskets(st, site, locale).store(Json.str(t, "STORE_CODE"));
        double vat = Json.num(Json.o(st.seed, "vat"), store == null ? "ES" : Json.str(store, "country_code"), 0.21);
        double total = 0;
        JsonArray lines = new JsonArray();
        for (JsonObject l : Json.objects(Json.a(t, "lines"))) {
            total += Json.num(l, "TOTAL_LINE_WITH_VAT", 0);
            lines.add(l.deepCopy());
        }
        total = Money.round(total);
        double tax = Baskets.tax(total, vat);
        JsonObject o = Json.pick(t, "TICKET", "DATE_HOUR", "CLIENT_NAME", "CLIENT_TAX_NUMBER", "CURRENCY", "STORE_CODE", "NUMSERIE", "NUMFACTURA", "DATE");
        o.addProperty("STORE_NAME", store == null ? "" : Json.str(store, "name"));
        o.addProperty("TOTAL_TICKET_WITH_VAT", total);
        o.addProperty("TOTAL_TICKET_VAT", tax);
        o.addProperty("TOTAL_TICKET_WITHOUT_VAT", Money.round(total - tax));
        o.addProperty("ONL_CUSTOMERID", Json.str(t, "assignedTo"));
        o.add("TICKET_DETAILS", lines);
        return o;
    }

    // ---- orders and payment ----

    private JsonObject order(String no, String token) {
        if (no == null || no.isBlank()) throw Fault.bad("MissingParameterException", "order_no is required", "property", "order_no");
        JsonObject o = st.orders.get(no.trim());
        if (o == null) throw Fault.notFound("OrderNotFoundException", "No order '" + no + "'", "orderNo", no);
        if (token == null || !token.equals(Json.str(o, "order_token"))) {
            throw new Fault(403, "InvalidOrderTokenException", "The order token does not match order " + no, "orderNo", no);
        }
        return o;
    }

    private static boolean paid(JsonObject order) {
        return "paid".equals(Json.str(order, "payment_status"));
    }

    private static void requireOpen(JsonObject order) {
        if (!"created".equals(Json.str(order, "status"))) {
            throw Fault.bad("OrderNotOpenException", "Order " + Json.str(order, "order_no") + " is " + Json.str(order, "status"), "orderNo", Json.str(order, "order_no"));
        }
    }

    /** Asks the payment authoriser; refused unless test code has set one that authorises. */
    private boolean authorise(JsonObject order) {
        StandInServer.PaymentAuthoriser a = StandInServer.paymentAuthoriser;
        return a != null && a.authorise(Json.str(order, "order_no"), Json.num(order, "order_total", 0));
    }

    void markPaid(JsonObject order, String method) {
        order.addProperty("payment_status", "paid");
        order.addProperty("confirmation_status", "confirmed");
        order.addProperty("status", "new");
        order.addProperty("c_paymentMethodName", method);
        order.add("c_adyenPaymentMethodInfo", Json.obj("name", method, "imageURL", "https://www.store.example/on/demandware.static/-/Sites/default/payment/" + method.toLowerCase(Locale.ROOT).replace(' ', '-') + ".png"));
        // The app reads the invoice itself here, as Base64 PDF data.
        order.addProperty("c_invoicePdf", Base64.getEncoder().encodeToString(invoicePdf(order)));
        Baskets.setStatus(order, "Confirmed");
    }

    private JsonObject adyenResult(JsonObject order, boolean authorised) {
        JsonObject r = Json.obj("resultCode", authorised ? "Authorised" : "Refused",
                "pspReference", "PSP" + State.randomId(9).toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]", "7"),
                "merchantReference", Json.str(order, "order_no"),
                "amount", Json.obj("value", Math.round(Json.num(order, "order_total", 0) * 100), "currency", Json.str(order, "currency")));
        if (!authorised) r.addProperty("refusalReasonCode", 2);
        return r;
    }

    private Reply dropinConfig() {
        JsonObject body = call.obj();
        String currency = call.need(body, "basket_currency");
        st.catalog.rate(currency);
        double total = Json.num(body, "basket_total", -1);
        if (total < 0) throw Fault.bad("MissingParameterException", "basket_total is required", "property", "basket_total");
        String country = locale.length() >= 5 ? locale.substring(locale.length() - 2) : "ES";
        JsonObject amount = Json.obj("value", Math.round(total * 100), "currency", currency);
        List<String> brands = List.of("visa", "mc", "amex", "maestro");
        JsonObject methods = Json.obj("paymentMethods", Json.arr(
                Json.obj("type", "scheme", "name", "Credit Card", "brands", brands),
                Json.obj("type", "paypal", "name", "PayPal"),
                Json.obj("type", "googlepay", "name", "Google Pay", "configuration", Json.obj("merchantId", "STANDIN", "gatewayMerchantId", "StandInShop"))));
        return Reply.json(Json.obj("paymentMethodsResponse", methods, "clientKey", "test_STANDIN0000000000000000000000", "locale", locale.replace('_', '-'),
                "environment", "test", "setStatusAutomatically", true,
                "card", Json.obj("hasHolderName", true, "holderNameRequired", true, "enableStoreDetails", false, "hideCVC", false, "positionHolderNameOnTop", true, "brands", brands),
                "paypal", Json.obj("environment", "test", "countryCode", country, "amount", amount),
                "paywithgoogle", Json.obj("environment", "test", "amount", amount.deepCopy(), "countryCode", country)));
    }

    private Reply dropinPayment(boolean details) {
        JsonObject body = call.obj();
        JsonObject order = order(Json.str(body, "order_no"), Json.str(body, "order_token"));
        if (Json.o(body, "dropin_statedata") == null) throw Fault.bad("MissingParameterException", "dropin_statedata is required", "property", "dropin_statedata");
        if (details && paid(order)) return Reply.json(Json.obj("adyenResult", adyenResult(order, true)));
        requireOpen(order);
        boolean ok = authorise(order);
        if (ok) {
            JsonObject pm = Json.o(Json.o(body, "dropin_statedata"), "paymentMethod");
            String type = Json.str(pm, "type", Json.str(body, "dropin_cardtypeselected", "scheme"));
            markPaid(order, "scheme".equals(type) ? "Credit Card" : type);
        } else {
            // A refused payment fails the order, as the payment back end does: it is cancelled and its stock returned.
            cancel(order);
        }
        return Reply.json(Json.obj("adyenResult", adyenResult(order, ok)));
    }

    private Reply cancelOrder() {
        JsonObject body = call.obj();
        JsonObject order = order(Json.str(body, "order_no"), Json.str(body, "order_token"));
        if (!"created".equals(Json.str(order, "status")) || paid(order)) return Reply.json(Json.obj("success", false));
        cancel(order);
        return Reply.json(Json.obj("success", true));
    }

    private void cancel(JsonObject order) {
        order.addProperty("status", "cancelled");
        Baskets.setStatus(order, "Cancelled");
        for (JsonObject item : Json.objects(Json.a(order, "product_items"))) {
            st.catalog.take(Json.str(item, "product_id"), -(int) Json.num(item, "quantity", 0));
        }
    }

    private Reply gatewayMakePayment() {
        JsonObject body = call.obj();
        JsonObject order = order(Json.str(body, "order_no"), Json.str(body, "order_token"));
        String returnUrl = call.need(body, "returnUrl");
        requireOpen(order);
        String link = "PL" + State.randomId(12).replaceAll("[^A-Za-z0-9]", "x");
        st.paymentLinks.put(link, Json.str(order, "order_no"));
        order.addProperty("c_paymentLinkReturnUrl", returnUrl);
        String url = "https://" + call.authority + "/standin/pay/" + link;
        return Reply.json(Json.obj("status", "success", "response", Json.text(Json.obj("id", link, "url", url, "status", "active",
                "amount", Json.obj("value", Math.round(Json.num(order, "order_total", 0) * 100), "currency", Json.str(order, "currency"))))));
    }

    private Reply gatewayStatus() {
        JsonObject body = call.obj();
        String link = call.need(body, "payment_link_id");
        String no = st.paymentLinks.get(link);
        if (no == null) throw Fault.notFound("PaymentLinkNotFoundException", "No payment link '" + link + "'", "paymentLinkId", link);
        JsonObject order = st.orders.get(no);
        if (Json.str(body, "order_no") != null && !no.equals(Json.str(body, "order_no"))) {
            throw Fault.bad("InvalidParameterException", "The payment link belongs to another order", "orderNo", Json.str(body, "order_no"));
        }
        JsonArray items = new JsonArray();
        for (JsonObject i : Json.objects(Json.a(order, "product_items"))) {
            items.add(Json.obj("item_id", Json.str(i, "product_id"), "item_name", Json.str(i, "product_name"), "item_variant", Json.str(i, "product_id"),
                    "price", Json.num(i, "price_after_item_discount", 0), "quantity", (int) Json.num(i, "quantity", 0), "master_id", Json.str(i, "c_masterId")));
        }
        JsonArray coupons = new JsonArray();
        for (JsonObject c : Json.objects(Json.a(order, "coupon_items"))) coupons.add(Json.obj("coupon_code", Json.str(c, "code")));
        JsonObject shipment = Json.objects(Json.a(order, "shipments")).get(0);
        JsonObject info = Json.obj("locale", Json.str(order, "c_basketLocale", locale), "currency", Json.str(order, "currency"),
                "order_no", no, "order_total", Json.num(order, "order_total", 0), "tax_total", Json.num(order, "tax_total", 0),
                "payment_method", Json.str(order, "c_paymentMethodName", "Adyen"), "product_items", items,
                "shipping_method", Json.str(Json.o(shipment, "shipping_method"), "id", ""), "shipping_total", Json.num(order, "shipping_total", 0));
        // An order without coupons answers no coupon_items (the app reads the first one when the key is there).
        if (coupons.size() > 0) info.add("coupon_items", coupons);
        return Reply.json(Json.obj("status", paid(order) ? "OK" : "KO", "order", info));
    }

    /** The pay page a payment link opens; paying asks the payment authoriser, then returns to the app's return URL. */
    static Reply payPage(State st, Call call) {
        List<String> s = call.seg;
        String link = s.size() == 3 ? s.get(2) : "";
        if (link.startsWith("paymentSuccessInWeb")) {
            return Reply.html(200, "<html><body><p>Back to the shop.</p></body></html>");
        }
        String no = st.paymentLinks.get(link);
        if (no == null) return Reply.html(404, "<html><body><p>Unknown payment link.</p></body></html>");
        JsonObject order = st.orders.get(no);
        String total = Json.num(order, "order_total", 0) + " " + Json.str(order, "currency");
        if (call.method.equals("POST")) {
            boolean ok = !paid(order) && "created".equals(Json.str(order, "status")) && StandInServer.paymentAuthoriser != null
                    && StandInServer.paymentAuthoriser.authorise(no, Json.num(order, "order_total", 0));
            if (ok) new Controllers(st, call, Json.str(order, "site_id"), Json.str(order, "c_basketLocale", "es_ES")).markPaid(order, "Pay by link");
            if (!ok && !paid(order)) {
                return Reply.html(200, "<html><body><h1>Payment refused</h1><p>Order " + no + ", " + total + ".</p>"
                        + "<form method='post'><button type='submit'>Try again</button></form></body></html>");
            }
            return new Reply(302, null, new byte[0]).header("Location", "/standin/pay/" + Json.str(order, "c_paymentLinkReturnUrl", "paymentSuccessInWeb" + no));
        }
        return Reply.html(200, "<html><body><h1>Pay order " + no + "</h1><p>Total " + total + "</p>"
                + "<form method='post'><button type='submit'>Pay</button></form></body></html>");
    }

    // ---- invoice ----

    private Reply invoice() {
        String token = call.q("p1");
        if (token == null) throw Fault.bad("MissingParameterException", "The parameter 'p1' is required", "parameter", "p1");
        JsonObject order = null;
        for (JsonObject o : st.orders.values()) if (token.equals(Json.str(o, "order_token"))) order = o;
        if (order == null) throw Fault.notFound("OrderNotFoundException", "No order for this invoice token");
        if (!paid(order)) throw Fault.bad("InvoiceNotAvailableException", "Order " + Json.str(order, "order_no") + " is not paid", "orderNo", Json.str(order, "order_no"));
        return Reply.json(Json.obj("invoiceNumber", "INV-" + Json.str(order, "order_no"), "invoiceBase64", Base64.getEncoder().encodeToString(invoicePdf(order))));
    }

    static byte[] invoicePdf(JsonObject order) {
        String number = "INV-" + Json.str(order, "order_no");
        List<String> lines = new ArrayList<>();
        lines.add("Invoice " + number);
        lines.add("Order " + Json.str(order, "order_no") + " of " + Json.str(order, "creation_date").substring(0, 10));
        JsonObject bill = Json.o(order, "billing_address");
        lines.add("Bill to: " + Json.str(bill, "full_name", "") + ", " + Json.str(bill, "address1", "") + ", " + Json.str(bill, "postal_code", "") + " " + Json.str(bill, "city", ""));
        for (JsonObject i : Json.objects(Json.a(order, "product_items"))) {
            lines.add((int) Json.num(i, "quantity", 0) + " x " + Json.str(i, "product_name") + " (" + Json.str(i, "product_id") + ")  "
                    + Json.num(i, "price_after_item_discount", 0) + " " + Json.str(order, "currency"));
        }
        lines.add("Shipping " + Json.num(order, "shipping_total", 0) + " " + Json.str(order, "currency"));
        lines.add("Total " + Json.num(order, "order_total", 0) + " " + Json.str(order, "currency") + " (VAT " + Json.num(order, "tax_total", 0) + " included)");
        return Media.pdf(lines);
    }

    // ---- account ----

    private State.ResetToken liveResetToken(String token) {
        State.ResetToken r = token == null ? null : st.resetTokens.get(token);
        if (r == null || r.expires < System.currentTimeMillis() || !st.customers.containsKey(r.customerId)) return null;
        return r;
    }

    private Reply checkToken() {
        String token = Json.str(call.obj(), "token");
        State.ResetToken r = liveResetToken(token);
        return Reply.json(Json.obj("status", r == null ? "KO" : "OK", "error", r == null ? "The link is not valid or has expired" : ""));
    }

    private Reply changePassword() {
        JsonObject body = call.obj();
        State.ResetToken r = liveResetToken(Json.str(body, "token"));
        if (r == null) return Reply.json(Json.obj("status", "KO", "error", "The link is not valid or has expired"));
        String password = Json.str(body, "password", "");
        if (password.length() < 8) return Reply.json(Json.obj("status", "KO", "error", "The password must have at least 8 characters"));
        st.customers.get(r.customerId).setPassword(password);
        st.resetTokens.remove(Json.str(body, "token"));
        return Reply.json(Json.obj("status", "OK", "error", ""));
    }

    private Reply notifyDelete() {
        String email = call.q("customer_email");
        if (email == null) throw Fault.bad("MissingParameterException", "The parameter 'customer_email' is required", "parameter", "customer_email");
        String auth = call.header("Authorization");
        if (auth == null || auth.isBlank()) throw Fault.unauthorized("InvalidAccessTokenException", "An Authorization header is required");
        Customer known = st.byLogin(email);
        st.deletionNotices.add(Json.obj("customer_email", email, "device", call.q("device"), "known", known != null, "date", State.now()));
        return Reply.noContent();
    }
}
