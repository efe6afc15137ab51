package com.lorrorel.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * Part of the backend stand-in: the sign-in calls (AuthApi, CoreApi.logout). Phones are checked
 * against the server's users, passwords at login, one-time codes against the last code sent.
 */
final class AuthRoutes {
    static final String API = "api.example";
    private static final SecureRandom RANDOM = new SecureRandom();

    private AuthRoutes() {}

    static void register(BackendServer s) {
        // AuthApi.loginVerification -> CheckUserResponse
        s.route(API, "/api_user/v1/auth/check-phone", r -> {
            JsonObject user = s.userByPhone(r.field("country_phone_code"), r.field("phone"));
            JsonObject out = BackendServer.success();
            out.addProperty("is_registered", user != null);
            out.addProperty("is_password", user != null && BackendServer.str(user, "password") != null);
            out.addProperty("country_id", user != null ? user.get("country_id").getAsString() : s.countries.get(0).get("_id").getAsString());
            out.add("otp_options", otpOptions());
            return out;
        });
        // AuthApi.getOtp / getDeviceOtp -> OtpResponse: a new code for the phone, read by lastOtpFor
        BackendServer.Route sendOtp = r -> {
            if (r.field("phone") == null) return refused("invalid_phone", "Phone number required");
            String code = String.format("%04d", RANDOM.nextInt(10000));
            s.otps.put(BackendServer.phoneKey(r.field("country_phone_code"), r.field("phone")), code);
            // The stand-in's SMS: a test reads it with lastOtpFor, a person on the console.
            System.out.println("otp for " + BackendServer.phoneKey(r.field("country_phone_code"), r.field("phone")) + ": " + code);
            JsonObject out = BackendServer.success();
            out.addProperty("gateway", r.field("gateway") != null ? r.field("gateway") : "SMS");
            out.addProperty("otp_expiry_delay", "60");
            return out;
        };
        s.route(API, "/api_user/v1/auth/otp/send", sendOtp);
        s.route(API, "/api_user/v1/auth/device/otp/send", sendOtp);
        // AuthApi.validateOtp -> BaseResponse: a registered phone's code signs it in; the device that asked then fetches
        // that session (session/retrieve)
        s.route(API, "/api_user/v1/auth/otp/validate", r -> {
            if (!otpMatches(s, r)) return refused("invalid_otp", "The code is not valid");
            JsonObject user = s.userByPhone(r.field("country_phone_code"), r.field("phone"));
            if (user != null) s.deviceSessions.put(r.client, login(s, r, user).getAsJsonObject("user").get("token").getAsString());
            return BackendServer.success();
        });
        // AuthApi.userLogin -> LoginResponse with the user and a new session token
        s.route(API, "/api_user/v1/auth/login", r -> {
            JsonObject user = s.userByPhone(r.field("country_phone_code"), r.field("phone"));
            if (user == null) return refused("user_not_found", "No account for this phone number");
            if (r.field("password") == null || !r.field("password").equals(BackendServer.str(user, "password")))
                return refused("wrong_password", "The password is not correct");
            return login(s, r, user);
        });
        // AuthApi.userRegister (multipart) -> RegistrationResponse: a new phone only
        s.route(API, "/api_user/v1/auth/register", r -> {
            if (s.userByPhone(r.field("country_phone_code"), r.field("phone")) != null)
                return refused("phone_exists", "This phone number is already registered");
            // The sign-up sends the code of an OTP step when it had one (RegisterViewModel's "otp"): a wrong one is refused.
            if (r.field("otp") != null && !otpMatches(s, r)) return refused("invalid_otp", "The code is not valid");
            String id = s.addUser(r.field("country_phone_code"), r.field("phone"), r.field("password"), r.field("first_name"), r.field("last_name"));
            JsonObject user = s.users.get(id);
            for (String key : new String[] {"email", "gender", "date_of_birth"}) {
                if (r.field(key) != null) user.addProperty(key, r.field(key));
            }
            JsonObject login = login(s, r, user);
            JsonObject out = login.getAsJsonObject("user").deepCopy();
            out.remove("password");
            out.addProperty("success", true);
            out.add("country_detail", login.get("country_detail"));
            return out;
        });
        // AuthApi.getResetPasswordOtpOptions -> ResetPasswordOtpOptionsResponse: the channels a registered phone can reset by
        s.route(API, "/api_user/v1/auth/password/reset/init", r -> {
            JsonObject user = s.userByPhone(r.field("country_phone_code"), r.field("phone"));
            if (user == null) return refused("user_not_found", "No account for this phone number");
            JsonObject out = BackendServer.success();
            JsonArray options = otpOptions();
            if (user.has("email")) options.add("EMAIL");
            out.add("otp_options", options);
            return out;
        });
        // AuthApi.getResetPasswordOtp -> OtpResponse: a code for a registered phone only
        s.route(API, "/api_user/v1/auth/password/otp/send", r ->
                s.userByPhone(r.field("country_phone_code"), r.field("phone")) == null
                        ? refused("user_not_found", "No account for this phone number") : sendOtp.handle(r));
        // AuthApi.verifyResetPasswordOtp -> BaseResponse: the code stays until the new password is set with it
        s.route(API, "/api_user/v1/auth/password/otp/verify", r -> {
            String code = s.otps.get(BackendServer.phoneKey(r.field("country_phone_code"), r.field("phone")));
            return code != null && code.equals(r.field("otp"))
                    ? BackendServer.success() : refused("invalid_otp", "The code is not valid");
        });
        // AuthApi.resetPassword -> LoginResponse: the code sent to the phone sets the new password and signs in
        s.route(API, "/api_user/v1/auth/password/reset/finalize", r -> {
            JsonObject user = s.userByPhone(r.field("country_phone_code"), r.field("phone"));
            if (user == null) return refused("user_not_found", "No account for this phone number");
            if (r.field("password") == null || !r.field("password").equals(r.field("confirm_password")))
                return refused("password_mismatch", "The passwords do not match");
            if (!otpMatches(s, r)) return refused("invalid_otp", "The code is not valid");
            user.addProperty("password", r.field("password"));
            return login(s, r, user);
        });
        // AuthApi.verifyResetPasswordDeepLink -> BaseResponse: a reset link not yet used
        s.route(API, "/api_user/v1/auth/password/reset/verify/deeplink", r -> s.resetLinks.containsKey(String.valueOf(r.field("link_id")))
                ? BackendServer.success() : refused("invalid_link", "This link is no longer valid"));
        // AuthApi.resetPasswordDeepLink -> LoginResponse: the link sets its user's new password, once
        s.route(API, "/api_user/v1/auth/password/reset/deeplink", r -> {
            String id = s.resetLinks.get(String.valueOf(r.field("link_id")));
            if (id == null) return refused("invalid_link", "This link is no longer valid");
            if (r.field("password") == null || !r.field("password").equals(r.field("confirm_password")))
                return refused("password_mismatch", "The passwords do not match");
            s.resetLinks.remove(r.field("link_id"));
            JsonObject user = s.users.get(id);
            user.addProperty("password", r.field("password"));
            return login(s, r, user);
        });
        // AuthApi.userCheckEmail -> OtpResponse: a code to the address (printed, as the SMS is)
        s.route(API, "/api_user/v1/auth/email/verify", r -> {
            String email = r.field("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return refused("invalid_email", "The e-mail address is not valid");
            return HomeRoutes.codeToEmail(s, email);
        });
        // AuthApi.validateEmailOtp -> BaseResponse
        s.route(API, "/api_user/v1/auth/email/otp/validate", r -> {
            String key = "email:" + r.field("email");
            String code = s.otps.get(key);
            if (code == null || !code.equals(r.field("otp")) || !s.otps.remove(key, code)) return refused("invalid_otp", "The code is not valid");
            JsonObject user = s.userOf(r); // a signed-up user's address, now verified
            if (user != null) user.addProperty("email", r.field("email"));
            return BackendServer.success();
        });
        // AppApiInterface.applyReferralCode -> BaseResponse: another user's code (is_skip 0), or none (is_skip 1)
        s.route(API, "/api/rider/referral/apply", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return new BackendServer.Reply(451, BackendServer.failure("451", "Session expired"));
            if (!"1".equals(r.field("is_skip"))) {
                String code = r.field("referral_code");
                JsonObject referrer = s.users.values().stream()
                        .filter(u -> u != user && code != null && code.equalsIgnoreCase(BackendServer.str(u, "referral_code"))).findFirst().orElse(null);
                if (referrer == null) return new BackendServer.Reply(400, BackendServer.failure("invalid_referral_code", "This referral code is not valid"));
                user.add("referred_by", referrer.get("user_id"));
            }
            user.addProperty("is_referral", true);
            return BackendServer.success();
        });
        // AuthApi.verifyDevice -> LoginResponse: a sign-in on a new device, confirmed by the code sent to the phone
        s.route(API, "/api_user/v1/auth/device/verify", r -> {
            JsonObject user = s.userByPhone(r.field("country_phone_code"), r.field("phone"));
            if (user == null) return refused("user_not_found", "No account for this phone number");
            if (r.field("password") == null || !r.field("password").equals(BackendServer.str(user, "password")))
                return refused("wrong_password", "The password is not correct");
            if (!otpMatches(s, r)) return refused("invalid_otp", "The code is not valid");
            return login(s, r, user);
        });
        // CoreApi.logout (Authenticated) -> BaseResponse
        s.route(API, "/api_user/v1/auth/logout", r -> {
            if (s.userOf(r) == null) return BackendServer.failure("451", "Session expired");
            s.sessions.remove(r.bearer != null ? r.bearer : r.field("token"));
            return BackendServer.success();
        });
    }

    /** AuthApi's refusal: a 400 whose body is the error (the app reads it from the HttpException). */
    /** A refusal as the app reads it: HTTP 400, the error in the body. */
    static BackendServer.Reply refused(String code, String message) {
        return new BackendServer.Reply(400, BackendServer.failure(code, message));
    }

    /** The request's otp against the last code sent to its phone; a matching code is used up. */
    private static boolean otpMatches(BackendServer s, BackendServer.Request r) {
        String key = BackendServer.phoneKey(r.field("country_phone_code"), r.field("phone"));
        String code = s.otps.get(key);
        return code != null && code.equals(r.field("otp")) && s.otps.remove(key, code);
    }

    /** Opens a session for the user: LoginResponse's shape, the token also kept for the device. */
    static JsonObject login(BackendServer s, BackendServer.Request r, JsonObject user) {
        String token = UUID.randomUUID().toString();
        String id = user.get("user_id").getAsString();
        s.sessions.put(token, id);
        String device = r.field("device_token");
        boolean oldDevice = device != null && !device.isEmpty() && s.deviceSessions.containsKey(device);
        if (device != null && !device.isEmpty()) s.deviceSessions.put(device, token);
        JsonObject out = BackendServer.success();
        JsonObject u = user.deepCopy();
        u.remove("password");
        u.addProperty("token", token);
        out.add("user", u);
        out.add("country_detail", s.countries.stream().filter(c -> c.get("_id").equals(user.get("country_id"))).findFirst().orElse(s.countries.get(0)));
        out.addProperty("is_old_device", oldDevice);
        out.addProperty("email_verified", user.has("email"));
        JsonArray options = otpOptions(); // the channels a new device is confirmed by
        if (user.has("email")) options.add("EMAIL");
        out.add("otp_options", options);
        return out;
    }

    private static JsonArray otpOptions() {
        JsonArray options = new JsonArray();
        options.add("SMS");
        options.add("WHATSAPP");
        return options;
    }
}
