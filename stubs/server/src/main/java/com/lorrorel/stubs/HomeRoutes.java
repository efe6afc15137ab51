package com.lorrorel.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in: the home part's calls (AppApiInterface): the services on the home
 * screen, their search, suggestions and notifications, the user's details and profile, password,
 * account deletion, favourites, current activities and trip history. Every call needs the user's
 * session (error 451 without one).
 */
final class HomeRoutes {
    static final String API = AuthRoutes.API;

    private HomeRoutes() {}

    static void register(BackendServer s) {
        // getRichServices / getBusinessServices -> HomeServicesResponse: the services of that kind
        s.route(API, "/api/home/services/rich", r -> signed(s, r, u -> services(s, true)));
        s.route(API, "/api/home/services/business", r -> signed(s, r, u -> services(s, false)));
        // getAllActiveServices -> ViewAllServicesResponse: highlighted ones, then the groups in order
        s.route(API, "/api/home/services/all", r -> signed(s, r, u -> allServices(s, null)));
        // searchServices (search_key) -> ViewAllServicesResponse of the services whose name holds it
        s.route(API, "/api/home/services/search", r -> signed(s, r, u -> allServices(s, r.field("search_key"))));
        // getHomeServiceById (service_id) -> SingleServiceResponse
        s.route(API, "/api/home/service/details", r -> signed(s, r, u -> {
            JsonObject service = find(s, r.field("service_id"));
            if (service == null) return BackendServer.failure("service_not_found", "This service is not available");
            JsonObject out = BackendServer.success();
            out.add("service", view(service));
            return out;
        }));
        // getDataOnlyService -> HomeDataOnlyServicesResponse: the services with their notification counts
        s.route(API, "/api/home/services/data_only", r -> signed(s, r, u -> services(s, null)));
        // getHomeSuggestions (GET) -> MarketPlaceResponse: no marketplace sections on this server
        s.route(API, "/api/home/suggestions", r -> {
            JsonObject out = BackendServer.success();
            out.add("data", new JsonArray());
            return out;
        });
        // getHomeNotifications -> NotificationsResponse: the user's notifications
        s.route(API, "/api/home/notifications", r -> signed(s, r, u -> {
            JsonObject out = BackendServer.success();
            JsonArray list = new JsonArray();
            s.homeNotifications.getOrDefault(id(u), List.of()).forEach(list::add);
            out.add("notifications", list);
            out.addProperty("has_more", false);
            return out;
        }));
        // getUserDetail -> UserDetailResponse: the user, the country and the unread count
        s.route(API, "/api/rider/details", r -> signed(s, r, u -> {
            JsonObject out = BackendServer.success();
            JsonObject user = u.deepCopy();
            user.remove("password");
            out.add("user", user);
            out.add("country_detail", s.countries.stream().filter(c -> c.get("_id").equals(u.get("country_id"))).findFirst().orElse(s.countries.get(0)));
            int unread = s.homeNotifications.getOrDefault(id(u), List.of()).size();
            out.addProperty("unread_notifications", String.valueOf(unread));
            out.addProperty("has_notifications", unread > 0);
            out.addProperty("migrate_to_mobile_money", u.has("migrate_to_mobile_money") && !s.wallets.containsKey(id(u)));
            return out;
        }));
        // updateProfileDetail (multipart) -> UpdateProfileResponse: the fields sent replace the stored ones
        s.route(API, "/api/rider/update_profile", r -> signed(s, r, u -> {
            for (String key : new String[] {"first_name", "last_name", "email", "gender", "date_of_birth"}) {
                if (r.field(key) != null) u.addProperty(key, r.field(key));
            }
            JsonObject out = u.deepCopy();
            out.remove("password");
            out.addProperty("success", true);
            out.addProperty("email_verified", u.has("email"));
            return out;
        }));
        // changePassword -> BaseResponse: the current password must match, the new one twice
        s.route(API, "/api_user/v1/auth/password/change", r -> signed(s, r, u -> {
            if (!String.valueOf(u.get("password").getAsString()).equals(r.field("current_password")))
                return BackendServer.failure("wrong_password", "The current password is not correct");
            String next = r.field("new_password");
            if (next == null || next.isEmpty() || !next.equals(r.field("new_password_confirmation")))
                return BackendServer.failure("password_mismatch", "The new passwords do not match");
            u.addProperty("password", next);
            return BackendServer.success();
        }));
        // deleteAccount (password) -> BaseResponse: the user and its sessions are gone
        s.route(API, "/api_user/v1/account/delete", r -> signed(s, r, u -> {
            if (!u.get("password").getAsString().equals(r.field("password")))
                return AuthRoutes.refused("wrong_password", "The password is not correct");
            s.users.remove(id(u));
            s.sessions.values().removeIf(id(u)::equals);
            return BackendServer.success();
        }));
        // verifyUser (before a PIN recovery) and verifyIdentity (before an account change) -> CheckIdentityResponse:
        // the password must match; the channels a code can then go to
        for (String path : new String[] {"/api_user/v1/account/verify_user", "/api_user/v1/account/verify_identity"}) {
            s.route(API, path, r -> signed(s, r, u -> {
                if (!u.get("password").getAsString().equals(r.field("password")))
                    return AuthRoutes.refused("wrong_password", "The password is not correct");
                JsonObject out = BackendServer.success();
                JsonArray options = new JsonArray();
                options.add("SMS");
                if (u.has("email")) options.add("EMAIL");
                out.add("otp_options", options);
                return out;
            }));
        }
        // validateEmail / resendOtpToUpdatedEmail (email) -> OtpResponse: an address no other user has. A change of a
        // verified e-mail is checked first by a code to the user's phone (SMS, then email/phone_otp/validate); an
        // address added or not yet verified gets its code itself (read by lastOtpFor("email:", email))
        for (String path : new String[] {"/api_user/v1/account/email/verify", "/api_user/v1/account/email/otp/resend"}) {
            s.route(API, path, r -> signed(s, r, u -> {
                BackendServer.Reply refused = refusedEmail(s, u, r.field("email"));
                if (refused != null) return refused;
                if (path.endsWith("/verify") && "true".equals(BackendServer.str(u, "email_verified"))) return codeToPhone(s, u, "SMS");
                return codeToEmail(s, r.field("email"));
            }));
        }
        // getPhoneOtpToUpdateEmail (gateway) -> OtpResponse: the e-mail change's code to the user's phone, again
        s.route(API, "/api_user/v1/account/email/phone_otp/send", r -> signed(s, r, u -> codeToPhone(s, u, r.field("gateway"))));
        // validatePhoneOtpToUpdateEmail (otp, email) -> OtpResponse: the code sent to the phone makes the address the
        // user's, not yet verified; its own code goes to it (EMAIL)
        s.route(API, "/api_user/v1/account/email/phone_otp/validate", r -> signed(s, r, u -> {
            String phone = BackendServer.phoneKey(BackendServer.str(u, "country_phone_code"), BackendServer.str(u, "phone"));
            String code = s.otps.get(phone);
            if (code == null || !code.equals(r.field("otp")) || !s.otps.remove(phone, code))
                return AuthRoutes.refused("invalid_otp", "The code is not valid");
            BackendServer.Reply refused = refusedEmail(s, u, r.field("email"));
            if (refused != null) return refused;
            u.addProperty("email", r.field("email"));
            u.addProperty("email_verified", false);
            return codeToEmail(s, r.field("email"));
        }));
        // validateUpdatedEmailOtp (email, otp) -> UpdateAccountResponse: the code sets the user's verified e-mail
        s.route(API, "/api_user/v1/account/email/otp/validate", r -> signed(s, r, u -> {
            String key = "email:" + r.field("email");
            String code = s.otps.get(key);
            if (code == null || !code.equals(r.field("otp")) || !s.otps.remove(key, code))
                return AuthRoutes.refused("invalid_otp", "The code is not valid");
            u.addProperty("email", r.field("email"));
            u.addProperty("email_verified", true);
            JsonObject out = BackendServer.success();
            JsonObject user = u.deepCopy();
            user.remove("password");
            out.add("user", user);
            return out;
        }));
        // checkUpdatedPhone (phone, country_phone_code) -> CheckPhoneResponse: a number no user has yet, and the
        // channels a code can go to it by
        s.route(API, "/api_user/v1/account/phone/check", r -> signed(s, r, u -> {
            if (r.field("phone") == null || s.userByPhone(r.field("country_phone_code"), r.field("phone")) != null)
                return AuthRoutes.refused("phone_taken", "This phone number is used by another account");
            JsonObject out = BackendServer.success();
            JsonArray options = new JsonArray();
            options.add("SMS");
            options.add("WHATSAPP");
            out.add("otp_options", options);
            return out;
        }));
        // getUpdatedPhoneOtp (phone, country_phone_code, gateway) -> OtpResponse: a code to the new number (lastOtpFor)
        s.route(API, "/api_user/v1/account/phone/otp/send", r -> signed(s, r, u -> {
            String code = String.format("%04d", new java.security.SecureRandom().nextInt(10000));
            String phone = BackendServer.phoneKey(r.field("country_phone_code"), r.field("phone"));
            s.otps.put(phone, code);
            System.out.println("otp for " + phone + ": " + code);
            JsonObject out = BackendServer.success();
            out.addProperty("gateway", r.field("gateway"));
            out.addProperty("otp_expiry_delay", "60");
            return out;
        }));
        // validateUpdatedPhoneOtp (phone, country_phone_code, otp) -> UpdateAccountResponse: the code sent to the new
        // number makes it the user's
        s.route(API, "/api_user/v1/account/phone/otp/validate", r -> signed(s, r, u -> {
            String phone = BackendServer.phoneKey(r.field("country_phone_code"), r.field("phone"));
            String code = s.otps.get(phone);
            if (code == null || !code.equals(r.field("otp")) || !s.otps.remove(phone, code))
                return AuthRoutes.refused("invalid_otp", "The code is not valid");
            u.addProperty("phone", r.field("phone"));
            u.addProperty("country_phone_code", r.field("country_phone_code"));
            JsonObject out = BackendServer.success();
            JsonObject user = u.deepCopy();
            user.remove("password");
            out.add("user", user);
            return out;
        }));
        // getPinRecoveryOtp (password, otp_channel) -> OtpResponse: a code for the PIN recovery, sent
        // to the user's phone (read by lastOtpFor) once the password matches
        s.route(API, "/api_user/v1/account/pin/otp/send", r -> signed(s, r, u -> {
            if (!u.get("password").getAsString().equals(r.field("password")))
                return AuthRoutes.refused("wrong_password", "The password is not correct");
            return codeToPhone(s, u, r.field("otp_channel") != null ? r.field("otp_channel") : "SMS");
        }));
        // resetPin (otp, pin, pin_confirmation) -> BaseResponse: the recovery code sets the new money PIN
        s.route(API, "/api_user/v1/account/pin/reset", r -> signed(s, r, u -> {
            String phone = BackendServer.phoneKey(BackendServer.str(u, "country_phone_code"), BackendServer.str(u, "phone"));
            String code = s.otps.get(phone);
            if (code == null || !code.equals(r.field("otp")) || !s.otps.remove(phone, code))
                return BackendServer.failure("invalid_otp", "The code is not valid");
            String pin = r.field("pin");
            if (pin == null || !pin.matches("\\d{4}") || !pin.equals(r.field("pin_confirmation")))
                return BackendServer.failure("invalid_pin", "The PIN must be 4 digits, twice the same");
            u.addProperty("pin", pin);
            JsonObject out = BackendServer.success();
            out.addProperty("message", "Your PIN has been changed");
            return out;
        }));
        // favourites: add/remove a merchant or product for the user -> BaseResponse
        for (String kind : new String[] {"merchant", "product"}) {
            s.route(API, "/api/rider/" + kind + "_favourite/add", r -> signed(s, r, u -> {
                String item = r.field(kind + "_id");
                if (item == null) return BackendServer.failure("invalid_" + kind, "No " + kind + " given");
                s.favourites.computeIfAbsent(id(u) + "/" + kind, k -> new java.util.LinkedHashSet<>()).add(item);
                return BackendServer.success();
            }));
            s.route(API, "/api/rider/" + kind + "_favourite/remove", r -> signed(s, r, u -> {
                s.favourites.getOrDefault(id(u) + "/" + kind, new java.util.LinkedHashSet<>()).remove(r.field(kind + "_id"));
                return BackendServer.success();
            }));
        }
        // getCurrentActivities -> CurrentActivitiesResponse: the user's trips still running, grouped by day
        s.route(API, "/api/rider/activities/current", r -> signed(s, r, u -> {
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (JsonObject t : s.trips.getOrDefault(id(u), List.of())) {
                if (!(t.has("ongoing") && t.get("ongoing").getAsBoolean())) continue;
                JsonObject a = t.deepCopy();
                a.remove("ongoing");
                a.add("creation_time", a.remove("user_create_time"));
                a.addProperty("activity_type", "normal_trip"); // the trips kept here are rides
                days.computeIfAbsent(a.get("creation_time").getAsString().substring(0, 10), d -> new JsonArray()).add(a);
            }
            JsonArray groups = new JsonArray();
            days.forEach((day, list) -> {
                JsonObject g = new JsonObject();
                g.addProperty("group_date", day);
                g.add("group_activities", list);
                groups.add(g);
            });
            JsonObject out = BackendServer.success();
            out.addProperty("live_activities_count", days.values().stream().mapToInt(JsonArray::size).sum());
            out.add("activities", groups);
            return out;
        }));
        // getUserHistory (page, limit, start/end date, group_by day) -> TripHistoryListResponse:
        // the ended trips, newest first, grouped by their day
        s.route(API, "/api/rider/trips/history", r -> signed(s, r, u -> {
            int page = r.field("page") == null ? 1 : (int) Double.parseDouble(r.field("page"));
            int limit = r.field("limit") == null ? 20 : (int) Double.parseDouble(r.field("limit"));
            List<JsonObject> ended = new ArrayList<>();
            for (JsonObject t : s.trips.getOrDefault(id(u), List.of())) {
                if (!(t.has("ongoing") && t.get("ongoing").getAsBoolean())) ended.add(0, t);
            }
            List<JsonObject> pageItems = ended.stream().skip((long) Math.max(0, page - 1) * limit).limit(limit).toList();
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (JsonObject t : pageItems) {
                JsonObject item = t.deepCopy();
                item.remove("ongoing");
                days.computeIfAbsent(item.get("user_create_time").getAsString().substring(0, 10), d -> new JsonArray()).add(item);
            }
            JsonArray groups = new JsonArray();
            days.forEach((day, orders) -> {
                JsonObject g = new JsonObject();
                g.addProperty("key", day);
                g.add("data", orders);
                g.addProperty("count", orders.size());
                groups.add(g);
            });
            JsonObject out = BackendServer.success();
            out.add("trips", groups);
            out.addProperty("has_more", (long) page * limit < ended.size());
            return out;
        }));
    }

    private interface Signed {
        Object handle(JsonObject user);
    }

    private static Object signed(BackendServer s, BackendServer.Request r, Signed then) {
        JsonObject user = s.userOf(r);
        return user == null ? BackendServer.failure("451", "Session expired") : then.handle(user);
    }

    /** A new e-mail address's refusal: not an address, or another user's; null when it can be the user's. */
    private static BackendServer.Reply refusedEmail(BackendServer s, JsonObject u, String email) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            return AuthRoutes.refused("invalid_email", "The e-mail address is not valid");
        if (s.users.values().stream().anyMatch(x -> x != u && email.equals(BackendServer.str(x, "email"))))
            return AuthRoutes.refused("email_taken", "This e-mail address is used by another account");
        return null;
    }

    /** A code sent to the address (printed, read by lastOtpFor("email:", email)) -> OtpResponse. */
    static JsonObject codeToEmail(BackendServer s, String email) {
        String code = String.format("%04d", new java.security.SecureRandom().nextInt(10000));
        s.otps.put("email:" + email, code);
        System.out.println("otp for " + email + ": " + code);
        JsonObject out = BackendServer.success();
        out.addProperty("gateway", "EMAIL");
        out.addProperty("otp_expiry_delay", "60");
        return out;
    }

    /** A code sent to the user's phone by the gateway (printed, read by lastOtpFor) -> OtpResponse. */
    private static JsonObject codeToPhone(BackendServer s, JsonObject u, String gateway) {
        String code = String.format("%04d", new java.security.SecureRandom().nextInt(10000));
        String phone = BackendServer.phoneKey(BackendServer.str(u, "country_phone_code"), BackendServer.str(u, "phone"));
        s.otps.put(phone, code);
        System.out.println("otp for " + phone + ": " + code);
        JsonObject out = BackendServer.success();
        out.addProperty("gateway", gateway);
        out.addProperty("otp_expiry_delay", "60");
        return out;
    }

    private static String id(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    private static JsonObject find(BackendServer s, String id) {
        synchronized (s) {
            return s.services.stream().filter(x -> x.get("id").getAsString().equals(id)).findFirst().orElse(null);
        }
    }

    /** A service as the app reads it (the server's own group fields left out). */
    private static JsonObject view(JsonObject service) {
        JsonObject v = service.deepCopy();
        v.remove("group");
        v.remove("rich");
        v.remove("highlighted");
        return v;
    }

    /** HomeServicesResponse of the rich (true), business (false) or all (null) services. */
    private static JsonObject services(BackendServer s, Boolean rich) {
        JsonArray list = new JsonArray();
        synchronized (s) {
            s.services.stream().filter(x -> rich == null || x.get("rich").getAsBoolean() == rich).map(HomeRoutes::view).forEach(list::add);
        }
        JsonObject out = BackendServer.success();
        out.addProperty("currency", s.countries.get(0).get("currencysign").getAsString());
        out.addProperty("rich_content_service", Boolean.TRUE.equals(rich));
        out.add("services", list);
        return out;
    }

    /** ViewAllServicesResponse: the highlighted services and the groups, of the names holding the search (any, if null). */
    private static JsonObject allServices(BackendServer s, String search) {
        JsonArray highlighted = new JsonArray();
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        String key = search == null ? null : search.trim().toLowerCase(Locale.ROOT);
        synchronized (s) {
            for (JsonObject x : s.services) {
                if (key != null && !x.get("name").getAsString().toLowerCase(Locale.ROOT).contains(key)) continue;
                if (x.get("highlighted").getAsBoolean()) highlighted.add(view(x));
                groups.computeIfAbsent(x.get("group").getAsString(), g -> new JsonArray()).add(view(x));
            }
        }
        JsonArray groupList = new JsonArray();
        groups.forEach((name, list) -> {
            JsonObject g = new JsonObject();
            g.addProperty("_id", name.toLowerCase(Locale.ROOT).replace(' ', '_'));
            g.addProperty("group_name", name);
            g.add("services", list);
            groupList.add(g);
        });
        JsonObject out = BackendServer.success();
        out.add("highlighted_services", highlighted);
        out.add("service_groups", groupList);
        return out;
    }
}
