/*
 * Keeps a list of route objects built by add, whose ids are numbered from the list's size
 * (route_1, route_2, …), and registers two handlers on the server that read that list under this
 * object's lock. The homepage handler keeps a route only if it passes both filters: when round
 * trips are asked, the route must allow them, and when a title is given, either city name must
 * contain it, ignoring case. It then pages the matches ten at a time, with has_more true while
 * page times ten is below the match count. The resume handler prices the given stops linearly
 * between min_price and max_price, capped at the maximum and rounded to cents: with min 20, max
 * 35, an average of 25 km and a 25 km path, it gives 20 + 15 × 25 / 50 = 27.5. It stores that
 * total in the courier's quote map under a random UUID that the answer returns as the trip
 * intention id.
 */
package com.lorrorel.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Part of the backend stand-in: the intercity calls (IntercityApi). The server's routes between
 * cities (one to start with; tests add more) make the home page, filtered by trip mode or city name
 * and paged; a trip's quote is priced within its route's range from the distance of the stops given,
 * and the trip created from it (courier's trip/create) is booked at that price.
 */
final class IntercityRoutes {
    static final String API = AuthRoutes.API;
    private static final int PAGE = 10;

    final List<JsonObject> routes = new ArrayList<>();
    final List<JsonObject> banners = new ArrayList<>();

    IntercityRoutes() {
        add("Capital", 6.37, 2.43, "Harbour", 6.50, 2.60, 20, 35, true);
    }

    static void register(BackendServer s) {
        IntercityRoutes c = s.intercity;
        s.route(API, "/api/rider/route/homepage", r -> {
            if (s.userOf(r) == null) return BackendServer.failure("451", "Session expired");
            int page = r.field("page") == null ? 1 : (int) Double.parseDouble(r.field("page"));
            String mode = r.query.get("trip_mode"), title = r.query.get("title");
            List<JsonObject> found = new ArrayList<>();
            synchronized (c) {
                for (JsonObject route : c.routes) {
                    if ("round_trip".equals(mode) && !route.get("round_trip_enabled").getAsBoolean()) continue;
                    if (title != null && !title.isEmpty() && !(city(route, "pickup_city_country").contains(title.toLowerCase(Locale.ROOT))
                            || city(route, "dropoff_city_country").contains(title.toLowerCase(Locale.ROOT)))) continue;
                    found.add(route);
                }
            }
            JsonArray list = new JsonArray();
            found.stream().skip((long) Math.max(0, page - 1) * PAGE).limit(PAGE).forEach(list::add);
            JsonObject pagination = new JsonObject();
            pagination.addProperty("has_more", (long) page * PAGE < found.size());
            JsonObject banners = new JsonObject();
            JsonArray notifications = new JsonArray();
            synchronized (c) {
                c.banners.forEach(notifications::add);
            }
            banners.add("notifications", notifications);
            JsonObject body = new JsonObject();
            body.add("routes", list);
            body.add("banners", banners);
            body.add("pagination", pagination);
            JsonObject out = BackendServer.success();
            out.add("body", body);
            return out;
        });
        s.route(API, "/api/transport/intercity/resume", r -> {
            if (s.userOf(r) == null) return BackendServer.failure("451", "Session expired");
            JsonObject route = c.find(r.field("route_id"));
            if (route == null) return BackendServer.failure("route_not_found", "No such route");
            JsonArray stops = r.json.has("destination_list") ? r.json.getAsJsonArray("destination_list") : new JsonArray();
            double km = CourierRoutes.pathKm(stops);
            double min = route.get("min_price").getAsDouble(), max = route.get("max_price").getAsDouble();
            double avg = Double.parseDouble(route.get("average_distance_km").getAsString());
            // The price grows with the distance, from the route's minimum at no distance to its
            // maximum at twice its average length.
            double total = Math.round(Math.min(max, min + (max - min) * km / (2 * avg)) * 100) / 100.0;
            String intention = UUID.randomUUID().toString();
            JsonObject quote = new JsonObject(); // kept where the trip's creation (courier's trip/create) finds its price
            quote.addProperty("total", total);
            s.courier.quotes.put(intention, quote);
            JsonObject out = BackendServer.success();
            JsonArray destinations = new JsonArray();
            for (int i = 0; i < stops.size(); i++) {
                JsonObject d = stops.get(i).getAsJsonObject().deepCopy();
                d.addProperty("destination_unique_id", i);
                destinations.add(d);
            }
            out.add("destinations", destinations);
            out.addProperty("trip_intention_id", intention);
            out.addProperty("trip_type", "intercity");
            out.addProperty("total", total);
            out.addProperty("distance", km * 1000); // metres, as the summary reads it
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("vehicle_service_id", "intercity_car");
            vehicle.addProperty("vehicle_service_name", "Car");
            vehicle.addProperty("vehicle_fare_estimate", total);
            vehicle.addProperty("vehicle_fare_estimate_after_promo", total);
            vehicle.addProperty("is_selected", true);
            vehicle.addProperty("intention_id", intention);
            JsonArray vehicles = new JsonArray();
            vehicles.add(vehicle);
            out.add("vehicle_list", vehicles);
            JsonArray invoice = new JsonArray();
            JsonObject line = new JsonObject();
            line.addProperty("title", "Total");
            line.addProperty("amount", String.valueOf(total));
            line.addProperty("type", "total");
            invoice.add(line);
            out.add("invoice", invoice);
            return out;
        });
    }

    private static String city(JsonObject route, String key) {
        return route.getAsJsonObject(key).get("city_name").getAsString().toLowerCase(Locale.ROOT);
    }

    synchronized JsonObject find(String id) {
        return routes.stream().filter(r -> r.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }

    /** Adds a route between two cities (each with its default point); returns its id. */
    synchronized String add(String from, double fromLat, double fromLng, String to, double toLat, double toLng,
                            int minPrice, int maxPrice, boolean roundTrip) {
        String id = "route_" + (routes.size() + 1);
        JsonObject route = new JsonObject();
        route.addProperty("id", id);
        route.addProperty("title", from + " - " + to);
        route.addProperty("description", "From " + from + " to " + to);
        route.add("pickup_city_country", cityCountry(from));
        route.add("dropoff_city_country", cityCountry(to));
        route.add("default_pickup_locations", defaults(from, fromLat, fromLng));
        route.add("default_dropoff_locations", defaults(to, toLat, toLng));
        route.add("pickup_zone_boundary", zone(fromLat, fromLng));
        route.add("dropoff_zone_boundary", zone(toLat, toLng));
        route.addProperty("min_price", minPrice);
        route.addProperty("max_price", maxPrice);
        route.addProperty("average_distance_km",
                String.valueOf(Math.round(CourierRoutes.metres(new double[] {fromLat, fromLng}, new double[] {toLat, toLng}) / 100) / 10.0));
        route.addProperty("round_trip_enabled", roundTrip);
        routes.add(route);
        return id;
    }

    private static JsonObject cityCountry(String city) {
        JsonObject o = new JsonObject();
        o.addProperty("city_id", city.toLowerCase(Locale.ROOT));
        o.addProperty("city_name", city);
        o.addProperty("country_id", "country_1");
        o.addProperty("country_name", "Example Land");
        return o;
    }

    private static JsonArray defaults(String name, double lat, double lng) {
        JsonObject location = new JsonObject();
        JsonArray at = new JsonArray();
        at.add(lat);
        at.add(lng);
        location.add("location", at);
        location.addProperty("name", name + " station");
        JsonArray out = new JsonArray();
        out.add(location);
        return out;
    }

    /** A square of about 4 km around a city's point. */
    private static JsonArray zone(double lat, double lng) {
        JsonArray out = new JsonArray();
        double[][] corners = {{lat - .02, lng - .02}, {lat - .02, lng + .02}, {lat + .02, lng + .02}, {lat + .02, lng - .02}};
        for (double[] c : corners) {
            JsonArray p = new JsonArray();
            p.add(c[0]);
            p.add(c[1]);
            out.add(p);
        }
        return out;
    }
}
