package com.lorrorel.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the backend stand-in: the shop (AppApiInterface's marketplace, merchant, product and order calls):
 * the merchants a test adds ({@link #addMerchant}) with their products ({@link #addProduct}), the marketplace's
 * sections made from them, and each user's carts and orders as the app's calls change them.
 */
public final class ShopRoutes {
    private final BackendServer s;
    final List<JsonObject> merchants = new ArrayList<>();
    final List<JsonObject> products = new ArrayList<>();
    final List<JsonObject> categories = new ArrayList<>();
    /** Each user's open carts (order intentions) by checkout id, and orders, oldest first. */
    final Map<String, JsonObject> checkouts = new ConcurrentHashMap<>();
    final Map<String, List<JsonObject>> orders = new ConcurrentHashMap<>();
    /** The ids of the orders booked for later (listed as scheduled, not ongoing). */
    final java.util.Set<String> scheduled = ConcurrentHashMap.newKeySet();

    ShopRoutes(BackendServer s) {
        this.s = s;
    }

    /** A merchant of the shop (open, delivering); returns its id. */
    public synchronized String addMerchant(String name, int merchantType) {
        JsonObject m = new JsonObject();
        m.addProperty("_id", "shop_merchant_" + (merchants.size() + 1));
        m.addProperty("name", name);
        JsonArray types = new JsonArray();
        types.add(merchantType);
        m.add("merchant_type", types);
        m.addProperty("is_open", true);
        m.addProperty("delivery_fee", 1.0);
        m.addProperty("minimum_amount", 0.0);
        m.addProperty("delivery_time", "20-30 min");
        m.addProperty("average_rating", 4.5);
        m.addProperty("number_of_ratings", 10);
        m.addProperty("address", "1 Market Street");
        JsonArray pay = new JsonArray(); // the payment modes the merchant takes
        pay.add("cash");
        pay.add("card");
        m.add("accepted_payment_method", pay);
        merchants.add(m);
        return m.get("_id").getAsString();
    }

    /** A category of the merchant's menu, under another one (or at the top, null); returns its id. */
    public synchronized String addCategory(String merchantId, String name, String parentId) {
        JsonObject c = new JsonObject();
        c.addProperty("_id", "category_" + (categories.size() + 1));
        c.addProperty("name", name);
        c.addProperty("merchant_id", merchantId);
        c.addProperty("parent_id", parentId);
        categories.add(c);
        return c.get("_id").getAsString();
    }

    /** A product of the merchant in this category of its menu; returns its id. */
    public synchronized String addProduct(String merchantId, String name, double price, String categoryId) {
        String id = addProduct(merchantId, name, price);
        product(id).addProperty("category_id", categoryId);
        return id;
    }

    /** A product of the merchant at this price; returns its id. */
    public synchronized String addProduct(String merchantId, String name, double price) {
        JsonObject p = new JsonObject();
        p.addProperty("_id", "shop_product_" + (products.size() + 1));
        p.addProperty("name", name);
        p.addProperty("price", price);
        p.addProperty("discounted_price", price);
        p.addProperty("merchant_id", merchantId);
        p.addProperty("description", name + " of " + BackendServer.str(merchant(merchantId), "name"));
        p.addProperty("quantity", 100);
        p.addProperty("is_available", true);
        products.add(p);
        return p.get("_id").getAsString();
    }

    /** The cart (a priced checkout) becomes the user's order, status 0 (ordered). */
    synchronized JsonObject place(String userId, JsonObject cart, String address, String notes) {
        JsonObject m = merchant(cart.get("merchant_id").getAsString());
        List<JsonObject> list = orders.computeIfAbsent(userId, k -> new ArrayList<>());
        JsonObject o = new JsonObject();
        o.addProperty("_id", "order_" + s.nextId.incrementAndGet());
        o.addProperty("unique_id", String.valueOf(1000 + orders.values().stream().mapToInt(List::size).sum()));
        o.addProperty("status", 0);
        o.addProperty("order_type_v2", "MART"); // a marketplace order: its rating is the merchant's
        o.add("is_digital", cart.get("is_digital")); // as its cart was priced: a digital merchant's codes or not
        o.addProperty("amount", cart.get("cart_total").getAsDouble());
        o.addProperty("cart_total", cart.get("cart_total").getAsDouble());
        o.addProperty("cart_total_with_discount", cart.get("cart_subtotal").getAsDouble());
        o.addProperty("cart_total_without_delivery", cart.get("cart_subtotal").getAsDouble());
        o.addProperty("order_total", cart.get("cart_total").getAsDouble());
        o.addProperty("delivery_fee", cart.get("delivery_fee").getAsDouble());
        o.addProperty("delivery_address", address);
        o.addProperty("address", address);
        o.addProperty("notes", notes);
        o.addProperty("delivery_notes", notes);
        o.addProperty("merchant_id", m.get("_id").getAsString());
        o.addProperty("merchant_name", m.get("name").getAsString());
        o.add("merchant_type", m.get("merchant_type").deepCopy());
        o.add("merchant", m.deepCopy());
        o.addProperty("created_at", now());
        o.addProperty("order_deeplink", "lorrorel://user/order?order_id=" + o.get("_id").getAsString());
        JsonArray items = new JsonArray();
        int count = 0;
        for (JsonElement e : cart.getAsJsonArray("products")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("_id", "item_" + s.nextId.incrementAndGet());
            item.addProperty("product_id", line.get("id").getAsString());
            item.addProperty("name", line.get("product_name").getAsString());
            item.addProperty("qty", line.get("product_qty").getAsInt());
            item.addProperty("reFundedCount", 0);
            item.addProperty("price", line.get("product_price").getAsDouble());
            item.addProperty("total_price", line.get("product_total").getAsDouble());
            items.add(item);
            count += line.get("product_qty").getAsInt();
        }
        o.add("cart", items);
        o.add("product_list", cart.getAsJsonArray("products"));
        o.addProperty("product_count", count);
        list.add(o);
        return o;
    }

    /** An order the user placed for this quantity of the product (as a checkout would); returns its id. */
    public String addOrder(String userId, String productId, int qty, String address) {
        return place(userId, checkouts.remove(addCheckout(userId, productId, qty)), address, null).get("_id").getAsString();
    }

    /** A cart the user left open (an order intention) with this quantity of the product; returns its checkout id. */
    public String addCheckout(String userId, String productId, int qty) {
        JsonObject item = new JsonObject();
        item.addProperty("product_id", productId);
        item.addProperty("qty", qty);
        JsonArray cart = new JsonArray();
        cart.add(item);
        JsonObject request = new JsonObject();
        request.addProperty("merchant_id", product(productId).get("merchant_id").getAsString());
        request.add("products", cart);
        return keep(userId, request, null);
    }

    /** Keeps the priced cart as the user's open checkout (under the id given, or a new one); returns its id. */
    String keep(String userId, JsonObject request, String checkoutId) {
        String id = checkoutId != null && checkouts.containsKey(checkoutId) ? checkoutId : "checkout_" + s.nextId.incrementAndGet();
        JsonObject cart = price(request);
        cart.addProperty("user_id", userId);
        cart.addProperty("merchant_id", BackendServer.str(request, "merchant_id"));
        cart.addProperty("created_at", now());
        checkouts.put(id, cart);
        return id;
    }

    /** The user's orders as the server keeps them (ORDER JSON), oldest first. */
    public List<JsonObject> ordersOf(String userId) {
        return orders.getOrDefault(userId, List.of());
    }

    /** Books the order for later: it is listed among the scheduled orders instead of the ongoing ones. */
    public void scheduleOrder(String orderId) {
        scheduled.add(orderId);
    }

    /** Moves the order on (Const.OrderStatus: 1 processed, 3 shipped, 4 delivered, 5 cancelled...). */
    public void setOrderStatus(String orderId, int status) {
        JsonObject o = order(orderId);
        o.addProperty("status", status);
    }

    /** The champion (a driver, {@code transport.addDriver}) who delivers the order: its tracking names them. */
    public void assignOrder(String orderId, String championId) {
        order(orderId).addProperty("current_provider", championId);
    }

    void register() {
        // getMarketPlace (GET: latitude, longitude, service_id, page, limit) -> MarketPlaceResponse: one vertical
        // merchant list (section type 22) of the merchants, on the first page only
        s.route(AuthRoutes.API, "/api/marketplace/homepage", r -> {
            int page = number(r.query.get("page"), 1);
            JsonArray sections = new JsonArray();
            synchronized (this) {
                if (page <= 1 && !merchants.isEmpty()) sections.add(merchantSection());
            }
            JsonObject out = BackendServer.success();
            out.add("sections", sections);
            out.add("pagination", pagination(sections.size(), number(r.query.get("limit"), 10), page));
            return out;
        });
        // getMerchantPageDetails (merchant_id, page, limit) -> MerchantPageSectionsResponse: the merchant as the
        // products header, its products as the body (a flat list)
        s.route(AuthRoutes.API, "/api/merchant/page", r -> signed(r, u -> {
            JsonObject m = merchant(r.field("merchant_id"));
            if (m == null) return BackendServer.failure("merchant_not_found", "This merchant is not available");
            JsonObject header = new JsonObject();
            header.addProperty("type", "products");
            header.add("merchant", merchantView(m, u));
            JsonArray headers = new JsonArray();
            headers.add(header);
            JsonArray list = new JsonArray();
            productsOf(m.get("_id").getAsString()).forEach(p -> list.add(productView(p, u)));
            JsonObject data = new JsonObject();
            data.add("products", list);
            data.add("pagination", pagination(list.size(), Math.max(list.size(), 1), 1));
            JsonObject body = new JsonObject();
            body.addProperty("type", "products");
            body.addProperty("service_id", r.field("service_id"));
            body.add("data", data);
            JsonObject out = BackendServer.success();
            out.add("header", headers);
            out.add("body", body);
            return out;
        }));
        // getProductOptions (product_id) -> ProductDetailsResponse: the product, its merchant, no options
        s.route(AuthRoutes.API, "/api/product/options", r -> signed(r, u -> {
            JsonObject p = product(r.field("product_id"));
            if (p == null) return BackendServer.failure("product_not_found", "This product is not available");
            JsonObject out = BackendServer.success();
            out.addProperty("product_name", p.get("name").getAsString());
            out.addProperty("product_price", p.get("price").getAsDouble());
            out.addProperty("discounted_price", p.get("discounted_price").getAsDouble());
            out.addProperty("product_description", p.get("description").getAsString());
            out.addProperty("quantity", p.get("quantity").getAsInt());
            out.addProperty("currency", currency());
            out.addProperty("is_available", p.get("is_available").getAsBoolean());
            out.addProperty("is_favourite", s.favouritesOf(u.get("user_id").getAsString(), "product").contains(p.get("_id").getAsString()));
            out.add("merchant", merchantView(merchant(p.get("merchant_id").getAsString()), u));
            out.add("product_options", new JsonArray());
            return out;
        }));
        // getOptinDisclaimer (product_id) -> BaseResponse: no product here asks for one
        s.route(AuthRoutes.API, "/api/product/optin_disclaimer", r -> BackendServer.success());
        // getCartPricing -> CartPricingResponse of the cart sent
        // (with the user's points profile and the points asked for, held to the user's balance, taken off the total)
        s.route(AuthRoutes.API, "/api/order/cart_pricing", r -> signed(r, u -> {
            JsonObject out = price(r.json);
            out.addProperty("cart_total", out.get("cart_total").getAsDouble() - s.gowin.applyTo(out, u.get("user_id").getAsString(), r.field("gowin_points")));
            return out;
        }));
        // getOrderIntention -> OrderIntentionResponse: the cart kept as the user's open checkout (the same
        // checkout_id keeps its id)
        s.route(AuthRoutes.API, "/api/order/intention", r -> signed(r, u -> {
            String id = keep(u.get("user_id").getAsString(), r.json, r.field("checkout_id"));
            JsonObject checkout = new JsonObject();
            checkout.addProperty("_id", id);
            JsonArray ids = new JsonArray();
            ids.add(r.field("merchant_id"));
            checkout.add("merchant_id", ids);
            JsonObject out = BackendServer.success();
            out.add("checkout", checkout);
            return out;
        }));
        // deleteOrderIntention (checkout_id) -> OrderIntentionResponse: the open checkout is dropped
        s.route(AuthRoutes.API, "/api/order/intention/delete", r -> signed(r, u -> {
            checkouts.remove(String.valueOf(r.field("checkout_id")));
            return BackendServer.success();
        }));
        // createOrder (checkout_id, merchant_id, address, location, notes, payment_mode) -> CreateOrderResponse:
        // the checkout's cart becomes the user's order (status 0, ordered)
        s.route(AuthRoutes.API, "/api/order/create", r -> signed(r, u -> {
            // a card order is paid by the card payment authorised (or confirmed) for it
            String paymentId = r.field("authorized_payment_id");
            JsonObject payment = paymentId == null ? null : s.cardPayments.get(paymentId);
            if (paymentId != null && (payment == null || "unpaid".equals(BackendServer.str(payment, "status")))) {
                return BackendServer.failure("payment_not_authorized", "The card payment was not authorised");
            }
            JsonObject cart = checkouts.remove(String.valueOf(r.field("checkout_id")));
            if (cart == null) return BackendServer.failure("checkout_not_found", "Your cart has expired");
            JsonObject o = place(u.get("user_id").getAsString(), cart, r.field("address"), r.field("notes"));
            o.addProperty("payment_mode", r.field("payment_mode"));
            o.addProperty("authorized_payment_id", paymentId);
            // the points used (held to the balance) are taken off what is paid and spent
            int points = s.gowin.applyTo(o, u.get("user_id").getAsString(), r.field("gowin_points"));
            if (points > 0) {
                for (String k : new String[] {"amount", "order_total", "cart_total"}) o.addProperty(k, o.get(k).getAsDouble() - points);
                s.gowin.earn(u.get("user_id").getAsString(), "order", o.get("merchant_name").getAsString(), -points, 0);
            }
            JsonObject out = BackendServer.success();
            out.add("order", o);
            out.addProperty("amount", o.get("amount").getAsDouble());
            return out;
        }));
        // getOrderDetails (order_id) -> CreateOrderResponse with the user's order
        s.route(AuthRoutes.API, "/api/order/details", r -> signed(r, u -> {
            JsonObject o = ordersOf(u.get("user_id").getAsString()).stream()
                    .filter(x -> x.get("_id").getAsString().equals(r.field("order_id"))).findFirst().orElse(null);
            if (o == null) return BackendServer.failure("order_not_found", "No such order");
            JsonObject out = BackendServer.success();
            out.add("order", o);
            return out;
        }));
        // getOrderListByGroup (page, start_date, end_date, group_by day) -> OrderListResponse: the ended orders
        // (delivered, cancelled, rejected); getOrderListFiltered the ongoing ones, those booked for later if is_schedule
        s.route(AuthRoutes.API, "/api/order/list/group", r -> signed(r, u -> grouped(ordersOf(u.get("user_id").getAsString())
                .stream().filter(o -> o.get("status").getAsInt() >= 4 && o.get("status").getAsInt() <= 6).toList())));
        s.route(AuthRoutes.API, "/api/order/list/filter", r -> signed(r, u -> grouped(ordersOf(u.get("user_id").getAsString()).stream()
                .filter(o -> o.get("status").getAsInt() < 4 || o.get("status").getAsInt() == 8)
                .filter(o -> "true".equals(r.field("is_schedule")) == scheduled.contains(o.get("_id").getAsString())).toList())));
        // getOrderTrackDetails (order_id) -> OrderTrackingResponse: the order's state, merchant and delivery
        s.route(AuthRoutes.API, "/api/order/track", r -> signed(r, u -> {
            JsonObject o = ordersOf(u.get("user_id").getAsString()).stream()
                    .filter(x -> x.get("_id").getAsString().equals(r.field("order_id"))).findFirst().orElse(null);
            if (o == null) return BackendServer.failure("order_not_found", "No such order");
            JsonObject out = BackendServer.success();
            out.add("status", o.get("status"));
            out.add("unique_id", o.get("unique_id"));
            out.add("delivery_address", o.get("delivery_address"));
            out.add("provider", s.transport.provider(o));
            out.addProperty("merchant_address", BackendServer.str(o.getAsJsonObject("merchant"), "address"));
            out.addProperty("delivery_type", 1);
            JsonObject cart = new JsonObject();
            cart.add("products", o.get("cart"));
            cart.add("cart_total", o.get("cart_total"));
            cart.add("cart_total_with_discount", o.get("cart_total_with_discount"));
            out.add("cart", cart);
            return out;
        }));
        // search (filters.search_text, filters.min_price/max_price, pagination.page) -> SearchMerchantListResponse /
        // SearchProductListResponse: the merchants or products whose name holds the text, all on one page
        for (String scope : new String[] {"search/home", "search"}) {
            s.route(AuthRoutes.API, "/api/marketplace/" + scope + "/merchants", r -> signed(r, u -> {
                String text = searchText(r.json);
                JsonArray list = new JsonArray();
                synchronized (this) {
                    merchants.stream().filter(m -> m.get("name").getAsString().toLowerCase(Locale.ROOT).contains(text))
                            .forEach(m -> list.add(merchantView(m, u)));
                }
                JsonObject out = BackendServer.success();
                out.add("merchants", list);
                out.addProperty("page", 1);
                out.addProperty("total", list.size());
                out.addProperty("has_more", false);
                return out;
            }));
            s.route(AuthRoutes.API, "/api/marketplace/" + scope + "/products", r -> signed(r, u -> {
                String text = searchText(r.json);
                JsonObject filters = r.json.has("filters") && r.json.get("filters").isJsonObject() ? r.json.getAsJsonObject("filters") : new JsonObject();
                double min = filters.has("min_price") && !filters.get("min_price").isJsonNull() ? filters.get("min_price").getAsDouble() : 0;
                double max = filters.has("max_price") && !filters.get("max_price").isJsonNull() ? filters.get("max_price").getAsDouble() : Double.MAX_VALUE;
                JsonArray list = new JsonArray();
                synchronized (this) {
                    products.stream().filter(p -> p.get("name").getAsString().toLowerCase(Locale.ROOT).contains(text))
                            .filter(p -> p.get("price").getAsDouble() >= min && p.get("price").getAsDouble() <= max)
                            .forEach(p -> list.add(productView(p, u)));
                }
                JsonObject out = BackendServer.success();
                out.add("products", list);
                out.addProperty("page", 1);
                out.addProperty("total", list.size());
                out.addProperty("has_more", false);
                return out;
            }));
        }
        // getMerchantTypes -> MerchantTypesResponse: the types the merchants have
        s.route(AuthRoutes.API, "/api/marketplace/merchant_types", r -> {
            JsonArray types = new JsonArray();
            synchronized (this) {
                merchants.stream().map(m -> m.getAsJsonArray("merchant_type").get(0).getAsInt()).distinct().forEach(type -> {
                    JsonObject t = new JsonObject();
                    t.addProperty("value", type);
                    t.addProperty("label", "Type " + type);
                    types.add(t);
                });
            }
            JsonObject out = BackendServer.success();
            out.add("merchant_types", types);
            out.addProperty("total", types.size());
            return out;
        });
        // getFavouriteMerchants / getFavouriteProducts -> MerchantListResponse / ProductListResponse of the
        // user's favourites (set through HomeRoutes' add/remove)
        s.route(AuthRoutes.API, "/api/rider/merchant_favourite/list", r -> signed(r, u -> {
            JsonArray list = new JsonArray();
            s.favouritesOf(u.get("user_id").getAsString(), "merchant").stream().map(this::merchant)
                    .filter(java.util.Objects::nonNull).forEach(m -> list.add(merchantView(m, u)));
            JsonObject out = BackendServer.success();
            out.add("favourite_merchants", list);
            return out;
        }));
        s.route(AuthRoutes.API, "/api/rider/product_favourite/list", r -> signed(r, u -> {
            JsonArray list = new JsonArray();
            s.favouritesOf(u.get("user_id").getAsString(), "product").stream().map(this::product)
                    .filter(java.util.Objects::nonNull).forEach(p -> list.add(productView(p, u)));
            JsonObject out = BackendServer.success();
            out.add("favourite_products", list);
            return out;
        }));
        // getCheckoutActivities -> LiveActivityCardResponse: the user's open carts and orders on their way
        s.route(AuthRoutes.API, "/api/marketplace/checkout/activities", r -> signed(r, u -> {
            long carts = openCheckouts(u).size();
            long live = ordersOf(u.get("user_id").getAsString()).stream().filter(o -> o.get("status").getAsInt() < 4).count();
            JsonObject out = BackendServer.success();
            out.addProperty("live_abandoned_cart_activities", carts);
            out.addProperty("live_order_activities", live);
            out.addProperty("live_activities_count", carts + live);
            return out;
        }));
        // getCheckoutList -> CheckoutListResponse: the user's open carts (abandoned checkouts), newest first
        s.route(AuthRoutes.API, "/api/marketplace/checkout/list", r -> signed(r, u -> {
            JsonArray list = new JsonArray();
            List<Map.Entry<String, JsonObject>> open = openCheckouts(u);
            for (int i = open.size() - 1; i >= 0; i--) {
                JsonObject cart = open.get(i).getValue();
                JsonObject c = new JsonObject();
                c.addProperty("_id", open.get(i).getKey());
                JsonArray ms = new JsonArray();
                ms.add(merchantView(merchant(cart.get("merchant_id").getAsString()), u));
                c.add("merchants", ms);
                c.add("cart_total", cart.get("cart_total"));
                c.add("product_total", cart.get("product_total"));
                c.addProperty("products_count", cart.getAsJsonArray("products").size());
                c.addProperty("deep_link", "lorrorel://user/checkout?checkout_id=" + open.get(i).getKey());
                list.add(c);
            }
            JsonObject out = BackendServer.success();
            out.add("checkouts", list);
            out.addProperty("has_more", false);
            return out;
        }));
        // getCheckoutProducts (GET _id) -> CheckoutProductResponse: the open cart's products and merchant
        s.route(AuthRoutes.API, "/api/marketplace/checkout/products", r -> signed(r, u -> {
            JsonObject cart = checkouts.get(String.valueOf(r.query.get("_id")));
            if (cart == null || !cart.get("user_id").getAsString().equals(u.get("user_id").getAsString()))
                return BackendServer.failure("checkout_not_found", "Your cart has expired");
            JsonArray items = new JsonArray();
            for (JsonElement e : cart.getAsJsonArray("products")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("product_id", line.get("id"));
                item.add("name", line.get("product_name"));
                item.add("price", line.get("product_price"));
                item.add("qty", line.get("product_qty"));
                item.add("available_quantity", line.get("quantity"));
                items.add(item);
            }
            JsonObject checkout = new JsonObject();
            checkout.addProperty("_id", r.query.get("_id"));
            checkout.addProperty("user_id", u.get("user_id").getAsString());
            checkout.add("products", items);
            JsonObject out = BackendServer.success();
            out.add("checkout", checkout);
            out.add("merchant", merchantView(merchant(cart.get("merchant_id").getAsString()), u));
            return out;
        }));
        // getSectionMerchants (GET section_id, page) -> MarketPlaceResponse: the marketplace's merchant section
        // (a GET that carries no session, as the homepage's)
        s.route(AuthRoutes.API, "/api/marketplace/section/merchants", r -> {
            JsonArray sections = new JsonArray();
            if ("section_merchants".equals(r.query.get("section_id")) && number(r.query.get("page"), 1) <= 1) sections.add(merchantSection());
            JsonObject out = BackendServer.success();
            out.add("sections", sections);
            return out;
        });
        // getMerchantList (merchant_type, search_text, merchant_ids, page) -> MerchantListResponse: the merchants
        // of that type whose name holds the text (or of those ids), all on one page
        s.route(AuthRoutes.API, "/api/merchant/list", r -> signed(r, u -> {
            String text = r.field("search_text") == null ? "" : r.field("search_text").toLowerCase(Locale.ROOT);
            String ids = r.field("merchant_ids");
            JsonArray list = new JsonArray();
            synchronized (this) {
                merchants.stream().filter(m -> r.field("merchant_type") == null || m.getAsJsonArray("merchant_type").contains(new com.google.gson.JsonPrimitive(number(r.field("merchant_type"), 1))))
                        .filter(m -> m.get("name").getAsString().toLowerCase(Locale.ROOT).contains(text))
                        .filter(m -> ids == null || ids.contains("\"" + m.get("_id").getAsString() + "\""))
                        .forEach(m -> list.add(merchantView(m, u)));
            }
            JsonObject out = BackendServer.success();
            out.add("merchants", list);
            out.addProperty("total_merchants", list.size());
            out.addProperty("has_more", false);
            return out;
        }));
        // getMerchantSubCategory / getMerchantSubCategoryProducts (merchant_id, parent_category_id,
        // child_category_id) -> MerchantSubCategoryResponse: the parent's sub-categories, each with its products,
        // and the child asked for (the parent if none) with the products in it or under it
        for (String path : new String[] {"/api/merchant/sub_category", "/api/merchant/sub_category/products"}) {
            s.route(AuthRoutes.API, path, r -> signed(r, u -> {
                JsonObject m = merchant(r.field("merchant_id"));
                JsonObject parent = category(r.field("parent_category_id"));
                if (m == null || parent == null) return BackendServer.failure("category_not_found", "This category is not available");
                JsonObject header = new JsonObject();
                header.addProperty("type", "category");
                header.add("merchant", merchantView(m, u));
                JsonArray headers = new JsonArray();
                headers.add(header);
                JsonArray children = new JsonArray();
                synchronized (this) {
                    categories.stream().filter(c -> parent.get("_id").getAsString().equals(BackendServer.str(c, "parent_id")))
                            .forEach(c -> children.add(categoryView(c, u)));
                }
                JsonObject child = category(r.field("child_category_id"));
                JsonObject body = new JsonObject();
                body.add("_id", parent.get("_id"));
                body.add("name", parent.get("name"));
                body.add("children_categories", children);
                body.add("child_category", categoryView(child == null ? parent : child, u));
                JsonObject out = BackendServer.success();
                out.add("header", headers);
                out.add("body", body);
                return out;
            }));
        }
        // getCancellationReasonList -> CancellationReasonsResponse
        s.route(AuthRoutes.API, "/api/order/cancellation_reasons", r -> {
            JsonObject out = BackendServer.success();
            JsonArray reasons = new JsonArray();
            for (String text : new String[] {"Ordered by mistake", "Takes too long"}) {
                JsonObject reason = new JsonObject();
                reason.addProperty("_id", "reason_" + (reasons.size() + 1));
                reason.addProperty("reason", text);
                reasons.add(reason);
            }
            out.add("data", reasons);
            return out;
        });
        // cancelOrder (order_id, reason) -> BaseResponse: an order not yet shipped is cancelled (status 5)
        s.route(AuthRoutes.API, "/api/order/cancel", r -> signed(r, u -> {
            JsonObject o = ordersOf(u.get("user_id").getAsString()).stream()
                    .filter(x -> x.get("_id").getAsString().equals(r.field("order_id"))).findFirst().orElse(null);
            if (o == null) return BackendServer.failure("order_not_found", "No such order");
            if (o.get("status").getAsInt() >= 2) return BackendServer.failure("order_not_cancellable", "This order can no longer be cancelled");
            o.addProperty("status", 5);
            o.addProperty("cancel_reason", r.field("cancel_reason"));
            return BackendServer.success();
        }));
        // orderRating (order_id, rating, comment, tags) -> BaseResponse: kept on the order
        s.route(AuthRoutes.API, "/api/order/rate", r -> signed(r, u -> {
            JsonObject o = ordersOf(u.get("user_id").getAsString()).stream()
                    .filter(x -> x.get("_id").getAsString().equals(r.field("order_id"))).findFirst().orElse(null);
            if (o == null) return BackendServer.failure("order_not_found", "No such order");
            o.addProperty("rating", r.field("rating"));
            o.addProperty("rating_comment", r.field("rating_comment"));
            return BackendServer.success();
        }));
        // getOrderInvoice (order_id, tip) -> InvoiceDetailsResponse: the order's lines, its total and the cash to
        // hand over with the tip
        s.route(AuthRoutes.API, "/api/order/invoice", r -> signed(r, u -> {
            JsonObject o = order(r.field("order_id"));
            if (o == null || !ordersOf(u.get("user_id").getAsString()).contains(o)) return BackendServer.failure("order_not_found", "No such order");
            JsonArray items = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("cart")) {
                JsonObject line = e.getAsJsonObject(), d = new JsonObject();
                d.addProperty("title", line.get("name").getAsString());
                d.addProperty("badge", line.get("qty").getAsString());
                d.addProperty("amount", line.get("total_price").getAsString());
                items.add(d);
            }
            double total = o.get("amount").getAsDouble();
            JsonObject invoice = new JsonObject(), order = new JsonObject();
            invoice.add("items", items);
            s.invoices.ofOrder(invoice, u.get("user_id").getAsString(), o, currency()); // its details and PDF
            order.add("unique_id", o.get("unique_id"));
            order.add("order_id", o.get("_id"));
            order.addProperty("currency", currency());
            order.addProperty("total", total);
            order.addProperty("cash_payment", total + amount(r.field("tip")));
            order.addProperty("invoice_accepted", o.has("invoice_accepted"));
            JsonObject out = BackendServer.success();
            out.add("invoice", invoice);
            out.add("order", order);
            JsonArray tips = new JsonArray();
            for (double share : new double[] {0.05, 0.1, 0.15}) tips.add(Math.ceil(total * share));
            out.add("tips", tips);
            return out;
        }));
        // submitOrderInvoice (order_id, tip) -> BaseResponse: the invoice is accepted with the tip
        s.route(AuthRoutes.API, "/api/order/invoice/submit", r -> signed(r, u -> {
            JsonObject o = order(r.field("order_id"));
            if (o == null || !ordersOf(u.get("user_id").getAsString()).contains(o)) return BackendServer.failure("order_not_found", "No such order");
            o.addProperty("invoice_accepted", true);
            o.addProperty("tip", amount(r.field("tip")));
            return BackendServer.success();
        }));
        // getSectionProducts (GET sectionid, page; no session, as the homepage's) -> SectionProductsResponse: the
        // marketplace's section of every product (section_products), all on the first page; getSectionMoreProducts
        // (a later page) finds none left
        s.route(AuthRoutes.API, "/api/marketplace/section/products", r -> {
            JsonObject viewer = s.userOf(r) != null ? s.userOf(r) : new JsonObject();
            if (!viewer.has("user_id")) viewer.addProperty("user_id", "");
            JsonArray body = new JsonArray();
            if ("section_products".equals(r.query.get("sectionid")))
                body.add(productSection("section_products", "Products near you", products, viewer));
            JsonObject out = BackendServer.success();
            out.add("header", new JsonArray());
            out.add("body", body);
            return out;
        });
        s.route(AuthRoutes.API, "/api/marketplace/section/products/more", r -> {
            JsonObject out = BackendServer.success();
            out.addProperty("section_id", r.query.get("sectionid"));
            out.add("pagination", pagination(products.size(), number(r.query.get("limit"), 10), number(r.query.get("page"), 2)));
            out.add("products", new JsonArray());
            return out;
        });
        // getMerchantSectionProducts (merchant_section_id: a category of the merchant's menu, merchant_id, page) ->
        // SectionProductsResponse: the merchant as the header, the products in or under the category on page 1
        s.route(AuthRoutes.API, "/api/merchant/section/products", r -> signed(r, u -> {
            JsonObject m = merchant(r.field("merchant_id")), c = category(r.field("merchant_section_id"));
            if (m == null || c == null) return BackendServer.failure("section_not_found", "This section is not available");
            JsonObject header = new JsonObject();
            header.addProperty("type", "merchant");
            header.add("merchant", merchantView(m, u));
            JsonArray headers = new JsonArray(), body = new JsonArray();
            headers.add(header);
            List<JsonObject> in;
            synchronized (this) {
                in = number(r.field("page"), 1) > 1 ? List.of()
                        : products.stream().filter(p -> under(BackendServer.str(p, "category_id"), c.get("_id").getAsString())).toList();
            }
            body.add(productSection(c.get("_id").getAsString(), c.get("name").getAsString(), in, u));
            JsonObject out = BackendServer.success();
            out.add("header", headers);
            out.add("body", body);
            return out;
        }));
        // getDigitalPurchasedProductsResponse / getDigitalRedeemedProductsResponse (merchant_type 4, search_text) ->
        // DpAllSaleOrRedeemListResponse: a code per line of the user's orders from digital merchants (type 4), those
        // not yet delivered (the code still to use) or delivered (redeemed), in one page body
        for (String kind : new String[] {"purchased", "redeemed"}) {
            s.route(AuthRoutes.API, "/api/digital_product/" + kind, r -> signed(r, u -> {
                boolean redeemed = kind.equals("redeemed");
                String text = r.field("search_text") == null ? "" : r.field("search_text").toLowerCase(Locale.ROOT);
                JsonArray codes = new JsonArray();
                for (JsonObject o : digitalOrders(u)) {
                    if ((o.get("status").getAsInt() == 4) != redeemed) continue;
                    for (JsonElement e : o.getAsJsonArray("cart")) {
                        JsonObject code = digitalCode(o, e.getAsJsonObject());
                        if (code.getAsJsonObject("product").get("product_name").getAsString().toLowerCase(Locale.ROOT).contains(text)) codes.add(code);
                    }
                }
                JsonObject day = new JsonObject(), body = new JsonObject(), page = new JsonObject();
                day.addProperty("date_label", "Today");
                day.add("data", codes);
                JsonArray days = new JsonArray();
                days.add(day);
                body.add("content", days);
                JsonArray bodies = new JsonArray();
                bodies.add(body);
                page.addProperty("page_title", redeemed ? "Redeemed" : "Purchased");
                page.add("page_body", bodies);
                JsonObject out = BackendServer.success();
                out.add("response", page);
                out.addProperty("has_more", false);
                return out;
            }));
        }
        // getDigitalProductDetailResponse (sold_product_id: the order's unique id) -> DPSoldOrRedeemDetailResponse: its
        // product as the title and the code's card (product, code, status)
        s.route(AuthRoutes.API, "/api/digital_product/details", r -> signed(r, u -> {
            JsonObject o = digitalOrders(u).stream().filter(x -> x.get("unique_id").getAsString().equals(r.field("sold_product_id")))
                    .findFirst().orElse(null);
            if (o == null) return BackendServer.failure("product_not_found", "No such code");
            JsonObject code = digitalCode(o, o.getAsJsonArray("cart").get(0).getAsJsonObject());
            JsonObject title = new JsonObject(), card = new JsonObject(), content = new JsonObject(), page = new JsonObject();
            title.addProperty("type", "title");
            title.addProperty("title", code.getAsJsonObject("product").get("product_name").getAsString());
            content.add("product_name", code.getAsJsonObject("product").get("product_name"));
            content.add("product_description", code.getAsJsonObject("product").get("product_desc"));
            content.add("code", code.getAsJsonObject("voucher_code").get("code"));
            content.add("title", code.getAsJsonObject("voucher_code").get("status_label"));
            content.add("text", code.getAsJsonObject("voucher_code").get("code"));
            card.addProperty("type", "product_detail_card");
            card.add("content", content);
            JsonArray bodies = new JsonArray();
            bodies.add(title);
            bodies.add(card);
            page.add("page_body", bodies);
            JsonObject out = BackendServer.success();
            out.add("response", page);
            return out;
        }));
    }

    /** A section of these products (SectionsItem), all on one page. */
    JsonObject productSection(String id, String name, List<JsonObject> list, JsonObject user) {
        JsonObject section = new JsonObject();
        section.addProperty("_id", id);
        section.addProperty("name", name);
        JsonArray items = new JsonArray();
        synchronized (this) {
            list.forEach(p -> items.add(productView(p, user)));
        }
        section.add("products", items);
        section.add("pagination", pagination(items.size(), Math.max(items.size(), 1), 1));
        return section;
    }

    /** The user's orders from digital merchants (merchant type 4). */
    List<JsonObject> digitalOrders(JsonObject user) {
        return ordersOf(user.get("user_id").getAsString()).stream()
                .filter(o -> o.getAsJsonArray("merchant_type").contains(new com.google.gson.JsonPrimitive(4))).toList();
    }

    /** The code bought with this line of a digital order (a list's Content), redeemed once the order is delivered. */
    JsonObject digitalCode(JsonObject order, JsonObject line) {
        JsonObject p = product(line.get("product_id").getAsString()), product = new JsonObject(), merchant = new JsonObject(), voucher = new JsonObject();
        product.add("_id", p.get("_id"));
        product.add("product_name", p.get("name"));
        product.add("product_desc", p.get("description"));
        product.add("product_price", p.get("price"));
        merchant.add("name", order.get("merchant_name"));
        voucher.add("_id", line.get("_id"));
        voucher.addProperty("code", "DP" + line.get("_id").getAsString().replaceAll("\\D", ""));
        voucher.addProperty("status_label", order.get("status").getAsInt() == 4 ? "Redeemed" : "Active");
        JsonObject c = new JsonObject();
        c.add("_id", line.get("_id"));
        c.add("unique_id", order.get("unique_id"));
        c.add("product", product);
        c.add("merchant", merchant);
        c.add("total_paid", line.get("total_price"));
        c.add("voucher_code", voucher);
        return c;
    }

    private interface Signed {
        Object handle(JsonObject user);
    }

    private Object signed(BackendServer.Request r, Signed then) {
        JsonObject user = s.userOf(r);
        return user == null ? BackendServer.failure("451", "Session expired") : then.handle(user);
    }

    synchronized JsonObject merchant(String id) {
        return merchants.stream().filter(m -> m.get("_id").getAsString().equals(id)).findFirst().orElse(null);
    }

    synchronized JsonObject product(String id) {
        return products.stream().filter(p -> p.get("_id").getAsString().equals(id)).findFirst().orElse(null);
    }

    synchronized List<JsonObject> productsOf(String merchantId) {
        return products.stream().filter(p -> p.get("merchant_id").getAsString().equals(merchantId)).toList();
    }

    JsonObject order(String id) {
        return orders.values().stream().flatMap(List::stream).filter(o -> o.get("_id").getAsString().equals(id)).findFirst().orElse(null);
    }

    List<Map.Entry<String, JsonObject>> openCheckouts(JsonObject user) {
        return checkouts.entrySet().stream().filter(e -> e.getValue().get("user_id").getAsString().equals(user.get("user_id").getAsString()))
                .sorted(java.util.Comparator.comparing(e -> e.getValue().get("created_at").getAsString())).toList();
    }

    /** The product as a list shows it, with the user's favourite mark. */
    JsonObject productView(JsonObject p, JsonObject user) {
        JsonObject v = p.deepCopy();
        v.addProperty("currency", currency());
        v.addProperty("merchant_name", BackendServer.str(merchant(p.get("merchant_id").getAsString()), "name"));
        v.addProperty("is_favourite", s.favouritesOf(user.get("user_id").getAsString(), "product").contains(p.get("_id").getAsString()));
        return v;
    }

    JsonObject merchantView(JsonObject m, JsonObject user) {
        JsonObject v = m.deepCopy();
        v.addProperty("is_favorite", s.favouritesOf(user.get("user_id").getAsString(), "merchant").contains(m.get("_id").getAsString()));
        v.addProperty("product_count", String.valueOf(productsOf(m.get("_id").getAsString()).size()));
        return v;
    }

    String currency() {
        return s.countries.get(0).get("currencysign").getAsString();
    }

    /**
     * Prices the cart the app sends (products: product_id, qty, cart_item_number): each line at its product's
     * price, the merchant's delivery fee on top (CartPricingResponse).
     */
    JsonObject price(JsonObject r) {
        JsonObject m = merchant(BackendServer.str(r, "merchant_id"));
        JsonArray lines = new JsonArray();
        double total = 0;
        JsonElement cart = r.get("products");
        if (cart != null && cart.isJsonArray()) {
            for (JsonElement e : cart.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                JsonObject p = product(item.get("product_id").getAsString());
                if (p == null) continue;
                int qty = item.get("qty").getAsInt();
                double amount = p.get("price").getAsDouble() * qty;
                total += amount;
                JsonObject line = new JsonObject();
                line.addProperty("id", p.get("_id").getAsString());
                if (item.has("cart_item_number")) line.add("cart_item_number", item.get("cart_item_number"));
                line.addProperty("product_qty", qty);
                line.addProperty("product_name", p.get("name").getAsString());
                line.addProperty("product_price", p.get("price").getAsDouble());
                line.addProperty("product_subtotal", amount);
                line.addProperty("product_total", amount);
                line.addProperty("quantity", p.get("quantity").getAsInt());
                line.addProperty("is_available", p.get("is_available").getAsBoolean());
                lines.add(line);
            }
        }
        double fee = m == null ? 0 : m.get("delivery_fee").getAsDouble();
        JsonObject out = BackendServer.success();
        if (m != null) out.add("accepted_payment_method", m.get("accepted_payment_method"));
        out.add("products", lines);
        out.addProperty("product_subtotal", total);
        out.addProperty("product_total", total);
        out.addProperty("cart_subtotal", total);
        out.addProperty("delivery_fee", fee);
        out.addProperty("delivery_subtotal", fee);
        out.addProperty("cart_total", total + fee);
        out.add("service_id", r.get("service_id"));
        out.addProperty("is_digital", m != null && m.getAsJsonArray("merchant_type").get(0).getAsInt() == 4);
        return out;
    }

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    /** Orders grouped by their day ("dd MM yyyy", as OrderData's key is read), newest first (OrderListResponse). */
    static JsonObject grouped(List<JsonObject> list) {
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject o = list.get(i);
            String d = o.get("created_at").getAsString();
            days.computeIfAbsent(d.substring(8, 10) + " " + d.substring(5, 7) + " " + d.substring(0, 4), k -> new JsonArray()).add(o);
        }
        JsonArray groups = new JsonArray();
        days.forEach((day, items) -> {
            JsonObject g = new JsonObject();
            g.addProperty("key", day);
            g.add("data", items);
            g.addProperty("count", items.size());
            groups.add(g);
        });
        JsonObject out = BackendServer.success();
        out.add("orders", groups);
        out.addProperty("has_more", false);
        return out;
    }

    /** The search text of a search body (filters.search_text), lower case, "" for none. */
    static String searchText(JsonObject body) {
        JsonElement filters = body.get("filters");
        JsonElement text = filters != null && filters.isJsonObject() ? filters.getAsJsonObject().get("search_text") : null;
        return text == null || text.isJsonNull() ? "" : text.getAsString().trim().toLowerCase(Locale.ROOT);
    }

    /** The marketplace's section of every merchant (a vertical list, type 22). */
    synchronized JsonObject merchantSection() {
        JsonObject section = new JsonObject();
        section.addProperty("_id", "section_merchants");
        section.addProperty("name", "Merchants near you");
        section.addProperty("type", 22);
        JsonArray list = new JsonArray();
        merchants.forEach(list::add);
        section.add("merchants", list);
        return section;
    }

    synchronized JsonObject category(String id) {
        return categories.stream().filter(c -> c.get("_id").getAsString().equals(id)).findFirst().orElse(null);
    }

    /** A category (MerchantCategoriesItem) with the products in it or in its sub-categories, on one page, and those sub-categories. */
    synchronized JsonObject categoryView(JsonObject c, JsonObject user) {
        JsonObject v = new JsonObject();
        v.add("_id", c.get("_id"));
        v.add("name", c.get("name"));
        v.addProperty("link", "lorrorel://user/merchant_sub_categories?category_id=" + c.get("_id").getAsString()
                + "&merchant_id=" + c.get("merchant_id").getAsString());
        JsonArray list = new JsonArray();
        products.stream().filter(p -> under(BackendServer.str(p, "category_id"), c.get("_id").getAsString()))
                .forEach(p -> list.add(productView(p, user)));
        v.add("products", list);
        v.add("pagination", pagination(list.size(), Math.max(list.size(), 1), 1));
        JsonArray children = new JsonArray();
        categories.stream().filter(k -> c.get("_id").getAsString().equals(BackendServer.str(k, "parent_id")))
                .forEach(k -> children.add(categoryView(k, user)));
        v.add("child_categories", children);
        return v;
    }

    /** Whether the category is the ancestor or itself. */
    synchronized boolean under(String categoryId, String ancestorId) {
        for (JsonObject c = category(categoryId); c != null; c = category(BackendServer.str(c, "parent_id")))
            if (c.get("_id").getAsString().equals(ancestorId)) return true;
        return false;
    }

    static JsonObject pagination(int total, int limit, int page) {
        JsonObject p = new JsonObject();
        p.addProperty("total", total);
        p.addProperty("limit", limit);
        p.addProperty("page", page);
        return p;
    }

    static double amount(String value) {
        return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    static int number(String value, int otherwise) {
        return value == null || value.isEmpty() ? otherwise : (int) Double.parseDouble(value);
    }
}
