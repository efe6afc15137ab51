package com.lorrorel.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in: the dispatcher calls (DispatcherApi). The rides a user has booked for
 * others are the user's rides (TransportRoutes) booked with a title, which only the dispatcher's form
 * gives; the list answers with them, newest first (with the driver and car once one took it), and a row's
 * details are the ride's own.
 */
final class DispatcherRoutes {
    static final String API = AuthRoutes.API;

    static void register(BackendServer s) {
        s.route(API, "/api/dispatcher_transport/trips", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            String uid = user.get("user_id").getAsString();
            List<JsonObject> mine = new ArrayList<>();
            synchronized (s.transport) {
                for (JsonObject t : s.transport.trips.values())
                    if (uid.equals(BackendServer.str(t, "user_id")) && t.has("trip_name")) mine.add(withDriver(s.transport, t.deepCopy()));
            }
            JsonArray list = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) list.add(mine.get(i));
            JsonObject out = BackendServer.success();
            out.add("trips", list);
            return out;
        });
    }

    /** A row of the list: the ride, and once a driver took it the driver and the car, as the row reads them. */
    private static JsonObject withDriver(TransportRoutes transport, JsonObject t) {
        JsonObject p = transport.provider(t), car = new JsonObject();
        if (p == null) return t;
        car.add("plate_no", p.get("car_number"));
        car.add("make", p.get("make"));
        car.add("model", p.get("car_model"));
        t.add("provider", p);
        t.add("vehicle", car);
        return t;
    }

    /** Books a ride by the user for someone else, as the dispatcher's form does; returns its id. */
    static String add(BackendServer s, String userId, String tripName, String destinationAddress, double total) {
        synchronized (s.transport) {
            String id = s.transport.book(userId, "service_eco", "1", null, null, "", null, null, destinationAddress);
            JsonObject trip = s.transport.trips.get(id);
            trip.addProperty("trip_name", tripName);
            trip.addProperty("total", total);
            return id;
        }
    }
}
