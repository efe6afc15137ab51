package com.lorrorel.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.List;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the backend stand-in: the calls of the app's start (AppApiInterface, CoreApi): app keys,
 * visuals, service availability, login ads, the user session, location upload and deep links.
 */
final class AppRoutes {
    static final String API = AuthRoutes.API;
    private static final int PAGE = 10;

    private AppRoutes() {}

    static void register(BackendServer s) {
        // AppApiInterface.getAppKeys -> SecureResponse: the config as edata, AES with the MD5 of the
        // request body as key (the app keeps that hash through ApiClient.createGsonRequestBody).
        s.route(API, "/api/config/app", r -> {
            JsonObject out = BackendServer.success();
            out.addProperty("edata", encrypt(BackendServer.GSON.toJson(s.config), md5(r.raw)));
            return out;
        });
        // CoreApi.getAppVisuals -> AppVisualsResponse
        s.route(API, "/api/config/visuals", r -> {
            JsonObject out = BackendServer.success();
            JsonArray list = new JsonArray();
            s.visuals.getOrDefault(String.valueOf(r.field("visual_type")), List.of()).forEach(list::add);
            out.add("visuals", list);
            return out;
        });
        // AppApiInterface.checkServiceAvailability -> CheckServiceAvailabilityResponse: the country
        // whose area holds the point (a country without bounds covers everything).
        s.route(API, "/api/config/service_availability", r -> {
            double lat = Double.parseDouble(r.field("lat")), lng = Double.parseDouble(r.field("lng"));
            for (JsonObject c : s.countries) {
                JsonArray b = c.getAsJsonArray("bounds");
                if (b == null || (lat >= b.get(0).getAsDouble() && lng >= b.get(1).getAsDouble()
                        && lat <= b.get(2).getAsDouble() && lng <= b.get(3).getAsDouble())) {
                    JsonObject out = BackendServer.success();
                    out.addProperty("country_id", c.get("_id").getAsString());
                    out.addProperty("is_referral_enabled", !c.has("referral_enabled") || c.get("referral_enabled").getAsBoolean());
                    return out;
                }
            }
            return BackendServer.failure("service_not_available", "The service is not available here");
        });
        // AppApiInterface.getLoginAds -> NotificationsResponse, one page of the server's ads
        s.route(API, "/api/config/login_ads", r -> {
            int page = r.field("page") == null ? 1 : (int) Double.parseDouble(r.field("page"));
            JsonArray items = new JsonArray();
            synchronized (s) {
                s.loginAds.stream().skip((long) Math.max(0, page - 1) * PAGE).limit(PAGE).forEach(items::add);
            }
            JsonObject out = BackendServer.success();
            out.add("notifications", items);
            out.addProperty("has_more", (long) page * PAGE < s.loginAds.size());
            return out;
        });
        // AppApiInterface.uploadInstallReferrer / uploadInstalledPackages -> BaseResponse, what the device reports kept
        for (String path : List.of("/api/config/install_referrer", "/api/config/installed_apps")) {
            s.route(API, path, r -> {
                s.installs.merge(String.valueOf(r.field("user_id")), r.json, (old, add) -> { add.entrySet().forEach(e -> old.add(e.getKey(), e.getValue())); return old; });
                return BackendServer.success();
            });
        }
        // AppApiInterface.createUserSession -> BaseResponse, kept per user
        s.route(API, "/api_user/v1/session/create", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            s.userSessions.put(user.get("user_id").getAsString(), r.json);
            return BackendServer.success();
        });
        // AppApiInterface.retrieveLoginSession -> LoginResponse for the device's last session (by its token, else the
        // calling device); without one an HTTP error, as any answer with a body is read as a sign-in
        s.route(API, "/api_user/v1/session/retrieve", r -> {
            String token = s.deviceSessions.get(r.field("device_token") != null ? r.field("device_token") : r.client);
            String id = token == null ? null : s.sessions.get(token);
            if (id == null) return AuthRoutes.refused("session_not_found", "No session for this device");
            return AuthRoutes.login(s, r, s.users.get(id));
        });
        // AppApiInterface.userUpdateLocation -> BaseResponse; error_code 451 once the session is gone
        s.route(API, "/api/rider/update_location", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            s.locations.put(user.get("user_id").getAsString(), r.json);
            return BackendServer.success();
        });
        // CoreApi.resolveDeepLink (GET ?shortlink=) -> ResolveLinkResponse; 404 for an unknown link
        s.route(API, "/api_deeplink/v1/resolve", r -> {
            String url = s.deepLinks.get(String.valueOf(r.query.get("shortlink")));
            if (url == null) return new BackendServer.Reply(404, BackendServer.failure("link_not_found", "Unknown link"));
            JsonObject out = BackendServer.success();
            out.addProperty("redirect_url", url);
            return out;
        });
    }

    static String md5(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String encrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return HexFormat.of().formatHex(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
