package com.lorrorel.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in: the ride calls (TransportApi). Trips are kept per id and move through
 * their states by the user's calls (create, cancel, pause answer, destination, payment, invoice, rating)
 * and by the driver's side, which a test or the start plays through {@link #accept}, {@link #arrive},
 * {@link #begin}, {@link #requestPause}, {@link #finish} and {@link #cancelByChampion}. Each change is
 * sent to the rider as a TRIP websocket event. Prices come from the services below and the distance;
 * each service list opens an intention (its route) that the upfront pricing call (InvoiceApi) prices.
 */
public final class TransportRoutes {
    static final String API = AuthRoutes.API;
    private static final String[][] SERVICES = {
            // id, name, base fare, per km
            {"service_eco", "Eco", "2.0", "1.0"},
            {"service_comfort", "Comfort", "3.0", "1.5"},
            {"service_xl", "XL", "5.0", "2.0"},
    };
    private static final String[] REASONS = {"Driver is too far", "Changed my mind", "Booked by mistake"};
    /** States as the app's TripStatus names them (upper case here, lower case in the JSON). */
    private static final long PAUSE_SECONDS = 600;
    /** How long the rider has to answer a pause request, and what a pause costs. */
    private static final long PAUSE_ANSWER_SECONDS = 60;
    private static final double PAUSE_CHARGE = 1.0;
    private static final double[] TIPS = {1.0, 2.0, 5.0};
    private static final Set<String> CANCELLABLE = Set.of("REQUESTED", "ACCEPTED", "ARRIVED");

    private final BackendServer server;
    final Map<String, JsonObject> trips = new LinkedHashMap<>();
    final Map<String, JsonObject> ratings = new LinkedHashMap<>();
    final Map<String, JsonObject> intentions = new LinkedHashMap<>();
    /** The drivers (champions) by id, as the app reads a Provider. */
    final Map<String, JsonObject> drivers = new LinkedHashMap<>();
    final List<JsonObject> scheduled = new ArrayList<>();

    TransportRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
        BackendServer s = server;
        s.route(API, "/api/transport/services", r -> {
            JsonObject out = BackendServer.success();
            out.add("available_transport", services(r));
            // the payment mode the trip would use: the one asked for, else cash (1)
            String mode = r.field("payment_mode");
            out.addProperty("payment_method", mode == null ? 1 : (int) Double.parseDouble(mode));
            JsonObject user = s.userOf(r);
            if (user != null) { // the user's loyalty points, and those spent on this ride (at most the points held)
                JsonObject gowin = s.gowin.profile(user.get("user_id").getAsString());
                out.add("gowin_profile", gowin);
                String points = r.field("gowin_points");
                out.addProperty("gowin_points", (int) Math.min(points == null ? 0 : Double.parseDouble(points), gowin.get("points").getAsDouble()));
            }
            return out;
        });
        s.route(API, "/api/transport/eta", r -> {
            JsonObject out = BackendServer.success();
            JsonArray etas = new JsonArray();
            for (String[] sv : SERVICES) {
                JsonObject e = new JsonObject();
                e.addProperty("service_id", sv[0]);
                e.addProperty("eta", "4");
                etas.add(e);
            }
            out.add("drivers_eta", etas);
            return out;
        });
        s.route(API, "/api/transport/intention", r -> {
            JsonObject out = BackendServer.success();
            out.addProperty("trip_id", "intention_" + (trips.size() + 1));
            return out;
        });
        s.route(API, "/api/transport/trip/create", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            String id = book(user.get("user_id").getAsString(), r.field("service_type_id"), r.field("payment_mode"),
                    r.field("latitude"), r.field("longitude"), r.field("source_address"),
                    r.field("d_latitude"), r.field("d_longitude"), r.field("destination_address"));
            if (id == null) return BackendServer.failure("trip_already_running", "You already have a trip");
            if (r.field("gowin_points") != null) synchronized (this) { trips.get(id).addProperty("gowin_points", (int) Double.parseDouble(r.field("gowin_points"))); }
            synchronized (this) { // what the booking says of the ride: its title, notes and contacts (a ride for another's)
                for (String k : new String[] {"trip_name", "notes", "pickup_contact", "pickup_contact_name", "destination_contact"})
                    if (r.field(k) != null) trips.get(id).addProperty(k, r.field(k));
            }
            JsonObject out = BackendServer.success();
            out.addProperty("trip_id", id);
            out.addProperty("code", 200);
            synchronized (this) { out.add("data", trips.get(id)); }
            return out;
        });
        s.route(API, "/api/transport/trip/schedule", r -> {
            if (s.userOf(r) == null) return BackendServer.failure("451", "Session expired");
            if (r.field("start_time") == null) return BackendServer.failure("missing_start_time", "Choose a time");
            synchronized (this) { scheduled.add(r.json); }
            return BackendServer.success();
        });
        s.route(API, "/api/transport/trip/status", r -> {
            JsonObject t = trip(r);
            if (t == null) t = delivery(r);
            if (t == null) return BackendServer.failure("trip_not_found", "No such trip");
            JsonObject out = BackendServer.success();
            out.add("trip", t);
            out.addProperty("service_name", name(BackendServer.str(t, "service_type_id")));
            out.addProperty("isPromoUsed", t.has("promo_id") ? 1 : 0);
            // the booking's fare, the distance it is priced by (a delivery's along its stops) and the time to drive it (minutes)
            double km = t.has("destinations") ? CourierRoutes.pathKm(t.getAsJsonArray("destinations")) : km(t);
            out.addProperty("estimated_fare", t.get("total").getAsDouble());
            out.addProperty("estimated_distance", km);
            out.addProperty("estimated_time", Math.round(CourierRoutes.duration(km * 1000) / 60));
            if ("PAUSE_REQUESTED".equals(status(t))) {
                JsonObject watch = new JsonObject();
                watch.addProperty("charge_fee", PAUSE_CHARGE);
                watch.addProperty("pause_request_expire_time",
                        Math.max(0, PAUSE_ANSWER_SECONDS - (System.currentTimeMillis() / 1000 - t.get("pause_requested_at").getAsLong())));
                out.add("trip_pause_watch", watch);
            }
            return out;
        });
        s.route(API, "/api/transport/trip/provider", r -> {
            JsonObject t = trip(r);
            JsonObject provider = t == null ? null : provider(t);
            if (provider == null) return BackendServer.failure("no_provider", "No driver yet");
            JsonObject out = BackendServer.success();
            out.add("provider", provider);
            return out;
        });
        s.route(API, "/api/transport/cancellation_reasons", r -> {
            JsonObject out = BackendServer.success();
            JsonArray list = new JsonArray();
            for (int i = 0; i < REASONS.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", "reason_" + (i + 1));
                o.addProperty("reason", REASONS[i]);
                list.add(o);
            }
            out.add("data", list);
            return out;
        });
        s.route(API, "/api/transport/trip/cancel", r -> {
            synchronized (this) {
                JsonObject t = trip(r);
                if (t == null) return BackendServer.failure("trip_not_found", "No such trip");
                if (!CANCELLABLE.contains(status(t)))
                    return BackendServer.failure("trip_not_cancellable", "The trip can't be cancelled now");
                t.addProperty("cancel_reason", r.field("cancel_reason"));
                if ("ARRIVED".equals(status(t))) t.addProperty("cancellation_fee", 2.0);
                move(t, "CANCELLED_BY_USER");
            }
            return BackendServer.success();
        });
        s.route(API, "/api/transport/trip/path", r -> {
            JsonObject t = trip(r);
            if (t == null) return BackendServer.failure("trip_not_found", "No such trip");
            JsonObject loc = new JsonObject();
            JsonArray path = new JsonArray();
            path.add(t.get("sourceLocation"));
            if (t.has("providerLocation")) path.add(t.get("providerLocation"));
            loc.add("startTripToEndTripLocations", path);
            JsonObject out = BackendServer.success();
            out.add("triplocation", loc);
            return out;
        });
        s.route(API, "/api/transport/pickup_points", r -> {
            JsonObject out = BackendServer.success();
            out.add("points", new JsonArray());
            return out;
        });
        s.route(API, "/api/transport/estimate", r -> {
            JsonObject out = BackendServer.success();
            out.add("available_transport", services(r));
            return out;
        });
        s.route(API, "/api/transport/pricing", r -> {
            JsonObject t = intentions.get(r.field("intention_id"));
            if (t == null) return BackendServer.failure("intention_not_found", "Choose your addresses again");
            String sid = r.field("service_type_id");
            if (name(sid) == null) return BackendServer.failure("service_not_found", "No such service");
            double total = price(sid, t), base = price(sid, new JsonObject());
            JsonArray rows = new JsonArray();
            rows.add(row("Base fare", base, "normal"));
            rows.add(row("Distance (" + km(t) + " km)", Math.round((total - base) * 100) / 100.0, "normal"));
            rows.add(row("Total", total, "total"));
            JsonObject v = new JsonObject();
            v.addProperty("name", name(sid));
            v.addProperty("serviceTypeId", sid);
            JsonObject out = BackendServer.success();
            out.add("pricing", rows);
            out.add("vehicle", v);
            return out;
        });
        // applyPromoDuringTrip -> PromoCodeListResponse: a code the user holds goes on the trip
        s.route(API, "/api/transport/trip/apply_promo", r -> {
            synchronized (this) {
                JsonObject t = trip(r);
                if (t == null) return BackendServer.failure("trip_not_found", "No such trip");
                if (isOver(t)) return BackendServer.failure("trip_over", "The trip is over");
                JsonObject code = s.promotions.heldBy(BackendServer.str(t, "user_id"), r.field("promo_id"));
                if (code == null) return BackendServer.failure("promo_not_valid", "This promo code is not valid");
                t.addProperty("promo_id", r.field("promo_id"));
                sendUpdate(t);
                JsonObject out = BackendServer.success();
                JsonArray codes = new JsonArray();
                codes.add(code);
                out.add("promo_codes", codes);
                return out;
            }
        });
        s.route(API, "/api/transport/trip/payment_type", r -> {
            synchronized (this) {
                JsonObject t = trip(r);
                if (t == null) return BackendServer.failure("trip_not_found", "No such trip");
                if (isOver(t)) return BackendServer.failure("trip_over", "The trip is over");
                t.addProperty("payment_mode", (int) Double.parseDouble(r.field("payment_type")));
                sendUpdate(t);
            }
            return BackendServer.success();
        });
        s.route(API, "/api/transport/trip/destination", r -> {
            synchronized (this) {
                JsonObject t = trip(r);
                if (t == null) return BackendServer.failure("trip_not_found", "No such trip");
                if (isOver(t)) return BackendServer.failure("trip_over", "The trip is over");
                t.add("destinationLocation", point(r.field("d_latitude"), r.field("d_longitude")));
                t.addProperty("destination_address", r.field("destination_address"));
                t.addProperty("total", price(BackendServer.str(t, "service_type_id"), t));
                sendUpdate(t);
                JsonObject out = BackendServer.success();
                out.add("destinationLocation", t.get("destinationLocation"));
                return out;
            }
        });
        s.route(API, "/api/transport/trip/pause/respond", r -> {
            synchronized (this) {
                JsonObject t = trip(r);
                if (t == null) return BackendServer.failure("trip_not_found", "No such trip");
                if (!"PAUSE_REQUESTED".equals(status(t)))
                    return BackendServer.failure("no_pause_request", "No pause was asked for");
                boolean yes = "1".equals(r.field("status")) || "1.0".equals(r.field("status"));
                if (yes) pauseLog(t);
                move(t, yes ? "PAUSE" : "STARTED");
            }
            return BackendServer.success();
        });
        s.route(API, "/api/transport/trip/invoice", r -> {
            JsonObject t = trip(r);
            if (t == null) return BackendServer.failure("trip_not_found", "No such trip");
            if (!"COMPLETED".equals(status(t))) return BackendServer.failure("trip_not_finished", "The trip is not over");
            JsonObject out = BackendServer.success();
            JsonObject inv = new JsonObject();
            inv.addProperty("trip_id", BackendServer.str(t, "_id"));
            inv.addProperty("total", t.get("total").getAsDouble());
            inv.addProperty("tip_amount", t.has("tip_amount") ? t.get("tip_amount").getAsDouble() : 0);
            inv.addProperty("is_paid", t.has("is_paid") && t.get("is_paid").getAsBoolean());
            out.add("invoice", inv);
            JsonArray tips = new JsonArray();
            for (double tip : TIPS) tips.add(tip);
            out.add("tips", tips);
            out.addProperty("maximum_tip_value", 20.0);
            return out;
        });
        s.route(API, "/api/transport/trip/invoice/submit", r -> {
            synchronized (this) {
                JsonObject t = trip(r);
                if (t == null) return BackendServer.failure("trip_not_found", "No such trip");
                if (!"COMPLETED".equals(status(t))) return BackendServer.failure("trip_not_finished", "The trip is not over");
                String tip = r.field("tip");
                if (tip != null) {
                    double v = Double.parseDouble(tip);
                    if (v < 0) return BackendServer.failure("bad_tip", "A tip can't be negative");
                    t.addProperty("tip_amount", v);
                    t.addProperty("total", t.get("total").getAsDouble() + v);
                }
                // Card trips are paid by the card flow (the Stripe stand-in answers unpaid).
                if (t.get("payment_mode").getAsInt() != 0) t.addProperty("is_paid", true);
                t.remove("invoice_pending");
            }
            return BackendServer.success();
        });
        s.route(API, "/api/transport/trip/details", r -> {
            JsonObject t = trip(r);
            // 419: the app's code for a trip it can't show (its detail screen then closes)
            if (t == null) return BackendServer.failure("419", "No such trip");
            JsonObject out = BackendServer.success();
            // the trip as the app reads a past one: its cancellation by whom, from its state
            JsonObject trip = t.deepCopy();
            String state = status(t);
            trip.addProperty("is_trip_cancelled", state.startsWith("CANCELLED") ? 1 : 0);
            trip.addProperty("is_trip_cancelled_by_user", "CANCELLED_BY_USER".equals(state) ? 1 : 0);
            trip.addProperty("is_trip_cancelled_by_provider", "CANCELLED_BY_CHAMPION".equals(state) ? 1 : 0);
            out.add("trip", trip);
            JsonObject provider = provider(t);
            if (provider != null) out.add("provider", provider);
            // its rating: the stars the user gave (0 before any), which a completed trip takes
            JsonObject given = server.feedback.ratingOf(BackendServer.str(t, "_id"));
            JsonObject ratings = new JsonObject();
            ratings.addProperty("rating", given == null ? 0 : (int) Double.parseDouble(BackendServer.str(given, "rating")));
            ratings.addProperty("is_editable", "COMPLETED".equals(state));
            out.add("ratings", ratings);
            for (String[] service : SERVICES) // the vehicle: the trip's service
                if (service[0].equals(BackendServer.str(t, "service_type_id"))) {
                    JsonObject vehicle = new JsonObject();
                    vehicle.addProperty("name", service[1]);
                    out.add("vehicle", vehicle);
                }
            if (isOver(t)) out.add("invoice", InvoiceRoutes.tripInvoice(t, server.countries.get(0).get("currencysign").getAsString()));
            return out;
        });
        s.route(API, "/api/transport/rating_tags", r -> {
            JsonObject out = BackendServer.success();
            JsonObject tags = new JsonObject();
            String[][] names = {{"Rude"}, {"Late"}, {"Slow"}, {"Good music"}, {"Friendly", "Clean car"}};
            for (int i = 0; i < 5; i++) {
                JsonArray a = new JsonArray();
                for (String n : names[i]) a.add(n);
                tags.add("rating" + (i + 1), a);
            }
            JsonArray list = new JsonArray();
            list.add(tags);
            out.add("rating_tags", list);
            return out;
        });
        s.route(API, "/api/transport/trip/rate", r -> {
            synchronized (this) {
                JsonObject t = trip(r);
                if (t == null) return BackendServer.failure("trip_not_found", "No such trip");
                if (!"COMPLETED".equals(status(t))) return BackendServer.failure("trip_not_finished", "The trip is not over");
                double rating = Double.parseDouble(String.valueOf(r.field("rating")));
                if (rating < 1 || rating > 5) return BackendServer.failure("bad_rating", "Rate from 1 to 5");
                ratings.put(BackendServer.str(t, "_id"), r.json);
                t.addProperty("is_user_rated", 1);
            }
            return BackendServer.success();
        });
    }

    /** A trip the user asks for (trip/create); null while another of theirs runs. */
    public synchronized String book(String uid, String serviceId, String paymentMode, String lat, String lng, String address,
                                    String dLat, String dLng, String dAddress) {
        for (JsonObject t : trips.values())
            if (uid.equals(BackendServer.str(t, "user_id")) && !isOver(t)) return null;
        JsonObject t = new JsonObject();
        String id = "trip_" + (trips.size() + 1);
        t.addProperty("_id", id);
        t.addProperty("unique_id", String.valueOf(1000 + trips.size()));
        t.addProperty("user_id", uid);
        t.addProperty("service_type_id", serviceId);
        t.addProperty("payment_mode", paymentMode == null ? 0 : (int) Double.parseDouble(paymentMode));
        t.add("sourceLocation", point(lat, lng));
        t.add("destinationLocation", point(dLat, dLng));
        t.addProperty("source_address", address);
        t.addProperty("destination_address", dAddress);
        t.addProperty("total", price(serviceId, t));
        t.addProperty("unit", 1); // its distances are in km (unit_code_1)
        t.addProperty("created_at", CourierRoutes.now());
        t.addProperty("is_provider_status", "requested");
        t.addProperty("is_provider_accepted", 2); // searching for a driver
        trips.put(id, t);
        return id;
    }

    // The driver's side, as a real backend hears it from the driver app.

    /** A driver takes the requested trip. */
    public synchronized void accept(String tripId, String championId, double lat, double lng) {
        JsonObject t = need(tripId, "REQUESTED");
        t.addProperty("current_provider", championId);
        t.addProperty("is_provider_accepted", 1);
        t.add("providerLocation", point(String.valueOf(lat), String.valueOf(lng)));
        move(t, "ACCEPTED");
    }

    public synchronized void arrive(String tripId) {
        JsonObject t = need(tripId, "ACCEPTED");
        t.add("providerLocation", t.get("sourceLocation"));
        move(t, "ARRIVED");
    }

    public synchronized void begin(String tripId) {
        JsonObject t = need(tripId, "ARRIVED");
        t.addProperty("start_time", System.currentTimeMillis() / 1000);
        move(t, "STARTED");
    }

    /** The driver asks to pause; the rider answers through trip/pause/respond. */
    public synchronized void requestPause(String tripId) {
        JsonObject t = need(tripId, "STARTED");
        t.addProperty("pause_requested_at", System.currentTimeMillis() / 1000);
        move(t, "PAUSE_REQUESTED");
    }

    public synchronized void resume(String tripId) {
        move(need(tripId, "PAUSE"), "STARTED");
    }

    public synchronized void finish(String tripId) {
        JsonObject t = need(tripId, "STARTED");
        t.addProperty("is_trip_end", 1);
        t.addProperty("invoice_pending", true);
        move(t, "COMPLETED");
    }

    public synchronized void cancelByChampion(String tripId) {
        JsonObject t = trips.get(tripId);
        if (t == null || !CANCELLABLE.contains(status(t))) throw new IllegalStateException("trip can't be cancelled: " + tripId);
        move(t, "CANCELLED_BY_CHAMPION");
    }

    /** The trip's driver as the app reads a Provider: the record of its current_provider, null without one. */
    JsonObject provider(JsonObject t) {
        JsonObject p = t.has("current_provider") ? drivers.get(BackendServer.str(t, "current_provider")) : null;
        return p == null ? null : p.deepCopy();
    }

    /** A driver who can take trips (accept, addFinishedTrip), with the car: returns its id. */
    public synchronized String addDriver(String firstName, String lastName, String phone, String carNumber, String make,
                                         String carModel, double rate) {
        JsonObject p = new JsonObject();
        String id = "champion_" + (drivers.size() + 1);
        p.addProperty("_id", id);
        p.addProperty("first_name", firstName);
        p.addProperty("last_name", lastName);
        p.addProperty("phone", phone);
        p.addProperty("car_number", carNumber);
        p.addProperty("make", make);
        p.addProperty("car_model", carModel);
        p.addProperty("rate", rate);
        drivers.put(id, p);
        return id;
    }

    /** A trip the user took earlier with the driver, over (the trip history's). */
    public synchronized String addFinishedTrip(String userId, String championId, String from, String to, double total) {
        JsonObject t = new JsonObject();
        String id = "trip_" + (trips.size() + 1);
        t.addProperty("_id", id);
        t.addProperty("unique_id", String.valueOf(1000 + trips.size()));
        t.addProperty("user_id", userId);
        t.addProperty("source_address", from);
        t.addProperty("destination_address", to);
        t.addProperty("total", total);
        t.addProperty("current_provider", championId);
        t.addProperty("service_type_id", SERVICES[0][0]);
        // taken twenty minutes ago, ended now
        java.time.Instant now = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS);
        String end = now.toString(), start = now.minusSeconds(1200).toString();
        t.addProperty("user_create_time", start);
        t.addProperty("provider_trip_start_time", start);
        t.addProperty("provider_trip_end_time", end);
        t.addProperty("is_trip_end", 1);
        t.addProperty("is_provider_status", "completed");
        trips.put(id, t);
        return id;
    }

    /** The trip as the server keeps it (its "is_provider_status" is its state). */
    public synchronized JsonObject trip(String tripId) {
        return trips.get(tripId);
    }

    public synchronized JsonObject ratingOf(String tripId) {
        return ratings.get(tripId);
    }

    public synchronized List<JsonObject> scheduledTrips() {
        return new ArrayList<>(scheduled);
    }

    private JsonObject need(String tripId, String state) {
        JsonObject t = trips.get(tripId);
        if (t == null || !state.equals(status(t)))
            throw new IllegalStateException("trip " + tripId + " is " + (t == null ? "unknown" : status(t)) + ", not " + state);
        return t;
    }

    private void move(JsonObject t, String state) {
        t.addProperty("is_provider_status", state.toLowerCase());
        sendUpdate(t);
    }

    private void sendUpdate(JsonObject t) {
        JsonObject e = new JsonObject();
        e.addProperty("event", "TRIP");
        e.addProperty("action", "update");
        e.addProperty("trip_id", BackendServer.str(t, "_id"));
        e.addProperty("recipient_id", BackendServer.str(t, "user_id"));
        e.addProperty("status", BackendServer.str(t, "is_provider_status"));
        if (t.has("providerLocation")) {
            JsonObject p = t.getAsJsonObject("providerLocation");
            e.addProperty("latitude", p.get("latitude").getAsString());
            e.addProperty("longitude", p.get("longitude").getAsString());
        }
        server.sendEvent(BackendServer.str(t, "user_id"), e);
    }

    /** The trip asked for, or without an id the user's current trip (running, or ended with its invoice still to submit), if it is the user's. */
    private JsonObject trip(BackendServer.Request r) {
        synchronized (this) {
            JsonObject user = server.userOf(r);
            if (user == null) return null;
            String uid = user.get("user_id").getAsString();
            String id = r.field("trip_id");
            JsonObject t = id == null ? trips.values().stream().filter(x -> uid.equals(BackendServer.str(x, "user_id"))
                            && (!isOver(x) || x.has("invoice_pending")))
                    .findFirst().orElse(null) : trips.get(id);
            return t != null && uid.equals(BackendServer.str(t, "user_id")) ? t : null;
        }
    }

    /**
     * A delivery or intercity trip the user created (CourierRoutes keeps them), named by trip_id, as the status reads
     * a trip: its stops' ends, its type, and a driver searched for until one takes it.
     */
    private JsonObject delivery(BackendServer.Request r) {
        JsonObject user = server.userOf(r);
        String id = r.field("trip_id");
        if (user == null || id == null) return null;
        JsonObject c = server.courier.of(user).stream().filter(x -> id.equals(BackendServer.str(x, "_id"))).findFirst().orElse(null);
        if (c == null) return null;
        JsonObject t = c.deepCopy();
        t.add("user_id", user.get("user_id"));
        if (!t.has("trip_type")) t.addProperty("trip_type", "courier");
        t.addProperty("is_provider_status", c.get("is_trip_cancelled_by_user").getAsInt() == 1 ? "cancelled_by_user"
                : c.get("is_trip_completed").getAsInt() == 1 ? "completed" : c.get("is_provider_accepted").getAsInt() == 1 ? "accepted" : "requested");
        if (c.get("is_provider_accepted").getAsInt() == 0) t.addProperty("is_provider_accepted", 2); // searching for a driver
        JsonArray stops = c.getAsJsonArray("destinations");
        JsonObject from = stops.get(0).getAsJsonObject().getAsJsonObject("requested_destination_location");
        JsonObject to = stops.get(stops.size() - 1).getAsJsonObject().getAsJsonObject("requested_destination_location");
        t.add("sourceLocation", point(BackendServer.str(from, "lat"), BackendServer.str(from, "lng")));
        t.add("destinationLocation", point(BackendServer.str(to, "lat"), BackendServer.str(to, "lng")));
        t.add("source_address", from.get("address_name"));
        t.add("destination_address", to.get("address_name"));
        return t;
    }

    /** A pause the rider agreed to: an entry of the trip's pause_log counting down its length (seconds). */
    private static void pauseLog(JsonObject t) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject p = new JsonObject();
        p.addProperty("start_time", String.valueOf(now));
        p.addProperty("finish_time", now + PAUSE_SECONDS);
        p.addProperty("finish_string", "The pause ends in");
        p.addProperty("waiting_string", "Trip paused");
        p.addProperty("waiting_message", "Your driver paused the trip");
        if (!t.has("pause_log")) t.add("pause_log", new JsonArray());
        t.getAsJsonArray("pause_log").add(p);
    }

    private static String status(JsonObject t) {
        return BackendServer.str(t, "is_provider_status").toUpperCase();
    }

    private static boolean isOver(JsonObject t) {
        return status(t).startsWith("CANCELLED") || "COMPLETED".equals(status(t));
    }

    private JsonArray services(BackendServer.Request r) {
        JsonObject from = point(r.field("pickup_latitude"), r.field("pickup_longitude"));
        JsonObject to = point(r.field("destination_latitude"), r.field("destination_longitude"));
        JsonArray list = new JsonArray();
        JsonObject route = new JsonObject();
        route.add("sourceLocation", from);
        route.add("destinationLocation", to);
        String intention;
        synchronized (this) {
            intention = "intention_" + (intentions.size() + 1);
            intentions.put(intention, route);
        }
        for (String[] sv : SERVICES) {
            JsonObject t = new JsonObject();
            t.add("sourceLocation", from);
            t.add("destinationLocation", to);
            JsonObject o = new JsonObject();
            o.addProperty("_id", sv[0]);
            o.addProperty("intention_id", intention);
            o.addProperty("distance", km(t));
            o.addProperty("estimate_price", price(sv[0], t));
            o.addProperty("total_price", price(sv[0], t));
            // the fare as the vehicle row and the dispatcher's order button show it (no promo goes on a booking here)
            o.addProperty("estimate_price_after_promo", String.format(Locale.US, "%.2f %s", price(sv[0], t),
                    server.countries.get(0).get("currencysign").getAsString()));
            JsonObject type = new JsonObject();
            type.addProperty("typename", sv[1]);
            o.add("type_details", type);
            list.add(o);
        }
        return list;
    }

    private static JsonObject row(String title, double amount, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("amount", String.valueOf(amount));
        o.addProperty("type", type);
        return o;
    }

    private static String name(String serviceId) {
        for (String[] sv : SERVICES) if (sv[0].equals(serviceId)) return sv[1];
        return null;
    }

    private static double price(String serviceId, JsonObject t) {
        for (String[] sv : SERVICES)
            if (sv[0].equals(serviceId))
                return Math.round((Double.parseDouble(sv[2]) + Double.parseDouble(sv[3]) * km(t)) * 100) / 100.0;
        throw new IllegalArgumentException("unknown service " + serviceId);
    }

    /** The straight distance between pickup and destination (0 without a destination). */
    private static double km(JsonObject t) {
        JsonElement a = t.get("sourceLocation"), b = t.get("destinationLocation");
        if (a == null || b == null || a.isJsonNull() || b.isJsonNull()) return 0;
        double lat1 = Math.toRadians(a.getAsJsonObject().get("latitude").getAsDouble());
        double lat2 = Math.toRadians(b.getAsJsonObject().get("latitude").getAsDouble());
        double dLng = Math.toRadians(b.getAsJsonObject().get("longitude").getAsDouble() - a.getAsJsonObject().get("longitude").getAsDouble());
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(2 * 6371 * Math.asin(Math.sqrt(h)) * 100) / 100.0;
    }

    /** A LatLng as Gson writes it; null where the call gave none. */
    private static JsonObject point(String lat, String lng) {
        if (lat == null || lng == null || lat.isEmpty() || lng.isEmpty()) return null;
        JsonObject p = new JsonObject();
        p.addProperty("latitude", Double.parseDouble(lat));
        p.addProperty("longitude", Double.parseDouble(lng));
        return p;
    }
}
