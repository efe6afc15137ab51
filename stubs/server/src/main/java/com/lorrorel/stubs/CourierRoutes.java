package com.lorrorel.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the backend stand-in: the courier calls (CourierApi) and the OSRM routing calls of CoreApi.
 * A quote (multidispatch resume) prices the stops given from their distances and names the payment
 * methods a delivery accepts; a created delivery is
 * kept per user, and the ongoing list, history and statistics are read from those deliveries.
 * Routing answers from the coordinates given: straight legs between the points, in the OSRM shape.
 */
final class CourierRoutes {
    static final String API = AuthRoutes.API;
    static final double BASE_FARE = 5, PER_KM = 1.5;
    private static final int PAGE = 10;

    final Map<String, List<JsonObject>> trips = new ConcurrentHashMap<>();
    final Map<String, JsonObject> quotes = new ConcurrentHashMap<>();
    /** The payment methods a courier delivery accepts, as the app's PaymentMethods names them. */
    final List<String> paymentMethods = new ArrayList<>(List.of("cash", "wallet"));

    static void register(BackendServer s) {
        CourierRoutes c = s.courier;
        s.route(API, "/api/courier/multidispatch/resume", r -> {
            if (s.userOf(r) == null) return BackendServer.failure("451", "Session expired");
            JsonArray stops = stops(r);
            double km = pathKm(stops);
            double total = Math.round((BASE_FARE + PER_KM * km) * 100) / 100.0;
            String intention = UUID.randomUUID().toString();
            JsonObject quote = new JsonObject();
            quote.addProperty("total", total);
            quote.addProperty("distance", km);
            c.quotes.put(intention, quote);
            JsonObject out = BackendServer.success();
            JsonArray destinations = new JsonArray();
            for (int i = 0; i < stops.size(); i++) destinations.add(destination(stops.get(i).getAsJsonObject(), i));
            out.add("destinations", destinations);
            out.addProperty("trip_intention_id", intention);
            s.gowin.applyTo(out, s.userOf(r).get("user_id").getAsString(), r.field("gowin_points"));
            out.addProperty("total", total);
            out.addProperty("distance", km);
            out.addProperty("optimized_distance", km);
            JsonObject configs = new JsonObject(); // the courier service's settings
            configs.addProperty("enable_route_optimization", true);
            out.add("service_configs", configs);
            JsonArray methods = new JsonArray();
            c.paymentMethods.forEach(methods::add);
            out.add("payment_methods", methods);
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("vehicle_service_id", "courier_moto");
            vehicle.addProperty("vehicle_type_id", "moto");
            vehicle.addProperty("vehicle_service_name", "Moto");
            vehicle.addProperty("vehicle_fare_estimate", total);
            vehicle.addProperty("vehicle_fare_estimate_after_promo", total);
            vehicle.addProperty("is_selected", true);
            vehicle.addProperty("intention_id", intention);
            JsonArray vehicles = new JsonArray();
            vehicles.add(vehicle);
            out.add("vehicle_list", vehicles);
            JsonArray invoice = new JsonArray();
            invoice.add(line("Distance", String.format("%.1f km", km), "normal"));
            invoice.add(line("Total", String.valueOf(total), "total"));
            out.add("invoice", invoice);
            return out;
        });
        s.route(API, "/api/courier/eta", r -> {
            // No driver is on line in the stand-in: every service answers without one.
            JsonObject out = BackendServer.success();
            out.add("drivers_eta", new JsonArray());
            out.add("selected_service_drivers", new JsonArray());
            return out;
        });
        s.route(API, "/api/courier/trip/create", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            JsonArray stops = stops(r);
            if (stops.size() < 2) return BackendServer.failure("invalid_destinations", "A delivery needs a pickup and a drop-off");
            JsonObject quote = c.quotes.get(String.valueOf(r.field("intention_id")));
            double total = quote != null ? quote.get("total").getAsDouble()
                    : Math.round((BASE_FARE + PER_KM * pathKm(stops)) * 100) / 100.0;
            String id = c.create(user.get("user_id").getAsString(), r.field("trip_name"), stops, total);
            List<JsonObject> mine = c.of(user); // the points spent on it
            if (r.field("gowin_points") != null) mine.get(mine.size() - 1).addProperty("gowin_points", (int) Double.parseDouble(r.field("gowin_points")));
            if (r.field("trip_type") != null) mine.get(mine.size() - 1).addProperty("trip_type", r.field("trip_type")); // courier or intercity
            mine.get(mine.size() - 1).addProperty("payment_mode", r.field("payment_mode") == null ? 0 : (int) Double.parseDouble(r.field("payment_mode")));
            JsonObject out = BackendServer.success();
            out.addProperty("trip_id", id);
            out.addProperty("topup_required", false);
            out.addProperty("amount", total);
            return out;
        });
        s.route(API, "/api/courier/trips/ongoing", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            JsonArray list = new JsonArray();
            c.of(user).stream().filter(t -> t.get("is_trip_completed").getAsInt() == 0
                    && t.get("is_trip_cancelled_by_user").getAsInt() == 0).forEach(list::add);
            JsonObject out = BackendServer.success();
            out.add("trips", list);
            return out;
        });
        s.route(API, "/api/courier/trips/history", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            int page = r.field("page") == null ? 1 : (int) Double.parseDouble(r.field("page"));
            List<JsonObject> all = c.of(user);
            // Newest first, a page at a time, grouped by day ("dd MM yyyy") as the app asks (group_by day).
            Map<String, JsonObject> days = new java.util.LinkedHashMap<>();
            for (int i = all.size() - 1 - (page - 1) * PAGE, n = 0; i >= 0 && n < PAGE; i--, n++) {
                JsonObject t = all.get(i);
                String day = t.get("created_at").getAsString().substring(0, 10);
                JsonObject group = days.computeIfAbsent(day, k -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("key", k.substring(8) + " " + k.substring(5, 7) + " " + k.substring(0, 4));
                    g.add("data", new JsonArray());
                    return g;
                });
                group.getAsJsonArray("data").add(t);
                group.addProperty("count", group.getAsJsonArray("data").size());
            }
            JsonArray list = new JsonArray();
            days.values().forEach(list::add);
            JsonObject out = BackendServer.success();
            out.add("trips", list);
            out.addProperty("has_more", (long) page * PAGE < all.size());
            return out;
        });
        s.route(API, "/api/courier/statistics", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            List<JsonObject> all = c.of(user);
            long done = all.stream().filter(t -> t.get("is_trip_completed").getAsInt() == 1).count();
            double km = all.stream().mapToDouble(t -> pathKm(locations(t.getAsJsonArray("destinations")))).sum();
            JsonArray periodStats = new JsonArray();
            periodStats.add(stat("Deliveries", all.size()));
            periodStats.add(stat("Completed", done));
            periodStats.add(stat("Distance (km)", Math.round(km * 10) / 10.0));
            JsonObject period = new JsonObject();
            period.addProperty("period_name", "All time");
            period.add("period_stats", periodStats);
            JsonArray stats = new JsonArray();
            stats.add(period);
            JsonObject out = BackendServer.success();
            out.add("stats", stats);
            return out;
        });
        // CoreApi OSRM calls: {locations} is "lng,lat;lng,lat;..."
        s.route(API, "/lorrorel_osrm/route/v1/driving/*", r -> {
            double[][] p = points(r.path);
            JsonObject out = new JsonObject();
            out.addProperty("code", "Ok");
            JsonArray routes = new JsonArray();
            routes.add(route(p));
            out.add("routes", routes);
            out.add("waypoints", waypoints(p, null));
            return out;
        });
        // The matrix always holds great-circle distances in metres under "distances", whatever the
        // request asks. OSRM's table service measures along roads and returns "durations" unless
        // its annotations ask for distances.
        s.route(API, "/lorrorel_osrm/table/v1/driving/*", r -> {
            double[][] p = points(r.path);
            JsonArray rows = new JsonArray();
            for (double[] a : p) {
                JsonArray row = new JsonArray();
                for (double[] b : p) row.add(Math.round(metres(a, b) * 10) / 10.0);
                rows.add(row);
            }
            JsonObject out = new JsonObject();
            out.addProperty("code", "Ok");
            out.add("distances", rows);
            return out;
        });
        // The round trip always starts at and returns to the first point and visits the rest
        // greedily, nearest first. OSRM's trip service solves the order with its own heuristic
        // over road distances, and its roundtrip, source and destination options can change where
        // the trip starts and ends.
        s.route(API, "/lorrorel_osrm/trip/v1/driving/*", r -> {
            // Round trip from the first point: nearest unvisited stop next.
            double[][] p = points(r.path);
            int[] order = new int[p.length];
            boolean[] seen = new boolean[p.length];
            seen[0] = true;
            for (int i = 1; i < p.length; i++) {
                int best = -1;
                for (int j = 1; j < p.length; j++)
                    if (!seen[j] && (best < 0 || metres(p[order[i - 1]], p[j]) < metres(p[order[i - 1]], p[best]))) best = j;
                order[i] = best;
                seen[best] = true;
            }
            double[][] path = new double[p.length + 1][];
            for (int i = 0; i < p.length; i++) path[i] = p[order[i]];
            path[p.length] = p[0];
            int[] index = new int[p.length];
            for (int i = 0; i < p.length; i++) index[order[i]] = i;
            JsonObject out = new JsonObject();
            out.addProperty("code", "Ok");
            JsonArray routes = new JsonArray();
            routes.add(route(path));
            out.add("trips", routes);
            out.add("waypoints", waypoints(p, index));
            return out;
        });
    }

    /** Keeps a delivery the user created from its stops (pickup first); returns its id. */
    String create(String userId, String tripName, JsonArray stops, double total) {
        JsonObject trip = new JsonObject();
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        List<JsonObject> mine = trips.computeIfAbsent(userId, k -> new ArrayList<>());
        trip.addProperty("_id", id);
        trip.addProperty("trip_id", id);
        trip.addProperty("unique_id", mine.size() + 1);
        trip.addProperty("trip_name", tripName);
        trip.addProperty("created_at", now());
        trip.add("user_create_time", trip.get("created_at"));
        trip.addProperty("total", total);
        trip.addProperty("unit", 1); // its distances are in km (unit_code_1)
        trip.addProperty("currency", "$");
        trip.addProperty("is_trip_completed", 0);
        trip.addProperty("is_provider_accepted", 0);
        trip.addProperty("is_trip_cancelled_by_user", 0);
        JsonArray destinations = new JsonArray();
        for (int i = 0; i < stops.size(); i++) destinations.add(destination(stops.get(i).getAsJsonObject(), i));
        trip.add("destinations", destinations);
        trip.addProperty("delivery_counts", stops.size() - 1);
        JsonObject last = stops.get(stops.size() - 1).getAsJsonObject().getAsJsonObject("requested_destination_location");
        if (last != null && last.has("address_name")) trip.add("destination_address", last.get("address_name"));
        synchronized (mine) {
            mine.add(trip);
        }
        return id;
    }

    /** The time as the app's date adapter reads it (ISO 8601 in UTC, to the millisecond). */
    static String now() {
        return java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString();
    }

    List<JsonObject> of(JsonObject user) {
        List<JsonObject> mine = trips.getOrDefault(user.get("user_id").getAsString(), List.of());
        synchronized (mine) {
            return new ArrayList<>(mine);
        }
    }

    private static JsonArray stops(BackendServer.Request r) {
        JsonElement e = r.json.get("destination_list");
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject destination(JsonObject stop, int i) {
        JsonObject d = stop.deepCopy();
        d.addProperty("destination_unique_id", i);
        d.addProperty("status", "waiting");
        return d;
    }

    private static JsonObject line(String title, String amount, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("amount", amount);
        o.addProperty("type", type);
        return o;
    }

    private static JsonObject stat(String title, Number value) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("value", value);
        o.addProperty("progress_value", "0");
        o.addProperty("progress_comparator", "");
        return o;
    }

    /** The [lat, lng] of each stop's requested location that has one. */
    static double[][] locations(JsonArray stops) {
        List<double[]> out = new ArrayList<>();
        for (JsonElement e : stops) {
            JsonObject l = e.getAsJsonObject().getAsJsonObject("requested_destination_location");
            if (l != null && l.has("lat") && l.has("lng") && !l.get("lat").isJsonNull() && !l.get("lng").isJsonNull())
                out.add(new double[] {l.get("lat").getAsDouble(), l.get("lng").getAsDouble()});
        }
        return out.toArray(new double[0][]);
    }

    static double pathKm(JsonArray stops) {
        return pathKm(locations(stops));
    }

    static double pathKm(double[][] p) {
        double m = 0;
        for (int i = 1; i < p.length; i++) m += metres(p[i - 1], p[i]);
        return Math.round(m / 100) / 10.0;
    }

    /** Great-circle distance in metres between two [lat, lng]. */
    static double metres(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** The [lat, lng] of the last path segment "lng,lat;lng,lat". */
    private static double[][] points(String path) {
        String[] f = path.substring(path.lastIndexOf('/') + 1).split(";");
        double[][] p = new double[f.length][];
        for (int i = 0; i < f.length; i++) {
            String[] c = f[i].split(",");
            p[i] = new double[] {Double.parseDouble(c[1]), Double.parseDouble(c[0])};
        }
        return p;
    }

    private static JsonObject route(double[][] p) {
        double m = 0;
        JsonArray legs = new JsonArray();
        for (int i = 1; i < p.length; i++) {
            double d = metres(p[i - 1], p[i]);
            m += d;
            JsonObject leg = new JsonObject();
            leg.addProperty("distance", Math.round(d * 10) / 10.0);
            leg.addProperty("duration", duration(d));
            legs.add(leg);
        }
        JsonObject route = new JsonObject();
        route.addProperty("geometry", polyline(p));
        route.addProperty("distance", Math.round(m * 10) / 10.0);
        route.addProperty("duration", duration(m));
        route.add("legs", legs);
        return route;
    }

    /** The seconds a route of that many metres takes to drive. */
    static double duration(double metres) {
        return Math.round(metres / 8.0 * 10) / 10.0;
    }

    /**
     * Each waypoint repeats the given coordinate exactly, with no name, hint or snapping distance.
     * OSRM snaps every coordinate to the nearest road and reports those fields.
     */
    private static JsonArray waypoints(double[][] p, int[] index) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < p.length; i++) {
            JsonObject w = new JsonObject();
            JsonArray loc = new JsonArray();
            loc.add(p[i][1]);
            loc.add(p[i][0]);
            w.add("location", loc);
            w.addProperty("waypoint_index", index == null ? i : index[i]);
            w.addProperty("trips_index", 0);
            out.add(w);
        }
        return out;
    }

    /** Google's encoded polyline (precision 5) of the points, as OSRM's overview geometry. */
    static String polyline(double[][] p) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] pt : p) {
            long lat = Math.round(pt[0] * 1e5), lng = Math.round(pt[1] * 1e5);
            encode(lat - lastLat, sb);
            encode(lng - lastLng, sb);
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }

    private static void encode(long v, StringBuilder sb) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }
}
