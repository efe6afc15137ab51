package com.lorrorel.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the backend stand-in: digital products bought for a phone number (AppApiInterface's dvs calls): the
 * operators' products a test adds ({@link #addProduct}), the checkout of one for a number, and each user's
 * purchases, which make the home page's recent contacts and purchases and the transaction list. The pages are
 * the server-driven layouts the app reads (page_body items by type).
 */
public final class DvsRoutes {
    private final BackendServer s;
    final List<JsonObject> products = new ArrayList<>();
    final Map<String, JsonObject> checkouts = new ConcurrentHashMap<>();
    /** Each user's last priced checkout, which a purchase naming no checkout pays. */
    final Map<String, JsonObject> open = new ConcurrentHashMap<>();
    final Map<String, List<JsonObject>> transactions = new ConcurrentHashMap<>();

    DvsRoutes(BackendServer s) {
        this.s = s;
    }

    /** An operator's product (airtime or data) at this price; returns its id. */
    public synchronized int addProduct(String operator, String name, double amount) {
        JsonObject m = new JsonObject();
        m.addProperty("dvs_product_id", products.size() + 1);
        m.addProperty("dvs_product_name", name);
        m.addProperty("dvs_operator_id", Math.abs(operator.hashCode() % 1000));
        m.addProperty("dvs_operator_name", operator);
        m.addProperty("dvs_product_description", name + " (" + operator + ")");
        m.addProperty("dvs_product_type", "airtime");
        JsonObject price = new JsonObject();
        price.addProperty("amount", amount);
        price.addProperty("unit", currency());
        m.add("dvs_product_price", price);
        products.add(m);
        return products.size();
    }

    /** The user's purchases (each its transaction metadata), oldest first. */
    public List<JsonObject> transactionsOf(String userId) {
        return transactions.getOrDefault(userId, List.of());
    }

    /** A purchase the user made earlier of the product for this number; returns its transaction id. */
    public String addPurchase(String userId, int productId, String name, String phone) {
        JsonObject p = product(String.valueOf(productId));
        return buy(userId, p, p.getAsJsonObject("dvs_product_price").get("amount").getAsDouble(), name, phone).get("transaction_id").getAsString();
    }

    /** The product bought for the number: the purchase kept, successful. */
    JsonObject buy(String userId, JsonObject p, double amount, String name, String phone) {
        JsonObject t = new JsonObject();
        t.addProperty("transaction_id", "dvs_" + s.nextId.incrementAndGet());
        t.addProperty("transaction_ref", "REF" + s.nextId.get());
        t.addProperty("contact_name", name);
        t.addProperty("contact_phone", phone);
        t.addProperty("transaction_amount", amount);
        t.addProperty("transaction_amount_currency", currency());
        t.addProperty("transaction_product", p.get("dvs_product_name").getAsString());
        t.addProperty("transaction_operator", p.get("dvs_operator_name").getAsString());
        t.addProperty("transaction_description", p.get("dvs_product_description").getAsString());
        t.addProperty("transaction_date", ShopRoutes.now());
        t.addProperty("transaction_status", "Successful");
        t.addProperty("transaction_status_type", 1);
        transactions.computeIfAbsent(userId, k -> new ArrayList<>()).add(t);
        return t;
    }

    void register() {
        // getDvsHomePage -> DvsHomePageResponse: the buy button, the numbers bought for and the last purchases
        s.route(AuthRoutes.API, "/api/dvs/homepage", r -> signed(r, u -> {
            List<JsonObject> mine = transactionsOf(id(u));
            JsonArray body = new JsonArray();
            body.add(item("action_button", "Buy airtime", "lorrorel://user/service/dvs/contacts", null));
            if (mine.isEmpty()) {
                body.add(item("empty_list", "No purchase yet", null, null));
            } else {
                Map<String, JsonObject> numbers = new LinkedHashMap<>();
                JsonArray recent = new JsonArray();
                for (int i = mine.size() - 1; i >= 0; i--) {
                    JsonObject t = mine.get(i);
                    numbers.putIfAbsent(t.get("contact_phone").getAsString(), contact(t.get("contact_name").getAsString(), t.get("contact_phone").getAsString(), false));
                    recent.add(transaction(t));
                }
                body.add(item("contact_horizontal_list", "Recent numbers", null, new JsonArray()));
                numbers.values().forEach(body.get(body.size() - 1).getAsJsonObject().getAsJsonArray("content")::add);
                body.add(item("transaction_vertical_list", "Recent purchases", "lorrorel://user/service/dvs/transaction_list", recent));
            }
            return page("Airtime", body);
        }));
        // getDvsContacts -> DvsContactsResponse: the user's own number, then the numbers bought for
        s.route(AuthRoutes.API, "/api/dvs/contacts", r -> signed(r, u -> {
            JsonArray self = new JsonArray();
            self.add(contact(BackendServer.str(u, "first_name") + " " + BackendServer.str(u, "last_name"),
                    "+" + BackendServer.str(u, "country_phone_code").replace("+", "") + BackendServer.str(u, "phone"), true));
            JsonArray body = new JsonArray();
            body.add(item("contact_self", "My number", null, self));
            Map<String, JsonObject> numbers = new LinkedHashMap<>();
            for (JsonObject t : transactionsOf(id(u)))
                numbers.put(t.get("contact_phone").getAsString(), contact(t.get("contact_name").getAsString(), t.get("contact_phone").getAsString(), false));
            JsonArray list = new JsonArray();
            numbers.values().forEach(list::add);
            body.add(item("contact_vertical_list", "Recent numbers", null, list));
            return page("Choose a number", body);
        }));
        // getDvsProducts (number) -> DvsProductsResponse: one tab per operator, its products under its title
        s.route(AuthRoutes.API, "/api/dvs/products", r -> signed(r, u -> {
            Map<String, JsonArray> byOperator = new LinkedHashMap<>();
            synchronized (this) {
                for (JsonObject p : products) {
                    JsonObject data = new JsonObject();
                    data.addProperty("type", "dvs_product_item");
                    data.addProperty("operator_name", p.get("dvs_operator_name").getAsString());
                    data.add("metadata", p.deepCopy());
                    byOperator.computeIfAbsent(p.get("dvs_operator_name").getAsString(), k -> new JsonArray()).add(data);
                }
            }
            JsonArray rail = new JsonArray();
            // each operator: its title row, then its products as one group (a row without a type)
            byOperator.forEach((operator, data) -> {
                JsonObject title = new JsonObject(), group = new JsonObject();
                title.addProperty("title", operator);
                title.addProperty("type", "title");
                rail.add(title);
                group.addProperty("key", operator);
                group.add("data", data);
                rail.add(group);
            });
            JsonObject tab = new JsonObject();
            tab.addProperty("title", "Products");
            tab.add("content", rail);
            JsonArray tabs = new JsonArray();
            tabs.add(tab);
            JsonObject body = new JsonObject();
            body.add("tab_content", tabs);
            JsonArray bodies = new JsonArray();
            bodies.add(body);
            return page("Choose a product", bodies);
        }));
        // getDvsCheckout (dvs_product_id, beneficiary_phone_number, beneficiary_name, gowin_points) -> DvsCheckoutResponse:
        // the product priced as the catalogue has it, less the points spent on it, kept as a checkout
        s.route(AuthRoutes.API, "/api/dvs/checkout", r -> signed(r, u -> {
            JsonObject p = product(r.field("dvs_product_id"));
            if (p == null) return BackendServer.failure("product_not_found", "This product is not available");
            double amount = p.getAsJsonObject("dvs_product_price").get("amount").getAsDouble();
            String id = r.field("checkout_id") != null ? r.field("checkout_id") : "dvs_checkout_" + s.nextId.incrementAndGet();
            JsonObject line = new JsonObject();
            line.addProperty("name", p.get("dvs_product_name").getAsString());
            line.addProperty("qty", 1);
            line.addProperty("description", p.get("dvs_product_description").getAsString());
            line.addProperty("price", amount);
            JsonArray lines = new JsonArray();
            lines.add(line);
            JsonObject checkout = new JsonObject();
            checkout.addProperty("_id", id);
            checkout.add("products", lines);
            checkout.addProperty("cart_total", amount - s.gowin.applyTo(checkout, id(u), r.field("gowin_points")));
            checkout.addProperty("product_total", amount);
            checkout.addProperty("product_subtotal", amount);
            checkout.addProperty("external_product_id", p.get("dvs_product_id").getAsString());
            checkouts.put(id, checkout);
            open.put(id(u), checkout);
            JsonObject out = BackendServer.success();
            out.add("checkout", checkout);
            out.addProperty("merchant_id", "dvs");
            return out;
        }));
        // createDvsTransaction (product_id, beneficiary_phone_number, beneficiary_name, payment_mode) ->
        // TransactionDetailsResponse: the product bought for the number at its checkout's price (the one named, else the
        // user's last), the points spent on it taken from the user
        s.route(AuthRoutes.API, "/api/dvs/transaction/create", r -> signed(r, u -> {
            JsonObject p = product(r.field("product_id"));
            if (p == null) return BackendServer.failure("product_not_found", "This product is not available");
            JsonObject checkout = r.field("checkout_id") != null ? checkouts.remove(r.field("checkout_id")) : open.remove(id(u));
            if (checkout != null && !checkout.get("external_product_id").getAsString().equals(p.get("dvs_product_id").getAsString())) checkout = null;
            JsonObject t = buy(id(u), p, checkout != null ? checkout.get("cart_total").getAsDouble() : p.getAsJsonObject("dvs_product_price").get("amount").getAsDouble(),
                    r.field("beneficiary_name"), r.field("beneficiary_phone_number"));
            int points = checkout != null ? checkout.get("gowin_points").getAsInt() : 0;
            if (points > 0) s.gowin.earn(id(u), "airtime", t.get("transaction_product").getAsString(), -points, 0);
            JsonObject out = BackendServer.success();
            out.add("transaction", transaction(t));
            out.addProperty("amount", t.get("transaction_amount").getAsDouble());
            return out;
        }));
        // getDvsTransactionDetails (transaction_id) -> TransactionDetailsResponse
        s.route(AuthRoutes.API, "/api/dvs/transaction/details", r -> signed(r, u -> {
            JsonObject t = transactionsOf(id(u)).stream()
                    .filter(x -> x.get("transaction_id").getAsString().equals(r.field("transaction_id"))).findFirst().orElse(null);
            if (t == null) return BackendServer.failure("transaction_not_found", "No such purchase");
            JsonObject out = BackendServer.success();
            out.add("transaction", transaction(t));
            return out;
        }));
        // getDvsTransactionList (search_text) -> DvsTransactionListResponse: the purchases by day, newest first,
        // those whose name, number or product hold the search
        s.route(AuthRoutes.API, "/api/dvs/transactions", r -> signed(r, u -> {
            String search = r.field("search_text") == null ? "" : r.field("search_text").toLowerCase();
            Map<String, JsonArray> days = new LinkedHashMap<>();
            List<JsonObject> mine = transactionsOf(id(u));
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject t = mine.get(i);
                String text = (t.get("contact_name") + " " + t.get("contact_phone") + " " + t.get("transaction_product")).toLowerCase();
                if (!text.contains(search)) continue;
                days.computeIfAbsent(t.get("transaction_date").getAsString().substring(0, 10), d -> new JsonArray()).add(transaction(t));
            }
            JsonArray groups = new JsonArray();
            days.forEach((day, list) -> {
                JsonObject g = new JsonObject();
                g.addProperty("key", day);
                g.addProperty("title", day);
                g.add("data", list);
                groups.add(g);
            });
            JsonArray body = new JsonArray();
            body.add(item("grouped_transaction_vertical_list", "Purchases", null, groups));
            return page("My purchases", body);
        }));
    }

    private interface Signed {
        Object handle(JsonObject user);
    }

    private Object signed(BackendServer.Request r, Signed then) {
        JsonObject user = s.userOf(r);
        return user == null ? BackendServer.failure("451", "Session expired") : then.handle(user);
    }

    private static String id(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    private String currency() {
        return s.countries.get(0).get("currencysign").getAsString();
    }

    synchronized JsonObject product(String id) {
        return products.stream().filter(p -> p.get("dvs_product_id").getAsString().equals(id)).findFirst().orElse(null);
    }

    /** A page the app lays out: {response: {page_title, page_body}}. */
    private static JsonObject page(String title, JsonArray body) {
        JsonObject response = new JsonObject();
        response.addProperty("page_title", title);
        response.add("page_body", body);
        JsonObject out = BackendServer.success();
        out.add("response", response);
        return out;
    }

    private static JsonObject item(String type, String title, String link, JsonArray content) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("title", title);
        if (link != null) o.addProperty("link", link);
        if (content != null) {
            o.add("content", content);
            o.addProperty("content_size", content.size());
        }
        return o;
    }

    /** A number to buy for, its link opening the products for it. */
    private static JsonObject contact(String name, String phone, boolean me) {
        JsonObject m = new JsonObject();
        m.addProperty("contact_id", phone);
        m.addProperty("contact_isMe", me);
        m.addProperty("contact_name", name);
        m.addProperty("contact_phone", phone);
        JsonObject c = new JsonObject();
        c.addProperty("type", "contact");
        c.addProperty("title", name);
        c.add("metadata", m);
        c.addProperty("link", "lorrorel://user/service/dvs/products?number=" + phone.replace("+", "%2B") + "&name=" + name.replace(" ", "%20"));
        return c;
    }

    /** A purchase as the pages show it: its metadata and the link to its details. */
    private static JsonObject transaction(JsonObject t) {
        JsonObject c = new JsonObject();
        c.addProperty("type", "dvs_product_item");
        c.add("metadata", t.deepCopy());
        c.addProperty("link", "lorrorel://user/service/dvs/transaction?id=" + t.get("transaction_id").getAsString());
        return c;
    }
}
