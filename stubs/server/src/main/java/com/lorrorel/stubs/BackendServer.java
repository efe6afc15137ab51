package com.lorrorel.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's backend, which can't be had here: an HTTPS server on this machine for the
 * hosts the app's code names (hosts.txt). It reads each request and answers in the shape of the app's
 * models from the state it keeps (users, sessions, one-time codes, config, ads, visuals, deep links,
 * locations); the websocket host is served by {@link WebSocketServer}. Routes are added per area
 * ({@link AuthRoutes}, {@link AppRoutes}, {@link HomeRoutes}, {@link TransportRoutes}, {@link MoneyRoutes}); each part adds its own. Tests start it in-process with
 * {@link #start(Path)} and drive what a real backend would decide through the methods below.
 */
public final class BackendServer {

    /** One endpoint: the parsed request in, the model to send as JSON (or a {@link Reply}) out. */
    public interface Route {
        Object handle(Request request) throws IOException;
    }

    /** A reply with a status other than 200. */
    public record Reply(int status, Object body) {}

    /** A reply that is a file (e.g. a PDF), not JSON. */
    public record Bytes(String contentType, byte[] data) {}

    /** What a route reads of the request: the JSON body, the multipart fields or the query. */
    public static final class Request {
        public final String host;
        public final String path;
        public final Map<String, String> query;
        public final JsonObject json;
        public final Map<String, String> form;
        public final String bearer;
        public final byte[] raw;
        /** The calling device as the server sees it without a session: its address. */
        public final String client;

        Request(HttpExchange exchange, String host, byte[] raw) {
            this.host = host;
            this.path = exchange.getRequestURI().getPath();
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            this.raw = raw;
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            this.form = type.startsWith("multipart/") ? Multipart.fields(raw, type) : Map.of();
            JsonElement body = type.contains("json") && raw.length > 0 ? JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)) : null;
            this.json = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            this.bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            this.client = "client:" + exchange.getRemoteAddress().getAddress().getHostAddress();
        }

        /** A body field as text (JSON body or multipart field), null when absent. */
        public String field(String name) {
            JsonElement e = json.get(name);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return form.get(name);
        }
    }

    static final Gson GSON = new Gson();

    final Map<String, Route> routes = new HashMap<>();
    final List<String> hosts = new ArrayList<>();
    final Map<String, String> addresses = new HashMap<>();

    // State
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    final Map<String, String> resetLinks = new ConcurrentHashMap<>(); // reset link id -> user id
    final Map<String, String> deviceSessions = new ConcurrentHashMap<>();
    final Map<String, String> otps = new ConcurrentHashMap<>();
    final Map<String, JsonObject> locations = new ConcurrentHashMap<>();
    final Map<String, JsonObject> userSessions = new ConcurrentHashMap<>();
    final Map<String, JsonObject> installs = new ConcurrentHashMap<>(); // referrer, installed apps, by user_id ("" before sign-in)
    final Map<String, String> deepLinks = new ConcurrentHashMap<>();
    final Map<String, List<String>> visuals = new ConcurrentHashMap<>();
    final List<JsonObject> loginAds = new ArrayList<>();
    final List<JsonObject> countries = new ArrayList<>();
    final JsonObject config = new JsonObject();
    final AtomicLong nextId = new AtomicLong();
    final Map<String, JsonObject> addressBook = Collections.synchronizedMap(new LinkedHashMap<>());
    final Map<String, JsonArray> cards = new ConcurrentHashMap<>();
    final Map<String, List<JsonObject>> businessAccounts = new ConcurrentHashMap<>();
    final Map<String, JsonObject> cardPayments = new ConcurrentHashMap<>();
    volatile boolean cardPaymentsSucceed;
    final Map<String, JsonObject> chats = new ConcurrentHashMap<>();
    final Map<String, JsonObject> calls = new ConcurrentHashMap<>();
    final Map<String, List<String>> quickReplies = new ConcurrentHashMap<>();
    final List<JsonObject> places = new ArrayList<>();
    final List<JsonObject> merchants = new ArrayList<>();

    public final NotificationRoutes notifications = new NotificationRoutes();
    public final PromotionRoutes promotions = new PromotionRoutes();
    public final SurveyRoutes surveys = new SurveyRoutes();
    public final GowinRoutes gowin = new GowinRoutes();
    public final InvoiceRoutes invoices = new InvoiceRoutes();
    public final FeedbackRoutes feedback = new FeedbackRoutes();
    /** The shop: merchants, products, carts and orders. */
    public final ShopRoutes shop = new ShopRoutes(this);
    /** Digital products bought for a phone number. */
    public final DvsRoutes dvs = new DvsRoutes(this);

    /** The rides: trips the user's calls and the driver's side (its public methods) move on. */
    public final TransportRoutes transport = new TransportRoutes(this);
    final List<JsonObject> services = new ArrayList<>();
    final Map<String, List<JsonObject>> trips = new ConcurrentHashMap<>();
    final Map<String, List<JsonObject>> homeNotifications = new ConcurrentHashMap<>();
    final Map<String, java.util.Set<String>> favourites = new ConcurrentHashMap<>();
    final CourierRoutes courier = new CourierRoutes();
    final IntercityRoutes intercity = new IntercityRoutes();
    final Map<String, JsonObject> wallets = new ConcurrentHashMap<>();
    final Map<String, List<JsonObject>> payments = new HashMap<>();

    private HttpsServer https;
    private ExecutorService executor;
    private WebSocketServer webSocket;

    private BackendServer() throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("hosts.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.trim().split("\\s+");
                if (f[0].isEmpty() || f[0].startsWith("#")) continue;
                hosts.add(f[0]);
                addresses.put(f[0], f.length > 1 ? f[1] : "127.0.0.1");
            }
        }
        // The config the app asks for at its start (AppConfigs), and the one country it serves.
        config.addProperty("image_base_url", "https://media.example/");
        config.addProperty("android_user_app_version_code", "1");
        config.addProperty("android_user_app_update", 0);
        config.addProperty("contactUsEmail", "support@app.example");
        config.addProperty("stripe_publishable_key", "pk_test_standin"); // the card provider's key (its servers aren't reached)
        JsonObject country = new JsonObject();
        country.addProperty("_id", "country_1");
        country.addProperty("country", "Example Land");
        country.addProperty("country_phone_code", "+1");
        country.addProperty("currencysign", "$");
        country.addProperty("country_flag", "flags/example.png");
        countries.add(country);
        AuthRoutes.register(this);
        AppRoutes.register(this);
        AddressRoutes.register(this);
        PaymentRoutes.register(this);
        ChatRoutes.register(this);

        notifications.register(this);
        promotions.register(this);
        surveys.register(this, promotions);
        gowin.register(this);
        invoices.register(this);
        feedback.register(this);

        transport.register();
        HomeRoutes.register(this);
        CourierRoutes.register(this);
        DispatcherRoutes.register(this);
        IntercityRoutes.register(this);
        MoneyRoutes.register(this);
        CoreRoutes.register(this);
        shop.register();
        dvs.register();
    }

    /**
     * Starts the server with the key store that the build made in {@code dir} (stubs/server/target):
     * HTTPS on port 443 of the hosts' address (127.0.0.1 unless setup.sh's STUBS_LOOPBACK says) for every host, and the websocket host on its own address.
     */
    public static BackendServer start(Path dir) throws Exception {
        BackendServer server = new BackendServer();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(dir.resolve("server.p12"))) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        server.https = HttpsServer.create(new InetSocketAddress(server.addressOf("api.example"), 443), 0);
        server.https.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.executor = Executors.newCachedThreadPool();
        server.https.setExecutor(server.executor);
        server.https.createContext("/", server::dispatch);
        server.https.start();
        server.webSocket = new WebSocketServer(server, tls, server.addressOf("app.rideshare.example"));
        return server;
    }

    /** The host's address as this JVM resolves it (target/hosts, through -Djdk.net.hosts.file), else hosts.txt's. */
    private InetAddress addressOf(String host) throws IOException {
        try {
            return InetAddress.getByName(host);
        } catch (java.net.UnknownHostException e) {
            return InetAddress.getByName(addresses.get(host));
        }
    }

    public void stop() {
        https.stop(0);
        executor.shutdownNow();
        webSocket.close();
    }

    /** Down for maintenance: every call then answers 503 (the app's outage screen). */
    public volatile boolean down;

    void route(String host, String path, Route route) {
        routes.put(host + path, route);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath();
        Route route = routes.get(host + path);
        // a route ending in /* takes any last path segment (a path parameter)
        if (route == null) route = routes.get(host + path.substring(0, path.lastIndexOf('/') + 1) + "*");
        Object out;
        int status = 200;
        try {
            if (down) {
                status = 503;
                out = failure("service_unavailable", "The service is down for maintenance");
            } else if (!hosts.contains(host) || route == null) {
                status = 404;
                out = failure("not_found", "No such endpoint: " + host + exchange.getRequestURI().getPath());
            } else {
                out = route.handle(new Request(exchange, host, raw));
                if (out instanceof Reply reply) {
                    status = reply.status();
                    out = reply.body();
                }
            }
        } catch (RuntimeException e) {
            status = 400;
            out = failure("bad_request", String.valueOf(e.getMessage()));
        }
        byte[] body = out instanceof Bytes b ? b.data() : (out instanceof String s ? s : GSON.toJson(out)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", out instanceof Bytes b ? b.contentType() : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    static JsonObject success() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return o;
    }

    static JsonObject failure(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("error_code", code);
        o.addProperty("message", message);
        return o;
    }

    /** The user a request is signed for: its bearer token, else the body's (or a GET's query's) user_id and token. */
    JsonObject userOf(Request request) {
        java.util.function.Function<String, String> sent = k -> request.field(k) != null ? request.field(k) : request.query.get(k);
        String token = request.bearer != null ? request.bearer : sent.apply("token");
        String id = token == null ? null : sessions.get(token);
        if (id == null || (request.bearer == null && !id.equals(sent.apply("user_id")))) return null;
        return users.get(id);
    }

    static String phoneKey(String countryPhoneCode, String phone) {
        return String.valueOf(countryPhoneCode) + String.valueOf(phone);
    }

    JsonObject userByPhone(String countryPhoneCode, String phone) {
        String key = phoneKey(countryPhoneCode, phone);
        return users.values().stream().filter(u -> key.equals(phoneKey(str(u, "country_phone_code"), str(u, "phone")))).findFirst().orElse(null);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // What a test (or the start) sets or reads, as the real backend's data would.

    /** Adds a registered user; returns its id. */
    public synchronized String addUser(String countryPhoneCode, String phone, String password, String firstName, String lastName) {
        String id = "user_" + (users.size() + 1);
        JsonObject user = new JsonObject();
        user.addProperty("user_id", id);
        user.addProperty("phone", phone);
        user.addProperty("country_phone_code", countryPhoneCode);
        user.addProperty("password", password);
        user.addProperty("first_name", firstName);
        user.addProperty("last_name", lastName);
        user.addProperty("country_id", countries.get(0).get("_id").getAsString());
        user.addProperty("country", countries.get(0).get("country").getAsString());
        user.addProperty("is_approved", true); // until the admin declines or blocks it (is_block)
        user.addProperty("referral_code", "LR" + (users.size() + 1) + "K"); // the code the user shares with friends
        users.put(id, user);
        return id;
    }

    /** Opens a session for the user, as a sign-in does; returns its token. */
    public String openSession(String userId) {
        String token = java.util.UUID.randomUUID().toString();
        sessions.put(token, userId);
        return token;
    }

    /** The last one-time code sent to this phone (country code and number as the app sends them). */
    public String lastOtpFor(String countryPhoneCode, String phone) {
        return otps.get(phoneKey(countryPhoneCode, phone));
    }

    /** A password-reset link as the backend e-mails it (lorrorel://user/password/reset?link_id=..); returns its id. */
    public String addResetLink(String userId) {
        String id = String.format("%024x", new java.math.BigInteger(96, new java.security.SecureRandom()));
        resetLinks.put(id, userId);
        return id;
    }

    /** The user a session token is open for, null when none is. */
    public String userOfSession(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** Ends a session as the backend does when it revokes one (the app then gets error 451). */
    public void endSession(String token) {
        sessions.remove(token);
    }

    /** The last location the user's app uploaded, null before any. */
    public JsonObject lastLocationOf(String userId) {
        return locations.get(userId);
    }

    /** The last session the user's app created at its start (createUserSession's body). */
    public JsonObject lastUserSessionOf(String userId) {
        return userSessions.get(userId);
    }

    /** The served country offers the wallet (its details' lorrorel_money_enabled, which the app reads at sign-in and on each user-details refresh). */
    public synchronized void enableMoney() {
        countries.get(0).addProperty("lorrorel_money_enabled", true);
    }

    /** The user is offered the wallet: the user details ask the app to open it (migrate_to_mobile_money) until it is open. */
    public synchronized void offerWallet(String userId) {
        users.get(userId).addProperty("migrate_to_mobile_money", true);
    }

    /** Opens (or resets) the user's wallet: one primary account with this balance and PIN; returns its 8-digit account number. */
    public synchronized String addWallet(String userId, double balance, String pin) {
        JsonObject user = users.get(userId);
        JsonObject w = new JsonObject();
        w.addProperty("id", "acc_" + userId);
        w.addProperty("customer_id", userId);
        w.addProperty("primary_account", true);
        w.addProperty("name", str(user, "first_name") + " " + str(user, "last_name"));
        w.addProperty("phone_number", str(user, "phone"));
        String accountNumber = String.format("%08d", Long.parseLong(userId.replaceAll("\\D", "")));
        w.addProperty("account_number", accountNumber);
        w.addProperty("balance", balance);
        w.addProperty("pin", pin);
        wallets.put(userId, w);
        return accountNumber;
    }

    /** Books a completed top-up of this amount on the user's wallet, as the wallet's own top-up does; returns its payment id. */
    public synchronized String topUp(String userId, double amount) {
        return MoneyRoutes.paid(this, wallets.get(userId), null, amount, "topup").get("payment_id").getAsString();
    }

    /** An agent's cash-out request of this amount on the user's wallet, pending until the user answers; returns its payment id. */
    public synchronized String requestCashOut(String userId, String agent, double amount) {
        return MoneyRoutes.cashOutRequest(this, wallets.get(userId), agent, amount);
    }

    /** The status of one of the user's payments (pending, completed, cancelled). */
    public synchronized String paymentStatus(String userId, String paymentId) {
        JsonObject p = paymentOf(userId, paymentId);
        return p == null ? null : p.get("status_code").getAsString();
    }

    /** One of the user's payments as kept: its status, notes, tags, category_id, payment_references, place. */
    public synchronized JsonObject paymentOf(String userId, String paymentId) {
        return payments.getOrDefault(wallets.get(userId).get("id").getAsString(), List.of()).stream()
            .filter(p -> p.get("_id").getAsString().equals(paymentId)).findFirst().map(JsonObject::deepCopy).orElse(null);
    }

    /** The balance of the user's wallet, null before it is opened. */
    public synchronized Double balanceOf(String userId) {
        JsonObject w = wallets.get(userId);
        return w == null ? null : w.get("balance").getAsDouble();
    }

    /** Whether the user unlocks the wallet with biometrics, as the app last told (update_biometry); null before it did. */
    public synchronized Boolean biometryOf(String userId) {
        JsonObject w = wallets.get(userId);
        return w == null || !w.has("biometry") ? null : w.get("biometry").getAsBoolean();
    }

    public void addDeepLink(String shortLink, String redirectUrl) {
        deepLinks.put(shortLink, redirectUrl);
    }

    public synchronized void addLoginAd(String message, String image, String deepLink) {
        JsonObject ad = new JsonObject();
        ad.addProperty("_id", "ad_" + (loginAds.size() + 1));
        ad.addProperty("message", message);
        ad.addProperty("image", image);
        ad.addProperty("deep_link", deepLink);
        loginAds.add(ad);
    }

    /** A place the geocoder knows (reverse lookup and address search). */
    public synchronized void addPlace(String label, double lat, double lng) {
        JsonObject place = new JsonObject();
        place.addProperty("label", label);
        place.add("location", CoreRoutes.location(lat, lng));
        places.add(place);
    }

    /** A merchant the nearby search finds; returns its id. */
    public synchronized String addMerchant(String name, String address, double lat, double lng, int... merchantTypes) {
        JsonObject merchant = new JsonObject();
        merchant.addProperty("_id", "merchant_" + nextId.incrementAndGet());
        merchant.addProperty("name", name);
        merchant.addProperty("address", address);
        merchant.add("location", CoreRoutes.location(lat, lng));
        JsonArray types = new JsonArray();
        for (int type : merchantTypes) types.add(type);
        merchant.add("merchant_type", types);
        merchants.add(merchant);
        return merchant.get("_id").getAsString();
    }

    /** The merchant takes wallet payments into this user's wallet (its account number). */
    public synchronized void linkMerchantWallet(String merchantId, String userId) {
        merchants.stream().filter(m -> m.get("_id").getAsString().equals(merchantId)).findFirst()
            .ifPresent(m -> m.addProperty("account_number", wallets.get(userId).get("account_number").getAsString()));
    }

    public void addVisual(String visualType, String path) {
        visuals.computeIfAbsent(visualType, t -> new ArrayList<>()).add(path);
    }

    /** Keeps a ride that the user booked for someone else (the dispatcher's list); returns its id. */
    public String addDispatchedTrip(String userId, String tripName, String destinationAddress, double total) {
        return DispatcherRoutes.add(this, userId, tripName, destinationAddress, total);
    }

    /** Adds an intercity route between two cities, each with its default point; returns its id. */
    public String addIntercityRoute(String from, double fromLat, double fromLng, String to, double toLat, double toLng,
                                    int minPrice, int maxPrice, boolean roundTrip) {
        return intercity.add(from, fromLat, fromLng, to, toLat, toLng, minPrice, maxPrice, roundTrip);
    }

    /** Keeps a courier delivery of the user from a pickup to a drop-off address; returns its id. */
    public String addCourierTrip(String userId, String tripName, String pickup, String dropOff, double total) {
        JsonArray stops = new JsonArray();
        for (String name : new String[] {pickup, dropOff}) {
            JsonObject at = new JsonObject();
            at.addProperty("address_name", name);
            JsonObject stop = new JsonObject();
            stop.add("requested_destination_location", at);
            stops.add(stop);
        }
        return courier.create(userId, tripName, stops, total);
    }

    /** The courier deliveries the user has created, oldest first. */
    public List<JsonObject> courierTripsOf(String userId) {
        JsonObject user = users.get(userId);
        return user == null ? List.of() : courier.of(user);
    }

    public void setConfig(String key, String value) {
        config.addProperty(key, value);
    }

    /** The payment provider's answer to the next card payments: unpaid unless a test sets it. */
    public void setCardPaymentsSucceed(boolean succeed) {
        cardPaymentsSucceed = succeed;
    }

    /** A card the user saved earlier, as the provider leaves it set up; returns its id. */
    public String addCard(String userId, String lastFour, String brand) {
        return PaymentRoutes.addCard(this, users.get(userId), "pm_" + lastFour, lastFour, brand);
    }

    /** A saved card whose payments need (or, set up without it, skip) the card's 3-D Secure authentication. */
    public String addCard(String userId, String lastFour, String brand, boolean threeDSecure) {
        String id = addCard(userId, lastFour, brand);
        PaymentRoutes.card(this, users.get(userId), id).addProperty("three_d_secure", threeDSecure);
        return id;
    }

    /** The user's saved cards (the Card JSON: last_four, is_default...), as the server keeps them. */
    public List<JsonObject> cardsOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        cards.getOrDefault(userId, new JsonArray()).forEach(c -> out.add(c.getAsJsonObject()));
        return out;
    }

    /** A business account the user may pay with (the CorporateAccount JSON). */
    public void addBusinessAccount(String userId, JsonObject account) {
        businessAccounts.computeIfAbsent(userId, id -> new ArrayList<>()).add(account);
    }

    /** A quick reply the app offers in chat (reason type 19) or when declining a call (18). */
    public void addQuickReply(int reasonType, String text) {
        quickReplies.computeIfAbsent(String.valueOf(reasonType), t -> new ArrayList<>()).add(text);
    }

    /** The trip's chat session (ChatSession JSON) as the server keeps it. */
    public JsonObject chatOf(String chatId) {
        return chats.get(chatId);
    }

    /** The driver's app calls the user in the app: its CALL start event, kept as the call's session and passed on. */
    public String startCall(String fromId, String toId, String tripId, String callerName) {
        JsonObject e = new JsonObject();
        e.addProperty("event", "CALL");
        e.addProperty("action", "start");
        e.addProperty("from", fromId);
        e.addProperty("to", toId);
        e.addProperty("call_id", "call_" + nextId.incrementAndGet());
        e.addProperty("trip_id", tripId);
        e.addProperty("caller_name", callerName);
        ChatRoutes.onEvent(this, fromId, e.toString());
        return e.get("call_id").getAsString();
    }

    boolean isOnline(String userId) {
        return webSocket.isOpen(userId);
    }

    /** Sends an event (the JSON the app's websocket router reads) to each open socket of the user. */
    public void sendEvent(String userId, Object event) {
        webSocket.send(userId, event instanceof String s ? s : GSON.toJson(event));
    }

    /** The start command's server: `java -cp ... com.lorrorel.stubs.BackendServer [stubs/server/target]`. */
    /**
     * Adds a home service (HomeRoutes): its type as the app's ServiceType names it, the deep link it
     * opens, its group on the all-services list, rich (content) or business, highlighted or not.
     */
    public synchronized String addService(String name, String type, String link, String group, boolean rich, boolean highlighted) {
        String id = "service_" + (services.size() + 1);
        JsonObject service = new JsonObject();
        service.addProperty("id", id);
        service.addProperty("name", name);
        service.addProperty("type", type);
        service.addProperty("link", link);
        service.addProperty("icon", "https://media.example/services/" + id + ".png");
        service.addProperty("group", group);
        service.addProperty("rich", rich);
        service.addProperty("highlighted", highlighted);
        services.add(service);
        return id;
    }

    /** Sets a setting of a home service's config (`config`, the ServiceConfig its tile hands on), e.g. courier's "multi_destination". */
    public synchronized void configureService(String serviceId, String key, boolean value) {
        JsonObject service = services.stream().filter(x -> x.get("id").getAsString().equals(serviceId)).findFirst().orElseThrow();
        if (!service.has("config")) service.add("config", new JsonObject());
        service.getAsJsonObject("config").addProperty(key, value);
    }

    /** The same for a setting that names something, e.g. transport's "enable_transport_dispatcher" (the service that books for others). */
    public synchronized void configureService(String serviceId, String key, String value) {
        JsonObject service = services.stream().filter(x -> x.get("id").getAsString().equals(serviceId)).findFirst().orElseThrow();
        if (!service.has("config")) service.add("config", new JsonObject());
        service.getAsJsonObject("config").addProperty(key, value);
    }

    /**
     * Adds a trip of the user (ongoing, or ended at the given UTC time "yyyy-MM-ddTHH:mm:ss.SSSZ"), one of the
     * rides (TransportRoutes: started or completed) whose details the app reads; returns its id.
     */
    public synchronized String addTrip(String userId, String serviceName, String from, String to, double total, String time, boolean ongoing) {
        List<JsonObject> list = trips.computeIfAbsent(userId, u -> new ArrayList<>());
        int number = transport.trips.size() + 1;
        JsonObject trip = new JsonObject();
        trip.addProperty("_id", "trip_" + number);
        trip.addProperty("trip_id", "trip_" + number);
        trip.addProperty("unique_id", 1000 + number);
        trip.addProperty("service_name", serviceName);
        trip.addProperty("service_type_name", serviceName);
        trip.addProperty("source_address", from);
        trip.addProperty("destination_address", to);
        trip.addProperty("total", total);
        trip.addProperty("currency", countries.get(0).get("currencysign").getAsString());
        trip.addProperty("user_create_time", time);
        trip.addProperty("ongoing", ongoing);
        trip.addProperty("user_id", userId);
        trip.addProperty("is_provider_status", ongoing ? "started" : "completed");
        list.add(trip);
        synchronized (transport) {
            transport.trips.put("trip_" + number, trip);
        }
        return "trip_" + number;
    }

    public synchronized void addNotification(String userId, String message, String deepLink) {
        List<JsonObject> list = homeNotifications.computeIfAbsent(userId, u -> new ArrayList<>());
        JsonObject n = new JsonObject();
        n.addProperty("_id", "notification_" + (list.size() + 1));
        n.addProperty("message", message);
        n.addProperty("deep_link", deepLink);
        list.add(n);
    }

    /** The user's favourite merchants or products ("merchant" / "product") as the app set them. */
    public java.util.Set<String> favouritesOf(String userId, String kind) {
        return favourites.getOrDefault(userId + "/" + kind, java.util.Set.of());
    }

    /** Marks a merchant or product ("merchant" / "product") as the user's favourite, as the app's add call does. */
    public void addFavourite(String userId, String kind, String id) {
        favourites.computeIfAbsent(userId + "/" + kind, k -> new java.util.LinkedHashSet<>()).add(id);
    }

    /** A saved address in the user's address book (AddressRoutes). Returns its id. */
    public String addAddress(String userId, String name, String address, double lat, double lng) {
        JsonObject a = new JsonObject();
        String id = "address_" + nextId.incrementAndGet();
        a.addProperty("_id", id);
        a.addProperty("user_id", userId);
        a.addProperty("address_name", name);
        a.addProperty("address", address);
        a.addProperty("lat", lat);
        a.addProperty("lng", lng);
        a.addProperty("status", 1);
        a.addProperty("link", AddressRoutes.LINKS + "/service/address/details?address_id=" + id);
        addressBook.put(id, a);
        return id;
    }

    /** The user's addresses as the server keeps them, saved and requested. */
    public List<JsonObject> addressesOf(String userId) {
        synchronized (addressBook) {
            return addressBook.values().stream().filter(a -> userId.equals(str(a, "user_id"))).toList();
        }
    }

    /** The user as the server keeps it (profile fields, password), null once deleted. */
    public JsonObject userById(String userId) {
        return users.get(userId);
    }

    public static void main(String[] args) throws Exception {
        Path dir = Paths.get(args.length > 0 ? args[0] : "stubs/server/target");
        start(dir);
        System.out.println("Backend stand-in on https://127.0.0.1:443 (hosts: " + dir.resolve("hosts") + ")");
    }
}
