package com.lorrorel.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the backend stand-in: promo codes (PromotionApi): the codes the server offers, the ones each
 * user has added (by typing the code, or as a survey's reward), their details, and the city a point
 * lies in (the cities a test serves, each over its area).
 */
public final class PromotionRoutes {
    private final Map<String, JsonObject> codes = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> added = new ConcurrentHashMap<>();
    private final List<JsonObject> cities = new ArrayList<>();

    void register(BackendServer s) {
        String api = AuthRoutes.API;
        // getPromoSection -> PromoCodeListResponse: the user's codes as one section, and as the list
        s.route(api, "/api/promo_code/sections", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            JsonArray items = list(user);
            JsonObject out = BackendServer.success();
            JsonArray sections = new JsonArray();
            if (!items.isEmpty()) {
                JsonObject section = new JsonObject();
                section.addProperty("title", "Your promo codes");
                section.addProperty("type", 1);
                section.add("items", items);
                sections.add(section);
            }
            out.add("sections", sections);
            out.add("promo_codes", items);
            return out;
        });
        // getPromoCodes / getPromos -> PromoCodeListResponse
        BackendServer.Route list = r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            JsonObject out = BackendServer.success();
            out.add("promo_codes", list(user));
            return out;
        };
        s.route(api, "/api/promo_code/list", list);
        s.route(api, "/api/promo_code/promos", list);
        // checkPromoCodeAvailability -> PromoCodeResponse: a known code is added to the user's codes
        s.route(api, "/api/promo_code/check", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            JsonObject code = codes.get(String.valueOf(r.field("promocode")).trim().toUpperCase());
            if (code == null) return BackendServer.failure("invalid_promo_code", "This promo code is not valid");
            List<JsonObject> mine = added.computeIfAbsent(user.get("user_id").getAsString(), k -> new ArrayList<>());
            synchronized (mine) {
                if (mine.contains(code)) return BackendServer.failure("promo_code_already_added", "You have already added this promo code");
                mine.add(code);
            }
            JsonObject out = BackendServer.success();
            out.add("promocode", code);
            return out;
        });
        // getPromoDetails -> PromoCodeDetailsResponse for promo_id
        s.route(api, "/api/promo_code/details", r -> {
            String id = r.field("promo_id");
            JsonObject code = codes.values().stream().filter(c -> c.get("promo_code_id").getAsString().equals(id)).findFirst().orElse(null);
            if (code == null) return BackendServer.failure("promo_not_found", "No such promotion");
            JsonObject out = BackendServer.success();
            for (String key : new String[]{"promo_code", "promo_discount", "wording", "promo_details_img"}) {
                if (code.has(key)) out.add(key, code.get(key));
            }
            out.addProperty("promo_id", id);
            JsonArray details = new JsonArray();
            JsonObject d = new JsonObject();
            d.addProperty("title", "How it works");
            d.addProperty("text", code.get("wording").getAsString());
            details.add(d);
            out.add("details", details);
            JsonObject section = new JsonObject(); // the same lines as an availability section, as the app lists them
            section.addProperty("title", code.get("promotion_title").getAsString());
            section.addProperty("text_color", "#000000");
            section.addProperty("type", 1);
            section.add("data", details);
            JsonArray availability = new JsonArray();
            availability.add(section);
            out.add("promo_availability", availability);
            return out;
        });
        // getCity -> CityDetailsResponse: the city whose area holds the point; refused where none serves
        s.route(api, "/api/promo_code/city", r -> {
            JsonObject found = null;
            if (r.field("latitude") != null && r.field("longitude") != null) {
                double lat = Double.parseDouble(r.field("latitude")), lng = Double.parseDouble(r.field("longitude"));
                synchronized (this) {
                    for (JsonObject c : cities) {
                        JsonArray b = c.getAsJsonArray("bounds");
                        if (lat >= b.get(0).getAsDouble() && lng >= b.get(1).getAsDouble()
                                && lat <= b.get(2).getAsDouble() && lng <= b.get(3).getAsDouble()) found = c;
                    }
                }
            }
            if (found == null) return BackendServer.failure("city_not_available", "No city is served here");
            JsonObject city = new JsonObject();
            city.addProperty("_id", found.get("_id").getAsString());
            city.addProperty("name", found.get("name").getAsString());
            city.addProperty("countryid", s.countries.get(0).get("_id").getAsString());
            JsonObject out = BackendServer.success();
            out.add("city_detail", city);
            return out;
        });
    }

    private JsonArray list(JsonObject user) {
        JsonArray items = new JsonArray();
        List<JsonObject> mine = added.getOrDefault(user.get("user_id").getAsString(), List.of());
        synchronized (mine) {
            mine.forEach(items::add);
        }
        return items;
    }

    /** The user's added code with this id (a trip's promo), null when the user holds none. */
    JsonObject heldBy(String userId, String promoId) {
        List<JsonObject> mine = added.getOrDefault(userId, List.of());
        synchronized (mine) {
            return mine.stream().filter(c -> c.get("promo_code_id").getAsString().equals(promoId)).findFirst().orElse(null);
        }
    }

    // What a test (or the start) sets or reads.

    /** Offers a promo code (a discount of value percent, at most maxAmount); returns its id. */
    public synchronized String addCode(String code, String title, String wording, double value, double maxAmount) {
        JsonObject c = new JsonObject();
        String id = "promo_" + (codes.size() + 1);
        c.addProperty("promo_code_id", id);
        c.addProperty("promo_code", code.toUpperCase());
        c.addProperty("promotion_title", title);
        c.addProperty("wording", wording);
        c.addProperty("value", value);
        c.addProperty("max_amount", maxAmount);
        c.addProperty("promo_discount", (int) value + "%");
        c.addProperty("usage_count", 0);
        c.addProperty("max_uses", 1);
        codes.put(code.toUpperCase(), c);
        return id;
    }

    /** Serves a city over an area (south-west and north-east corners); returns its id. */
    public synchronized String addCity(String name, double south, double west, double north, double east) {
        JsonObject c = new JsonObject();
        String id = "city_" + (cities.size() + 1);
        c.addProperty("_id", id);
        c.addProperty("name", name);
        JsonArray bounds = new JsonArray();
        for (double v : new double[]{south, west, north, east}) bounds.add(v);
        c.add("bounds", bounds);
        cities.add(c);
        return id;
    }

    /** Gives the user the offered code (as a reward does); returns it, null when no such code. */
    public JsonObject grant(String userId, String code) {
        JsonObject c = codes.get(code.toUpperCase());
        if (c == null) return null;
        List<JsonObject> mine = added.computeIfAbsent(userId, k -> new ArrayList<>());
        synchronized (mine) {
            if (!mine.contains(c)) mine.add(c);
        }
        return c;
    }

    /** The codes the user has added, as the server keeps them. */
    public List<String> codesOf(String userId) {
        List<String> out = new ArrayList<>();
        added.getOrDefault(userId, List.of()).forEach(c -> out.add(c.get("promo_code").getAsString()));
        return out;
    }
}
