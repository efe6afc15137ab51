package com.lorrorel.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the backend stand-in: the wallet (MoneyApi). Each user that activated the wallet has one
 * account with a balance and a PIN; transfers, payments, top-ups and withdrawals change the balances
 * and are kept as payments, which the history lists. A wrong PIN, an amount out of the method's
 * bounds or above the balance is refused.
 */
final class MoneyRoutes {
    static final String API = AuthRoutes.API;
    static final String M = "/api/lorrorel_money";
    /** The bounds of every top-up / withdrawal method (amount_min, amount_max, amount_multiple_of). */
    static final double MIN = 1, MAX = 100_000, MULTIPLE_OF = 1;

    private MoneyRoutes() {}

    static void register(BackendServer s) {
        // migrate_user -> CreateLorrorelMoneyUser: opens the caller's wallet with the PIN it chose
        s.route(API, "/api/lorrorel_money_auth/migrate_user", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            String pin = r.field("pin_code");
            if (pin == null || !pin.matches("\\d{4,6}")) return BackendServer.failure("invalid_pin", "The PIN must have 4 to 6 digits");
            s.addWallet(user.get("user_id").getAsString(), 0, pin);
            return BackendServer.success();
        });
        s.route(API, M + "/user_accounts", r -> withWallet(s, r, w -> {
            JsonObject out = BackendServer.success();
            JsonObject response = new JsonObject();
            JsonArray list = new JsonArray();
            list.add(w);
            response.add("account_list", list);
            out.add("response", response);
            return out;
        }));
        s.route(API, M + "/verify_pin", r -> withWallet(s, r, w -> pinOk(w, r) ? BackendServer.success() : wrongPin()));
        // validate_method -> ValidateAmountResponse: the method's bounds, and the balance for a withdrawal
        s.route(API, "/api/topup_withdrawal_method/validate_method", r -> withWallet(s, r, w -> {
            double amount = number(r, "amount");
            String bounds = checkAmount(amount);
            if (bounds != null) return BackendServer.failure("invalid_amount", bounds);
            if ("withdraw".equals(r.field("action")) && amount > balance(w)) return insufficient();
            return BackendServer.success();
        }));
        // payment_tags/list|create|update|delete -> PaymentTagsResponse / BaseResponse: the caller's tags, newest first
        s.route(API, "/api/rider/payment_tags/list", r -> withTags(s, r, tags -> {
            JsonObject out = BackendServer.success();
            out.add("payment_tags", tags);
            return out;
        }));
        s.route(API, "/api/rider/payment_tags/create", r -> withTags(s, r, tags -> {
            String tag = r.field("tag");
            if (tag == null || tag.isBlank()) return BackendServer.failure("invalid_tag", "The tag is empty");
            if (tags.contains(new JsonPrimitive(tag))) return BackendServer.failure("tag_exists", "This tag already exists");
            tags.asList().add(0, new JsonPrimitive(tag));
            return BackendServer.success();
        }));
        s.route(API, "/api/rider/payment_tags/update", r -> withTags(s, r, tags -> {
            int i = tags.asList().indexOf(new JsonPrimitive(String.valueOf(r.field("old_tag"))));
            String tag = r.field("new_tag");
            if (i < 0) return BackendServer.failure("tag_not_found", "No such tag");
            if (tag == null || tag.isBlank()) return BackendServer.failure("invalid_tag", "The tag is empty");
            tags.set(i, new JsonPrimitive(tag));
            return BackendServer.success();
        }));
        s.route(API, "/api/rider/payment_tags/delete", r -> withTags(s, r, tags ->
            tags.remove(new JsonPrimitive(String.valueOf(r.field("tag")))) ? BackendServer.success()
                : BackendServer.failure("tag_not_found", "No such tag")));
        // merchant/list -> MerchantPaymentResponse: the merchants whose name holds the search and whose
        // types hold one of the categories, a page of 10
        s.route(API, M + "/merchant/list", r -> {
            String search = r.field("search") == null ? "" : r.field("search").toLowerCase();
            String categories = String.valueOf(r.json.get("categories"));
            int page = r.field("page") == null ? 1 : (int) number(r, "page");
            List<JsonObject> found;
            synchronized (s) {
                found = s.merchants.stream().filter(m -> m.get("name").getAsString().toLowerCase().contains(search)
                    && (r.json.get("categories") == null || r.json.get("categories").isJsonNull()
                        || m.getAsJsonArray("merchant_type").asList().stream().anyMatch(t -> categories.contains("\"" + t.getAsString() + "\"")))).toList();
            }
            JsonArray list = new JsonArray();
            found.stream().skip((page - 1) * 10L).limit(10).forEach(list::add);
            JsonObject pagination = new JsonObject();
            pagination.addProperty("total", found.size());
            pagination.addProperty("limit", 10);
            pagination.addProperty("page", page);
            pagination.addProperty("total_pages", (found.size() + 9) / 10);
            JsonObject out = BackendServer.success();
            out.add("merchants", list);
            out.add("pagination", pagination);
            return out;
        });
        s.route(API, M + "/user/init_transfer", r -> move(s, r, "transfer"));
        s.route(API, M + "/user/init_payment", r -> move(s, r, "payment"));
        s.route(API, M + "/user/init_psp_topup", r -> withWallet(s, r, w -> {
            double amount = number(r, "amount");
            String bounds = checkAmount(amount);
            if (bounds != null) return BackendServer.failure("invalid_amount", bounds);
            return paid(s, w, null, amount, "topup");
        }));
        s.route(API, M + "/user/init_psp_withdraw", r -> withWallet(s, r, w -> {
            if (!pinOk(w, r)) return wrongPin();
            double amount = number(r, "amount");
            String bounds = checkAmount(amount);
            if (bounds != null) return BackendServer.failure("invalid_amount", bounds);
            if (amount > balance(w)) return insufficient();
            return paid(s, w, null, -amount, "withdraw");
        }));
        // payments/history -> TransactionHistoryResponse: the caller's payments, newest first, by day
        s.route(API, M + "/payments/history", r -> withWallet(s, r, w -> {
            int page = r.field("page") == null ? 1 : (int) number(r, "page");
            int limit = r.field("limit") == null ? 20 : (int) number(r, "limit");
            List<JsonObject> mine;
            synchronized (s) {
                mine = new ArrayList<>(s.payments.getOrDefault(w.get("id").getAsString(), List.of()));
            }
            java.util.Collections.reverse(mine);
            Map<String, JsonArray> days = new LinkedHashMap<>();
            mine.stream().skip((long) (page - 1) * limit).limit(limit)
                    .forEach(p -> days.computeIfAbsent(p.get("date").getAsString(), d -> new JsonArray()).add(p));
            JsonArray response = new JsonArray();
            days.forEach((d, list) -> {
                JsonObject day = new JsonObject();
                day.addProperty("date", d);
                day.addProperty("count", list.size());
                day.add("payments", list);
                response.add(day);
            });
            JsonObject out = BackendServer.success();
            out.add("response", response);
            return out;
        }));
    }

    interface WalletRoute {
        Object handle(JsonObject wallet);
    }

    private static Object withWallet(BackendServer s, BackendServer.Request r, WalletRoute route) {
        JsonObject user = s.userOf(r);
        if (user == null) return BackendServer.failure("451", "Session expired");
        JsonObject w = s.wallets.get(user.get("user_id").getAsString());
        if (w == null) return BackendServer.failure("wallet_not_activated", "The wallet is not activated");
        synchronized (s) {
            return route.handle(w);
        }
    }

    /** The caller's payment tags, kept on the user. */
    private static Object withTags(BackendServer s, BackendServer.Request r, java.util.function.Function<JsonArray, Object> route) {
        JsonObject user = s.userOf(r);
        if (user == null) return BackendServer.failure("451", "Session expired");
        synchronized (s) {
            if (!user.has("payment_tags")) user.add("payment_tags", new JsonArray());
            return route.apply(user.getAsJsonArray("payment_tags"));
        }
    }

    /** A transfer or payment to the wallet of the phone number given, after the PIN and the balance. */
    private static Object move(BackendServer s, BackendServer.Request r, String type) {
        return withWallet(s, r, w -> {
            if (!pinOk(w, r)) return wrongPin();
            double amount = number(r, "amount");
            if (!(amount > 0)) return BackendServer.failure("invalid_amount", "The amount must be above zero");
            JsonObject to = s.userByPhone(r.field("country_phone_code"), r.field("phone_number"));
            JsonObject target = to == null ? null : s.wallets.get(to.get("user_id").getAsString());
            if (target == null || target == w) return BackendServer.failure("recipient_not_found", "No wallet for this recipient");
            if (amount > balance(w)) return insufficient();
            paid(s, target, w, amount, type);
            return paid(s, w, target, -amount, type);
        });
    }

    /** Books an amount on a wallet (negative: out) as a completed payment; answers InitTransactionResponse. */
    private static JsonObject paid(BackendServer s, JsonObject w, JsonObject counterpart, double amount, String type) {
        w.addProperty("balance", balance(w) + amount);
        JsonObject p = new JsonObject();
        String id = UUID.randomUUID().toString();
        p.addProperty("_id", id);
        p.addProperty("unique_id", id.substring(0, 8));
        p.addProperty("status_code", "completed");
        p.addProperty("date", LocalDate.now().toString());
        p.addProperty("type", type);
        p.addProperty("amount", amount);
        if (counterpart != null) p.addProperty("counterpart", counterpart.get("name").getAsString());
        s.payments.computeIfAbsent(w.get("id").getAsString(), k -> new ArrayList<>()).add(p);
        JsonObject out = BackendServer.success();
        out.addProperty("payment_id", id);
        return out;
    }

    static String checkAmount(double amount) {
        if (!(amount >= MIN)) return "The amount must be at least " + MIN;
        if (amount > MAX) return "The amount must be at most " + MAX;
        if (amount % MULTIPLE_OF != 0) return "The amount must be a multiple of " + MULTIPLE_OF;
        return null;
    }

    private static boolean pinOk(JsonObject w, BackendServer.Request r) {
        return w.get("pin").getAsString().equals(r.field("pin_code"));
    }

    private static JsonObject wrongPin() {
        return BackendServer.failure("invalid_pin", "Wrong PIN");
    }

    private static JsonObject insufficient() {
        return BackendServer.failure("insufficient_balance", "The balance is too low");
    }

    private static double balance(JsonObject w) {
        return w.get("balance").getAsDouble();
    }

    private static double number(BackendServer.Request r, String key) {
        String v = r.field(key);
        return v == null ? Double.NaN : Double.parseDouble(v);
    }
}
