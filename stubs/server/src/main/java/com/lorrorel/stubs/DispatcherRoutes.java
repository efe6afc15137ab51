package com.lorrorel.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the backend stand-in: the dispatcher calls (DispatcherApi). The rides a user has booked for
 * others are kept per user; the list answers with them, newest first.
 */
final class DispatcherRoutes {
    static final String API = AuthRoutes.API;

    final Map<String, List<JsonObject>> trips = new ConcurrentHashMap<>();

    static void register(BackendServer s) {
        DispatcherRoutes d = s.dispatcher;
        s.route(API, "/api/dispatcher_transport/trips", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            List<JsonObject> mine = d.trips.getOrDefault(user.get("user_id").getAsString(), List.of());
            JsonArray list = new JsonArray();
            synchronized (mine) {
                for (int i = mine.size() - 1; i >= 0; i--) list.add(mine.get(i));
            }
            JsonObject out = BackendServer.success();
            out.add("trips", list);
            return out;
        });
    }

    /** Keeps a ride booked by the user for someone else; returns its id. */
    String add(String userId, String tripName, String destinationAddress, double total) {
        JsonObject trip = new JsonObject();
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        trip.addProperty("_id", id);
        trip.addProperty("trip_id", id);
        trip.addProperty("trip_name", tripName);
        trip.addProperty("destination_address", destinationAddress);
        trip.addProperty("total", total);
        trip.addProperty("created_at", CourierRoutes.now());
        trip.addProperty("is_trip_cancelled_by_user", 0);
        List<JsonObject> mine = trips.computeIfAbsent(userId, k -> new ArrayList<>());
        synchronized (mine) {
            mine.add(trip);
        }
        return id;
    }
}
