/*
 * Registers geo routes on the BackendServer that search one list built by places(): a copy of the
 * server's known places plus every address-book entry with status 1 and both coordinates, each
 * turned into a label and a [lat, lng] location. Reverse lookup keeps the places within the radius
 * (200 by default, measured with CourierRoutes.metres), nearest first, up to size (10 by default).
 * Autocomplete matches the label case-insensitively. Both answer with a GeoJSON FeatureCollection
 * whose coordinates are swapped to [lng, lat]. History and the two merchant paths, which share one
 * handler, read the server's trips, address book and merchants under the server lock and the
 * address-book lock, taken one after the other. Merchant results are deep copies with a distance
 * and a favourite flag added.
 */
package com.lorrorel.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Part of the backend stand-in: CoreApi's geo calls. Places are those the server knows (addPlace)
 * and the saved addresses of the address book; merchants are those added with addMerchant.
 */
final class CoreRoutes {
    static final String API = AuthRoutes.API;

    private CoreRoutes() {}

    static void register(BackendServer s) {
        // CoreApi.getAddressFromLocation -> PeliasResponse: the places within the radius, nearest first
        s.route(API, "/lorrorel_pelias/v1/reverse", r -> {
            double[] at = {Double.parseDouble(r.query.get("point.lat")), Double.parseDouble(r.query.get("point.lon"))};
            double radius = Double.parseDouble(r.query.getOrDefault("boundary.circle.radius", "200"));
            int size = Integer.parseInt(r.query.getOrDefault("size", "10"));
            JsonArray features = new JsonArray();
            places(s).stream().filter(p -> CourierRoutes.metres(at, point(p)) <= radius)
                    .sorted(Comparator.comparingDouble(p -> CourierRoutes.metres(at, point(p))))
                    .limit(size).forEach(p -> features.add(feature(p, at)));
            return featureCollection(features);
        });
        // CoreApi.getLorrorelAutocompleteAddress -> GeocodeEarthAutocompleteResponse: places whose label holds the text
        s.route(API, "/api/maps/pelias_service", r -> {
            String text = String.valueOf(r.field("search_area")).toLowerCase(Locale.ROOT);
            double[] at = r.field("lat") == null ? null : new double[] {Double.parseDouble(r.field("lat")), Double.parseDouble(r.field("long"))};
            JsonArray features = new JsonArray();
            places(s).stream().filter(p -> p.get("label").getAsString().toLowerCase(Locale.ROOT).contains(text))
                    .forEach(p -> features.add(feature(p, at)));
            return featureCollection(features);
        });
        // CoreApi.getHistoryLocation -> HistoryLocationResponse: the saved addresses as favourites,
        // the known places the user's trips went from or to as history
        s.route(API, "/api/rider/address/history", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            String id = user.get("user_id").getAsString();
            JsonArray history = new JsonArray(), favourites = new JsonArray();
            List<String> visited = new ArrayList<>();
            s.trips.getOrDefault(id, List.of()).forEach(t -> {
                visited.add(BackendServer.str(t, "source_address"));
                visited.add(BackendServer.str(t, "destination_address"));
            });
            synchronized (s) {
                s.places.stream().filter(p -> visited.contains(p.get("label").getAsString())).forEach(p -> history.add(item(p, null)));
            }
            synchronized (s.addressBook) {
                s.addressBook.values().stream().filter(a -> id.equals(BackendServer.str(a, "user_id")) && saved(a))
                        .forEach(a -> favourites.add(item(place(a), a)));
            }
            JsonObject data = new JsonObject();
            data.add("history", history);
            data.add("favourite_addresses", favourites);
            JsonObject out = BackendServer.success();
            out.add("data", data);
            return out;
        });
        // CoreApi.getNearByMerchants / getNearByKioskMerchants -> NearByMerchantResponse: the merchants
        // within the radius (metres) of one of the asked types and holding the asked name, nearest first
        for (String path : new String[] {"/api/merchant/nearby", "/api/merchant/nearby_lorrorel_money"}) {
            s.route(API, path, r -> {
                double[] at = {Double.parseDouble(r.field("lat")), Double.parseDouble(r.field("lng"))};
                double radius = r.field("radius") == null ? Double.MAX_VALUE : Double.parseDouble(r.field("radius"));
                String types = String.valueOf(r.json.get("merchant_type")), name = r.field("merchant_name");
                JsonArray list = new JsonArray();
                synchronized (s) {
                    s.merchants.stream().filter(m -> CourierRoutes.metres(at, point(m)) <= radius
                                    && (r.json.get("merchant_type") == null || m.getAsJsonArray("merchant_type").asList().stream().anyMatch(t -> types.contains(t.getAsString())))
                                    && (name == null || m.get("name").getAsString().toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))))
                            .sorted(Comparator.comparingDouble(m -> CourierRoutes.metres(at, point(m))))
                            .forEach(m -> {
                                JsonObject copy = m.deepCopy();
                                copy.addProperty("legacy_distance", CourierRoutes.metres(at, point(m)));
                                copy.addProperty("is_favorite", s.userOf(r) != null && s.favouritesOf(s.userOf(r).get("user_id").getAsString(), "merchant").contains(m.get("_id").getAsString()));
                                list.add(copy);
                            });
                }
                JsonObject out = BackendServer.success();
                out.add("nearby_merchants", list);
                return out;
            });
        }
    }

    private static boolean saved(JsonObject a) {
        return a.get("status").getAsInt() == 1 && a.has("lat") && a.has("lng");
    }

    private static JsonObject place(JsonObject a) {
        JsonObject p = new JsonObject();
        p.addProperty("label", BackendServer.str(a, "address"));
        p.add("location", location(a.get("lat").getAsDouble(), a.get("lng").getAsDouble()));
        return p;
    }

    private static List<JsonObject> places(BackendServer s) {
        List<JsonObject> all;
        synchronized (s) {
            all = new ArrayList<>(s.places);
        }
        synchronized (s.addressBook) {
            s.addressBook.values().stream().filter(CoreRoutes::saved).forEach(a -> all.add(place(a)));
        }
        return all;
    }

    static JsonArray location(double lat, double lng) {
        JsonArray location = new JsonArray();
        location.add(lat);
        location.add(lng);
        return location;
    }

    private static double[] point(JsonObject p) {
        JsonArray l = p.getAsJsonArray("location");
        return new double[] {l.get(0).getAsDouble(), l.get(1).getAsDouble()};
    }

    /** A GeoJSON feature: coordinates [lng, lat], the label and the distance in km from the asked point. */
    private static JsonObject feature(JsonObject p, double[] from) {
        double[] at = point(p);
        JsonArray coordinates = new JsonArray();
        coordinates.add(at[1]);
        coordinates.add(at[0]);
        JsonObject geometry = new JsonObject();
        geometry.addProperty("type", "Point");
        geometry.add("coordinates", coordinates);
        JsonObject properties = new JsonObject();
        properties.addProperty("label", p.get("label").getAsString());
        if (from != null) properties.addProperty("distance", CourierRoutes.metres(from, at) / 1000);
        JsonObject f = new JsonObject();
        f.addProperty("type", "Feature");
        f.add("geometry", geometry);
        f.add("properties", properties);
        return f;
    }

    private static JsonObject featureCollection(JsonArray features) {
        JsonObject out = new JsonObject();
        out.addProperty("type", "FeatureCollection");
        out.add("features", features);
        return out;
    }

    /** An AddressItem: home 1, work 2, any other saved address 3, a place 0. */
    private static JsonObject item(JsonObject p, JsonObject saved) {
        JsonObject i = new JsonObject();
        i.addProperty("address", p.get("label").getAsString());
        i.add("location", p.get("location"));
        if (saved != null) {
            String type = String.valueOf(BackendServer.str(saved, "address_type"));
            i.addProperty("_id", saved.get("_id").getAsString());
            i.addProperty("address_name", BackendServer.str(saved, "address_name"));
            i.addProperty("locationType", "home".equals(type) ? 1 : "work".equals(type) ? 2 : 3);
        }
        return i;
    }
}
