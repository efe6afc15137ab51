package com.lorrorel.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the backend stand-in: ratings (FeedbackApi): the reasons a rating can give, by category; the
 * ratings users give to trips and orders; and each user's favourite or blocked drivers.
 */
public final class FeedbackRoutes {
    /** Reason categories: name, then its reasons. */
    private static final String[][] CATEGORIES = {
            {"Driving", "Safe driving", "Smooth ride", "Unsafe driving"},
            {"Service", "Friendly", "On time", "Late"},
            {"Vehicle", "Clean car", "Dirty car"},
    };

    private final Map<String, JsonObject> ratings = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> champions = new ConcurrentHashMap<>();

    void register(BackendServer s) {
        String api = AuthRoutes.API;
        // getRatingReasons -> RatingReasonsResponse: the popular reasons and the categorized ones
        s.route(api, "/api/feedback/rating_reasons", r -> {
            if (s.userOf(r) == null) return BackendServer.failure("451", "Session expired");
            JsonArray categorized = new JsonArray();
            JsonArray popular = new JsonArray();
            for (int c = 0; c < CATEGORIES.length; c++) {
                JsonObject cat = new JsonObject();
                cat.addProperty("category_name", CATEGORIES[c][0]);
                JsonArray reasons = new JsonArray();
                for (int i = 1; i < CATEGORIES[c].length; i++) {
                    JsonObject reason = new JsonObject();
                    reason.addProperty("_id", "reason_" + (c + 1) + "_" + i);
                    reason.addProperty("reason_name", CATEGORIES[c][i]);
                    reasons.add(reason);
                    if (i == 1) popular.add(reason);
                }
                cat.add("reasons", reasons);
                categorized.add(cat);
            }
            JsonObject data = new JsonObject();
            data.add("most_popular_reasons", popular);
            data.add("categorized_reasons", categorized);
            JsonObject out = BackendServer.success();
            out.add("data", data);
            return out;
        });
        // getRatingTags -> ReviewResponse: the tags offered per star count
        s.route(api, "/api/feedback/rating_tags", r -> {
            JsonObject item = new JsonObject();
            item.add("country_id", r.json.get("country_id"));
            for (int star = 1; star <= 5; star++) {
                JsonArray tags = new JsonArray();
                for (String[] c : CATEGORIES) tags.add(star >= 4 ? c[1] : c[c.length - 1]);
                item.add("rating" + star, tags);
            }
            JsonArray list = new JsonArray();
            list.add(item);
            JsonObject out = BackendServer.success();
            out.add("rating_tags", list);
            return out;
        });
        // userGiveRating -> BaseResponse: one rating (1 to 5 stars) per trip or order
        s.route(api, "/api/feedback/rate", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            String trip = r.field("trip_id");
            int stars = r.field("rating") == null ? 0 : (int) Double.parseDouble(r.field("rating"));
            if (trip == null) return BackendServer.failure("trip_not_found", "Nothing to rate");
            if (stars < 1 || stars > 5) return BackendServer.failure("invalid_rating", "Give one to five stars");
            JsonObject rating = r.json.deepCopy();
            rating.addProperty("user_id", user.get("user_id").getAsString());
            ratings.put(trip, rating);
            return BackendServer.success();
        });
        // getFavBlackDetails -> FavBlackListDetailsResponse for champion_id
        s.route(api, "/api/rider/champion/favourite_block/details", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            JsonObject out = BackendServer.success();
            JsonObject c = champions.get(user.get("user_id").getAsString() + "/" + r.field("champion_id"));
            if (c != null) out.add("favorite_blacklist_champion_old", c);
            return out;
        });
        // makeFavBlockChampion / ...Disable -> BaseResponse: type 1 favourite, 2 blocked; status on/off
        BackendServer.Route set = r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            String key = user.get("user_id").getAsString() + "/" + r.field("champion_id");
            JsonObject c = new JsonObject();
            c.addProperty("_id", "fav_block_" + key.hashCode());
            c.add("type", r.json.get("type"));
            c.add("status", r.json.get("status"));
            champions.put(key, c);
            return BackendServer.success();
        };
        s.route(api, "/api/rider/champion/favourite_block", set);
        s.route(api, "/api/rider/champion/favourite_block/disable", set);
    }

    // What a test reads.

    /** The rating given for a trip or order (the request as the app sent it), null before any. */
    public JsonObject ratingOf(String tripId) {
        return ratings.get(tripId);
    }
}
