package com.lorrorel.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the backend stand-in: loyalty points (GowinApi): each user's points and experience, the level
 * that experience reaches on a fixed ladder, the transactions that earned or spent them, the reward
 * products, and what a purchase would earn.
 */
public final class GowinRoutes {
    private static final int PAGE = 10;
    /** The ladder: name and the experience it needs. */
    private static final String[][] LEVELS = {{"Bronze", "0"}, {"Silver", "500"}, {"Gold", "2000"}};
    /** One point and one experience point per this much spent. */
    private static final double SPEND_PER_POINT = 10;
    /** The rewards section's id, an object id as the section links carry. */
    public static final String REWARDS_ID = "5f1e00000000000000000001";

    private final Map<String, double[]> balances = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> transactions = new ConcurrentHashMap<>();
    private final List<JsonObject> products = new ArrayList<>();

    void register(BackendServer s) {
        String api = AuthRoutes.API;
        // getGowinHomePage -> GowinHomeResponse: header (levels, profile), sections, footer
        s.route(api, "/api_user/v1/gowin/homepage", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return new BackendServer.Reply(401, BackendServer.failure("451", "Session expired"));
            String id = user.get("user_id").getAsString();
            JsonObject out = BackendServer.success();
            JsonObject header = new JsonObject();
            JsonArray levels = new JsonArray();
            for (int i = 0; i < LEVELS.length; i++) levels.add(level(i));
            header.add("gowin_levels", levels);
            header.add("gowin_profile", profile(id));
            out.add("header", header);
            JsonArray sections = new JsonArray();
            sections.add(advantages(id));
            sections.add(section("rewards"));
            out.add("sections", sections);
            JsonObject footer = new JsonObject();
            footer.addProperty("name", "Your points history");
            JsonArray last = new JsonArray();
            history(id).stream().limit(3).forEach(last::add);
            footer.add("transactions", last);
            out.add("footer", footer);
            return out;
        });
        // getGowinTransaction -> GowinTransactionsResponse: one page, grouped by date
        s.route(api, "/api/gowin/transactions", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return new BackendServer.Reply(401, BackendServer.failure("451", "Session expired"));
            List<JsonObject> all = history(user.get("user_id").getAsString());
            int page = r.field("page") == null ? 1 : (int) Double.parseDouble(r.field("page"));
            JsonArray groups = new JsonArray();
            all.stream().skip((long) Math.max(0, page - 1) * PAGE).limit(PAGE).forEach(t -> {
                String date = t.get("date").getAsString();
                JsonObject group = groups.isEmpty() ? null : groups.get(groups.size() - 1).getAsJsonObject();
                if (group == null || !group.get("date").getAsString().equals(date)) {
                    group = new JsonObject();
                    group.addProperty("date", date);
                    group.add("data", new JsonArray());
                    groups.add(group);
                }
                group.getAsJsonArray("data").add(t);
            });
            JsonObject out = BackendServer.success();
            out.add("transactions", groups);
            out.addProperty("has_more", (long) page * PAGE < all.size());
            return out;
        });
        // getGowinSectionDetails -> GowinSection, by its id (the last path segment)
        s.route(api, "/api_user/v1/gowin/section/details/*", r -> {
            if (s.userOf(r) == null) return new BackendServer.Reply(401, BackendServer.failure("451", "Session expired"));
            String type = r.path.substring(r.path.lastIndexOf('/') + 1);
            if (!type.equals(REWARDS_ID)) return new BackendServer.Reply(404, BackendServer.failure("section_not_found", "No such section"));
            return section("rewards");
        });
        // getGowinRewardsCalculate -> GowinRewardsCalculationResponse for spend_amount
        s.route(api, "/api/gowin/rewards_calculate", r -> {
            if (s.userOf(r) == null) return new BackendServer.Reply(401, BackendServer.failure("451", "Session expired"));
            double spend = r.field("spend_amount") == null ? 0 : Double.parseDouble(r.field("spend_amount"));
            JsonObject rewards = new JsonObject();
            rewards.addProperty("points", Math.floor(spend / SPEND_PER_POINT));
            rewards.addProperty("xp", Math.floor(spend / SPEND_PER_POINT));
            JsonObject out = BackendServer.success();
            out.add("rewards", rewards);
            return out;
        });
    }

    private JsonObject level(int i) {
        JsonObject l = new JsonObject();
        l.addProperty("id", i + 1);
        l.addProperty("name", LEVELS[i][0]);
        l.addProperty("required_xp", Integer.parseInt(LEVELS[i][1]));
        l.addProperty("start_color", new String[]{"#A97142", "#A8A9AD", "#D4AF37"}[i]);
        l.addProperty("end_color", new String[]{"#6E4420", "#6D6E71", "#9C7C1C"}[i]);
        return l;
    }

    private int levelOf(double xp) {
        int at = 0;
        for (int i = 0; i < LEVELS.length; i++) if (xp >= Integer.parseInt(LEVELS[i][1])) at = i;
        return at;
    }

    JsonObject profile(String userId) {
        double[] b = balances.getOrDefault(userId, new double[2]);
        JsonObject p = new JsonObject();
        p.addProperty("points", b[0]);
        p.addProperty("xp", (int) b[1]);
        p.add("level", level(levelOf(b[1])));
        return p;
    }

    /**
     * Prices the points asked for on a purchase (a quote or checkout): adds the user's profile and the points
     * spent, at most those held, each worth one unit of money; returns the points spent.
     */
    int applyTo(JsonObject purchase, String userId, String asked) {
        JsonObject p = profile(userId);
        int points = (int) Math.min(asked == null ? 0 : Double.parseDouble(asked), p.get("points").getAsDouble());
        purchase.add("gowin_profile", p);
        purchase.addProperty("gowin_points", points);
        purchase.addProperty("gowin_exchange_rate", 1.0);
        purchase.addProperty("gowin_discount", (double) points);
        return points;
    }

    private JsonObject advantages(String userId) {
        int current = levelOf(balances.getOrDefault(userId, new double[2])[1]);
        JsonObject section = new JsonObject();
        section.addProperty("type", "gowin_advantages");
        section.addProperty("name", "Level benefits");
        JsonArray list = new JsonArray();
        for (int i = 0; i < LEVELS.length; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("_id", "advantage_" + (i + 1));
            a.addProperty("title", LEVELS[i][0]);
            a.addProperty("description", (i * 5) + "% off with your points");
            a.addProperty("gowin_level", i + 1);
            a.addProperty("is_current_gowin_level", i == current);
            list.add(a);
        }
        section.add("advantages", list);
        return section;
    }

    private JsonObject section(String type) {
        JsonObject section = new JsonObject();
        section.addProperty("type", type);
        section.addProperty("name", "Rewards");
        section.addProperty("description", "Spend your points");
        section.addProperty("section_link", "lorrorel://user/gowin/section?section_id=" + REWARDS_ID);
        JsonArray list = new JsonArray();
        synchronized (products) {
            products.forEach(list::add);
        }
        section.add("products", list);
        return section;
    }

    private List<JsonObject> history(String userId) {
        List<JsonObject> all = transactions.getOrDefault(userId, List.of());
        synchronized (all) {
            return new ArrayList<>(all);
        }
    }

    // What a test (or the start) sets or reads.

    /** Records points and experience the user earned (negative points: spent) on an activity. */
    public synchronized void earn(String userId, String activityType, String title, double points, double xp) {
        double[] b = balances.computeIfAbsent(userId, k -> new double[2]);
        b[0] += points;
        b[1] += xp;
        List<JsonObject> all = transactions.computeIfAbsent(userId, k -> new ArrayList<>());
        JsonObject t = new JsonObject();
        t.addProperty("_id", "gowin_tx_" + userId + "_" + (all.size() + 1));
        t.addProperty("title", title);
        t.addProperty("activity_type", activityType);
        t.addProperty("points", (int) points);
        t.addProperty("xp", (int) xp);
        t.addProperty("points_after", b[0]);
        t.addProperty("xp_after", b[1]);
        t.addProperty("status", 1);
        t.addProperty("date", LocalDate.now().toString());
        synchronized (all) {
            all.add(0, t);
        }
    }

    /** Offers a reward product at a price in points (discountedPoints null: no discount). */
    public void addProduct(String description, double points, Double discountedPoints, String link) {
        JsonObject p = new JsonObject();
        synchronized (products) {
            p.addProperty("_id", "gowin_product_" + (products.size() + 1));
            p.addProperty("description", description);
            p.addProperty("points", points);
            if (discountedPoints != null) p.addProperty("discounted_points", discountedPoints);
            if (link != null) p.addProperty("product_link", link);
            products.add(p);
        }
    }

    public double pointsOf(String userId) {
        return balances.getOrDefault(userId, new double[2])[0];
    }
}
