/*
 * Serves notification endpoints from in-memory maps keyed by user id. add puts new entries at the
 * front of a user's list, and the list route returns pages of ten from it, with has_more set while
 * entries remain past the page. The details and read routes mark one entry read by its push id,
 * and both log paths append the posted JSON. The preferences route either returns a user's
 * settings, built from defaults() on first use, or, when the body carries notification_preference,
 * copies enable_all and each matching topic's enable_all and settings into the stored ones. Tests
 * read state back through isRead, preferencesOf and logs.
 */
package com.lorrorel.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the backend stand-in: the notification centre (NotificationApi): each user's notifications,
 * newest first, with their read state, and the user's notification preferences per channel.
 */
public final class NotificationRoutes {
    private static final int PAGE = 10;
    private static final String[] CHANNELS = {"push", "email", "in_app_messaging", "whatsapp", "sms"};

    private final Map<String, List<JsonObject>> notifications = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> preferences = new ConcurrentHashMap<>();
    private final List<JsonObject> logs = new ArrayList<>();

    void register(BackendServer s) {
        String api = AuthRoutes.API;
        // getNotifications -> NotificationsResponse, one page (page from 1), newest first
        s.route(api, "/api/notification/list", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            List<JsonObject> all = of(user);
            int page = r.field("page") == null ? 1 : (int) Double.parseDouble(r.field("page"));
            JsonArray items = new JsonArray();
            synchronized (all) {
                all.stream().skip((long) Math.max(0, page - 1) * PAGE).limit(PAGE).forEach(items::add);
            }
            JsonObject out = BackendServer.success();
            out.add("notifications", items);
            out.addProperty("has_more", (long) page * PAGE < all.size());
            return out;
        });
        // getNotificationDetails -> GetNotificationResponse for push_id; the notification is read from now on
        s.route(api, "/api/notification/details", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            JsonObject n = find(user, r.field("push_id"));
            if (n == null) return BackendServer.failure("notification_not_found", "No such notification");
            n.addProperty("is_read", true); // opened from the centre, which shows it read from then on
            JsonObject out = BackendServer.success();
            out.add("notification", n);
            if (n.has("image")) out.add("image", n.get("image"));
            return out;
        });
        // readNotification -> BaseResponse; the notification is read from now on
        s.route(api, "/api/notification/read", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            JsonObject n = find(user, r.field("push_id"));
            if (n == null) return BackendServer.failure("notification_not_found", "No such notification");
            n.addProperty("is_read", true);
            return BackendServer.success();
        });
        // updateNotificationLog(s): the push events the app reports (received, opened)
        BackendServer.Route log = r -> {
            synchronized (logs) {
                logs.add(r.json);
            }
            return BackendServer.success();
        };
        s.route(api, "/api/notification/log", log);
        s.route(api, "/api/notification/logs", log);
        // getNotificationSettings -> NotificationPreferences; update -> BaseResponse
        s.route(api, "/api_user/v1/notification/preferences", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return new BackendServer.Reply(401, BackendServer.failure("451", "Session expired"));
            String id = user.get("user_id").getAsString();
            JsonObject prefs = preferences.computeIfAbsent(id, k -> defaults());
            if (r.json.has("notification_preference")) {
                synchronized (prefs) { // the user's choices per topic; each topic's title and description stay the server's
                    prefs.add("enable_all", r.json.get("enable_all"));
                    for (JsonElement sent : r.json.getAsJsonArray("notification_preference"))
                        for (JsonElement kept : prefs.getAsJsonArray("notification_preference"))
                            if (kept.getAsJsonObject().get("type").equals(sent.getAsJsonObject().get("type"))) {
                                kept.getAsJsonObject().add("enable_all", sent.getAsJsonObject().get("enable_all"));
                                kept.getAsJsonObject().add("settings", sent.getAsJsonObject().get("settings"));
                            }
                }
                return BackendServer.success();
            }
            return prefs;
        });
    }

    private List<JsonObject> of(JsonObject user) {
        return notifications.computeIfAbsent(user.get("user_id").getAsString(), k -> new ArrayList<>());
    }

    private JsonObject find(JsonObject user, String pushId) {
        List<JsonObject> all = of(user);
        synchronized (all) {
            return all.stream().filter(n -> n.get("push_id").getAsString().equals(pushId)).findFirst().orElse(null);
        }
    }

    /** Every channel on, one setting each (its sound for push). */
    private static JsonObject defaults() {
        JsonObject prefs = new JsonObject();
        prefs.addProperty("enable_all", true);
        JsonArray list = new JsonArray();
        for (String topic : new String[]{"promotions", "orders"}) {
            JsonObject c = new JsonObject();
            c.addProperty("type", topic);
            c.addProperty("title", topic.equals("orders") ? "Orders and trips" : "Offers and news");
            c.addProperty("description", topic.equals("orders") ? "Updates about your orders and trips" : "Discounts and what is new");
            c.addProperty("enable_all", true);
            JsonArray settings = new JsonArray();
            for (String ch : CHANNELS) {
                JsonObject st = new JsonObject();
                st.addProperty("type", ch);
                st.addProperty("enable", true);
                settings.add(st);
            }
            c.add("settings", settings);
            list.add(c);
        }
        prefs.add("notification_preference", list);
        return prefs;
    }

    // What a test (or the start) sets or reads.

    /** Adds a notification for the user (newest first); returns its push id. */
    public String add(String userId, String message, String image, String deepLink, String type) {
        List<JsonObject> all = notifications.computeIfAbsent(userId, k -> new ArrayList<>());
        JsonObject n = new JsonObject();
        synchronized (all) {
            String id = "push_" + userId + "_" + (all.size() + 1);
            n.addProperty("_id", id);
            n.addProperty("push_id", id);
            n.addProperty("message", message);
            if (image != null) n.addProperty("image", image);
            if (deepLink != null) n.addProperty("deep_link", deepLink);
            n.addProperty("notification_type", type == null ? "default" : type);
            n.addProperty("is_read", false);
            n.addProperty("date", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString());
            all.add(0, n);
        }
        return n.get("push_id").getAsString();
    }

    public boolean isRead(String userId, String pushId) {
        return notifications.getOrDefault(userId, List.of()).stream()
                .anyMatch(n -> n.get("push_id").getAsString().equals(pushId) && n.get("is_read").getAsBoolean());
    }

    /** The user's preferences as the server keeps them (the defaults before any update). */
    public JsonObject preferencesOf(String userId) {
        return preferences.computeIfAbsent(userId, k -> defaults());
    }

    public List<JsonObject> logs() {
        synchronized (logs) {
            return new ArrayList<>(logs);
        }
    }
}
