package com.lorrorel.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
 * bounds or above the balance is refused (a 400 whose body is the error, as the app reads it from the
 * HttpException); a payment's id has an ObjectId's form (24 hex digits), which the app checks before
 * it opens the payment's details.
 */
final class MoneyRoutes {
    static final String API = AuthRoutes.API;
    static final String M = "/api/lorrorel_money";
    /** The bounds of every top-up / withdrawal method (amount_min, amount_max, amount_multiple_of). */
    static final double MIN = 1, MAX = 100_000, MULTIPLE_OF = 1;

    private MoneyRoutes() {}

    static void register(BackendServer s) {
        // otp_options -> GMoneyOtpOptionsResponse: the channels the code that opens the wallet is sent by
        s.route(API, "/api/lorrorel_money_auth/otp_options", r -> {
            if (s.userOf(r) == null) return BackendServer.failure("451", "Session expired");
            JsonObject out = BackendServer.success();
            JsonArray options = new JsonArray();
            options.add("SMS");
            options.add("WHATSAPP");
            out.add("otp_options", options);
            return out;
        });
        // send_otp -> GMoneyOtpResponse: a new code for the caller's phone, read by lastOtpFor
        s.route(API, "/api/lorrorel_money_auth/send_otp", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            String key = BackendServer.phoneKey(BackendServer.str(user, "country_phone_code"), BackendServer.str(user, "phone"));
            String code = String.format("%04d", new java.security.SecureRandom().nextInt(10000));
            s.otps.put(key, code);
            System.out.println("otp for " + key + ": " + code);
            JsonObject out = BackendServer.success();
            out.addProperty("gateway", r.field("otp_verification_method") != null ? r.field("otp_verification_method") : "SMS");
            out.addProperty("otp_expiry_delay", "60");
            return out;
        });
        // verify_otp -> BaseResponse: the code sent last to the caller's phone
        s.route(API, "/api/lorrorel_money_auth/verify_otp", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            String code = s.otps.get(BackendServer.phoneKey(BackendServer.str(user, "country_phone_code"), BackendServer.str(user, "phone")));
            return code != null && code.equals(r.field("otp")) ? BackendServer.success() : BackendServer.failure("invalid_otp", "The code is not valid");
        });
        // validate_password -> BaseResponse: the caller's login password, before it is kept for the fingerprint
        s.route(API, "/api/lorrorel_money_auth/validate_password", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            return r.field("password") != null && r.field("password").equals(BackendServer.str(user, "password")) ? BackendServer.success() : refused("wrong_password", "The password is not correct");
        });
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
        // home -> HomeSectionsResponse: the account (balance), the wallet's accounts, the services (links the
        // home opens: a money action's link opens its payment screen) and the last payments
        s.route(API, M + "/home", r -> withWallet(s, r, w -> {
            JsonArray sections = new JsonArray();
            JsonObject account = section("account");
            account.addProperty("total_balance", balance(w));
            account.addProperty("available_balance", balance(w));
            account.addProperty("lorrorel_money_balance", balance(w));
            account.addProperty("primary_account_id", w.get("id").getAsString());
            sections.add(account);
            JsonObject accounts = section("wallet_accounts");
            JsonArray list = new JsonArray();
            list.add(w);
            accounts.add("accounts", list);
            sections.add(accounts);
            JsonObject services = section("services");
            services.addProperty("title", "Services");
            JsonArray items = new JsonArray();
            for (String[] sv : new String[][] {{"send", "Send money"}, {"topup", "Top up"}, {"withdraw", "Withdraw"},
                    {"pay", "Pay a merchant"}, {"kiosk", "Kiosks"}, {"qr_code_validation", "Cash out at an agent"}}) {
                JsonObject item = new JsonObject();
                item.addProperty("_id", "money_" + sv[0]);
                item.addProperty("name", sv[1]);
                item.addProperty("link", "https://app.deeplink.example/user/money/" + sv[0]);
                // an agent's cash-out works without a connection (the offline wallet)
                item.addProperty("available_offline", sv[0].equals("qr_code_validation"));
                items.add(item);
            }
            services.add("services", items);
            sections.add(services);
            JsonObject transactions = section("transaction");
            List<JsonObject> mine = new ArrayList<>(s.payments.getOrDefault(w.get("id").getAsString(), List.of()));
            java.util.Collections.reverse(mine);
            JsonArray last = new JsonArray();
            mine.stream().limit(5).forEach(last::add);
            transactions.add("transactions", last);
            sections.add(transactions);
            JsonObject out = BackendServer.success();
            out.add("sections", sections);
            return out;
        }));
        // transaction-categories -> TransactionCategoriesResponse: the categories a payment can be filed under
        s.route(API, "/api_user/v1/transaction-categories", r -> {
            JsonArray list = new JsonArray();
            for (String c : new String[] {"Food", "Transport", "Bills", "Family"}) {
                JsonObject category = new JsonObject();
                category.addProperty("id", c.toLowerCase());
                category.addProperty("name_en", c);
                list.add(category);
            }
            JsonObject out = BackendServer.success();
            out.addProperty("count_all", list.size());
            out.add("data", list);
            return out;
        });
        // topup_withdrawal_method -> MethodsResponse: the methods a top-up or withdrawal of this amount can use
        s.route(API, "/api/topup_withdrawal_method", r -> withWallet(s, r, w -> {
            JsonArray methods = new JsonArray();
            if ("transfer".equals(r.field("action"))) {
                // a transfer goes wallet to wallet, to the wallet of the beneficiary's phone
                if (walletByPhone(s, "", r.field("beneficiary_phone_number")) != null) {
                    JsonObject method = new JsonObject();
                    method.addProperty("_id", "method_wallet");
                    method.addProperty("name", "Lorrorel Money");
                    method.addProperty("fee", 0);
                    method.addProperty("is_lorrorel_money_processor", true);
                    methods.add(method);
                }
                JsonObject out = BackendServer.success();
                out.add("methods", methods);
                return out;
            }
            JsonObject method = new JsonObject();
            method.addProperty("_id", "method_mobile_money");
            method.addProperty("name", "Mobile money");
            method.addProperty("fee", 0);
            JsonObject processor = new JsonObject();
            processor.addProperty("_id", "processor_mobile_money");
            processor.addProperty("add_token_text", "Add a mobile-money account");
            processor.addProperty("select_token_text", "Choose an account");
            JsonArray params = new JsonArray();
            JsonObject param = new JsonObject();
            param.addProperty("display_name", "Account number");
            param.addProperty("name", "account_number");
            param.addProperty("type", "integer");
            param.addProperty("limit", 8);
            params.add(param);
            processor.add("top_up_required_params", params);
            processor.add("withdrawal_required_params", params);
            method.add("processor", processor);
            methods.add(method);
            JsonObject out = BackendServer.success();
            out.add("methods", methods);
            return out;
        }));
        // auth_txn -> AuthorizeTransactionResponse: the amount, whether the PIN is asked, and a transfer's payee
        s.route(API, M + "/auth_txn", r -> withWallet(s, r, w -> {
            String action = r.field("action");
            JsonObject out = BackendServer.success();
            if ("transfer".equals(action) || "payment".equals(action)) {
                JsonObject target = recipient(s, r);
                if (target == null || target == w) return BackendServer.failure("recipient_not_found", "No wallet for this recipient");
                JsonObject payee = new JsonObject();
                payee.addProperty("account_number", target.get("account_number").getAsString());
                payee.addProperty("customer_name", target.get("name").getAsString());
                out.add("payee_gm_account_details", payee);
            }
            JsonObject authorize = new JsonObject();
            authorize.addProperty("amount", number(r, "amount"));
            authorize.addProperty("is_pin_required", !"topup".equals(action));
            out.add("authorize_trxn", authorize);
            return out;
        }));
        // payments/get_filters -> TransactionFilters: the statuses of the caller's payments, with their counts
        s.route(API, M + "/payments/get_filters", r -> withWallet(s, r, w -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            paymentsOf(s, w).forEach(p -> counts.merge(p.get("status_code").getAsString(), 1, Integer::sum));
            JsonArray statuses = new JsonArray();
            counts.forEach((status, count) -> {
                JsonObject item = new JsonObject();
                item.addProperty("label", status.substring(0, 1).toUpperCase() + status.substring(1));
                item.addProperty("value", status);
                item.addProperty("count", count);
                statuses.add(item);
            });
            JsonObject out = BackendServer.success();
            out.add("statuses", statuses);
            return out;
        }));
        // payments/get_counterparts -> CounterpartsResponse: whom the caller's payments went to or came from
        s.route(API, M + "/payments/get_counterparts", r -> withWallet(s, r, w -> {
            JsonArray list = new JsonArray();
            paymentsOf(s, w).stream().filter(p -> p.has("counterpart")).map(p -> p.get("counterpart").getAsString()).distinct().forEach(name -> {
                JsonObject counterpart = new JsonObject();
                JsonObject info = new JsonObject();
                info.addProperty("title", name);
                counterpart.add("display_info", info);
                list.add(counterpart);
            });
            JsonObject out = BackendServer.success();
            out.add("counterparts", list);
            return out;
        }));
        // payments/request_export -> BaseResponse: the statement is sent to the caller's e-mail (kept as asked)
        s.route(API, M + "/payments/request_export", r -> withWallet(s, r, w -> {
            w.addProperty("exports_requested", w.has("exports_requested") ? w.get("exports_requested").getAsInt() + 1 : 1);
            return BackendServer.success();
        }));
        // v1/payment_details and v1/update_payment -> TransactionDetailsResponse: one of the caller's payments,
        // its header (title, description, amount, reference) and rows (status, type, shared note; the personal
        // note, tags, category and references the user gives it; a merchant payment's place); an update keeps
        // what it is sent
        s.route(API, M + "/v1/payment_details", r -> withPayment(s, r, MoneyRoutes::details));
        s.route(API, M + "/v1/update_payment", r -> withPayment(s, r, p -> {
            keep(p, r, "category_id");
            return details(p);
        }));
        // payment_tags/remove_from_payment -> BaseResponse: the tag leaves the payment
        s.route(API, "/api/rider/payment_tags/remove_from_payment", r -> withPayment(s, r, p -> {
            if (p.has("tags")) p.getAsJsonArray("tags").remove(new JsonPrimitive(String.valueOf(r.field("tag"))));
            return BackendServer.success();
        }));
        // recipients -> BeneficiaryResponse: the wallets the caller has sent money to, most recent first
        s.route(API, "/api_user/v1/recipients", r -> withWallet(s, r, w -> {
            JsonArray recent = new JsonArray();
            List<JsonObject> mine = new ArrayList<>(paymentsOf(s, w));
            java.util.Collections.reverse(mine);
            mine.stream().filter(p -> p.has("counterpart_account") && p.get("amount").getAsDouble() < 0)
                .map(p -> p.get("counterpart_account").getAsString()).distinct()
                .forEach(account -> s.wallets.values().stream().filter(o -> o.get("id").getAsString().equals(account))
                    .findFirst().ifPresent(o -> recent.add(beneficiary(s, o))));
            JsonObject out = BackendServer.success();
            out.add("recent_beneficiaries", recent);
            out.add("users", new JsonArray());
            return out;
        }));
        // find_users_by_phone_numbers -> BeneficiaryResponse: which of these phone numbers have a wallet
        s.route(API, M + "/find_users_by_phone_numbers", r -> withWallet(s, r, w -> {
            JsonArray users = new JsonArray();
            JsonElement phones = r.json.get("phone_numbers");
            if (phones != null && phones.isJsonArray()) phones.getAsJsonArray().forEach(phone -> {
                JsonObject o = walletByPhone(s, "", phone.getAsString());
                if (o != null) users.add(beneficiary(s, o));
            });
            JsonObject out = BackendServer.success();
            out.add("users", users);
            return out;
        }));
        // authorize_withdraw -> AuthorizeWithdrawalResponse: the user approves an agent's cash-out with the PIN;
        // the amount leaves the wallet; cancel_payment -> BaseResponse: the user refuses it
        s.route(API, M + "/authorize_withdraw", r -> withPayment(s, r, p -> {
            JsonObject w = s.wallets.get(s.userOf(r).get("user_id").getAsString());
            if (!"pending".equals(p.get("status_code").getAsString())) return BackendServer.failure("payment_not_pending", "This request is closed");
            if (!pinOk(w, r)) return wrongPin();
            if (-p.get("amount").getAsDouble() > balance(w)) return insufficient();
            w.addProperty("balance", balance(w) + p.get("amount").getAsDouble());
            setStatus(p, "completed");
            JsonObject payment = new JsonObject();
            payment.addProperty("_id", p.get("_id").getAsString());
            JsonObject updated = new JsonObject();
            updated.add("payment", payment);
            JsonObject out = BackendServer.success();
            out.add("updated_payment", updated);
            return out;
        }));
        s.route(API, M + "/cancel_payment", r -> withPayment(s, r, p -> {
            if (!"pending".equals(p.get("status_code").getAsString())) return BackendServer.failure("payment_not_pending", "This request is closed");
            setStatus(p, "cancelled");
            return BackendServer.success();
        }));
        // kyc-configs -> KycDocumentsResponse: the documents a KYC asks for (identity, residency) and those accepted
        s.route(API, "/api_user/v1/kyc-configs", r -> {
            JsonArray data = new JsonArray();
            data.add(kycConfig("identity_proof", "passport", "Passport", "national_id", "National ID card"));
            data.add(kycConfig("proof_of_residency", "utility_bill", "Utility bill"));
            JsonObject out = BackendServer.success();
            out.add("data", data);
            return out;
        });
        // kycs (POST) and kycs/{id} (GET, PUT) -> KycDetailsResponse: the caller's KYC, submitted for review once sent
        s.route(API, "/api_user/v1/kycs", r -> withKyc(s, r, null));
        s.route(API, "/api_user/v1/kycs/*", r -> withKyc(s, r, r.path.substring(r.path.lastIndexOf('/') + 1)));
        // user_profile -> UserProfileResponse: the wallet's owner, account and balance
        s.route(API, M + "/user_profile", r -> withWallet(s, r, w -> {
            JsonObject profile = new JsonObject();
            profile.addProperty("name", w.get("name").getAsString());
            profile.addProperty("account_name", w.get("name").getAsString());
            profile.addProperty("account_number", w.get("account_number").getAsString());
            profile.addProperty("account_balance", balance(w));
            profile.addProperty("primary_account_id", w.get("id").getAsString());
            JsonObject response = new JsonObject();
            response.add("profile", profile);
            JsonObject out = BackendServer.success();
            out.add("response", response);
            return out;
        }));
        // scan -> ScanUserAccountResponse: the wallet a scanned code names (its account number), and what it takes
        s.route(API, M + "/scan", r -> withWallet(s, r, w -> {
            String code = r.field("qr_code_payload");
            JsonObject target = s.wallets.values().stream().filter(o -> o.get("account_number").getAsString().equals(code)).findFirst().orElse(null);
            if (target == null) return refused("account_not_found", "No wallet for this code");
            JsonObject account = beneficiary(s, target);
            account.addProperty("customer_name", target.get("name").getAsString());
            JsonObject response = new JsonObject();
            response.add("account", account);
            JsonArray actions = new JsonArray();
            actions.add("payment");
            actions.add("transfer");
            response.add("actions", actions);
            JsonObject out = BackendServer.success();
            out.add("response", response);
            return out;
        }));
        // update_biometry: whether the user unlocks the wallet with biometrics
        s.route(API, "/api/rider/update_biometry", r -> withWallet(s, r, w -> {
            w.addProperty("biometry", Boolean.parseBoolean(r.field("biometry")));
            return BackendServer.success();
        }));
        s.route(API, M + "/verify_pin", r -> withWallet(s, r, w -> pinOk(w, r) ? BackendServer.success() : wrongPin()));
        // validate_method -> ValidateAmountResponse: the method's bounds, and the balance for a withdrawal
        s.route(API, "/api/topup_withdrawal_method/validate_method", r -> withWallet(s, r, w -> {
            double amount = number(r, "amount");
            String bounds = checkAmount(amount);
            if (bounds != null) return refused("invalid_amount", bounds);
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
            if (tag == null || tag.isBlank()) return refused("invalid_tag", "The tag is empty");
            if (tags.contains(new JsonPrimitive(tag))) return refused("tag_exists", "This tag already exists");
            tags.asList().add(0, new JsonPrimitive(tag));
            return BackendServer.success();
        }));
        s.route(API, "/api/rider/payment_tags/update", r -> withTags(s, r, tags -> {
            int i = tags.asList().indexOf(new JsonPrimitive(String.valueOf(r.field("old_tag"))));
            String tag = r.field("new_tag");
            if (i < 0) return refused("tag_not_found", "No such tag");
            if (tag == null || tag.isBlank()) return refused("invalid_tag", "The tag is empty");
            tags.set(i, new JsonPrimitive(tag));
            return BackendServer.success();
        }));
        s.route(API, "/api/rider/payment_tags/delete", r -> withTags(s, r, tags ->
            tags.remove(new JsonPrimitive(String.valueOf(r.field("tag")))) ? BackendServer.success()
                : refused("tag_not_found", "No such tag")));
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
        // api/token[/create|fetch|update|delete] -> TokenListResponse / TokenResponse: the caller's saved
        // tokens (a card or mobile-money account of a method), listed by method
        s.route(API, "/api/token", r -> withTokens(s, r, tokens -> {
            JsonArray list = new JsonArray();
            tokens.asList().stream().map(JsonElement::getAsJsonObject).filter(t -> r.field("processor_id") == null
                || r.field("processor_id").equals(t.getAsJsonObject("processor").get("_id").getAsString())).forEach(list::add);
            JsonObject out = BackendServer.success();
            out.add("tokens", list);
            return out;
        }));
        s.route(API, "/api/token/create", r -> withTokens(s, r, tokens -> {
            JsonObject token = new JsonObject();
            token.addProperty("_id", "token_" + UUID.randomUUID());
            // the account's key: the phone or account number the method's required parameters asked for
            String key = java.util.stream.Stream.of("phone_number", "phone", "account_number").map(r::field)
                .filter(java.util.Objects::nonNull).findFirst().orElse("");
            token.addProperty("display_key", "****" + key.substring(Math.max(0, key.length() - 4)));
            token.addProperty("token_name", r.field("token_name") != null ? r.field("token_name") : r.field("name"));
            token.addProperty("status", true);
            JsonObject processor = new JsonObject();
            processor.addProperty("_id", r.field("processor_id"));
            token.add("processor", processor);
            tokens.add(token);
            return tokenAnswer(token);
        }));
        s.route(API, "/api/token/fetch", r -> withToken(s, r, MoneyRoutes::tokenAnswer));
        s.route(API, "/api/token/update", r -> withToken(s, r, token -> {
            if (r.field("token_name") == null || r.field("token_name").isBlank()) return BackendServer.failure("invalid_name", "The name is empty");
            token.addProperty("token_name", r.field("token_name"));
            return tokenAnswer(token);
        }));
        s.route(API, "/api/token/delete", r -> withTokens(s, r, tokens ->
            tokens.asList().removeIf(t -> t.getAsJsonObject().get("_id").getAsString().equals(r.field("token_id")))
                ? BackendServer.success() : BackendServer.failure("token_not_found", "No such token")));
        s.route(API, M + "/user/init_transfer", r -> move(s, r, "transfer"));
        s.route(API, M + "/user/init_payment", r -> move(s, r, "payment"));
        s.route(API, M + "/user/init_psp_topup", r -> withWallet(s, r, w -> {
            double amount = number(r, "amount");
            String bounds = checkAmount(amount);
            if (bounds != null) return refused("invalid_amount", bounds);
            return paid(s, w, null, amount, "topup");
        }));
        s.route(API, M + "/user/init_psp_withdraw", r -> withWallet(s, r, w -> {
            if (!pinOk(w, r)) return wrongPin();
            double amount = number(r, "amount");
            String bounds = checkAmount(amount);
            if (bounds != null) return refused("invalid_amount", bounds);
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

    /** The caller's saved tokens, kept on the user. */
    private static Object withTokens(BackendServer s, BackendServer.Request r, java.util.function.Function<JsonArray, Object> route) {
        JsonObject user = s.userOf(r);
        if (user == null) return BackendServer.failure("451", "Session expired");
        synchronized (s) {
            if (!user.has("tokens")) user.add("tokens", new JsonArray());
            return route.apply(user.getAsJsonArray("tokens"));
        }
    }

    private static Object withToken(BackendServer s, BackendServer.Request r, java.util.function.Function<JsonObject, Object> route) {
        return withTokens(s, r, tokens -> tokens.asList().stream().map(JsonElement::getAsJsonObject)
            .filter(t -> t.get("_id").getAsString().equals(r.field("token_id"))).findFirst()
            .map(route).orElseGet(() -> BackendServer.failure("token_not_found", "No such token")));
    }

    /** The wallet a transfer or payment goes to: the recipient's account number (a wallet's number or phone), else the phone number. */
    private static JsonObject recipient(BackendServer s, BackendServer.Request r) {
        String account = r.field("recipient_account_number");
        if (account != null) return s.wallets.values().stream().filter(o -> account.equals(o.get("account_number").getAsString())).findFirst()
            .orElseGet(() -> walletByPhone(s, "", account));
        return walletByPhone(s, r.field("country_phone_code"), r.field("phone_number"));
    }

    /** The wallet of a phone number, the country code apart or in front (digits compared). */
    static JsonObject walletByPhone(BackendServer s, String countryCode, String phone) {
        String wanted = (String.valueOf(countryCode) + phone).replaceAll("\\D", "");
        if (phone == null || wanted.isEmpty()) return null;
        return s.users.values().stream().filter(u -> wanted.equals((BackendServer.str(u, "country_phone_code") + BackendServer.str(u, "phone")).replaceAll("\\D", "")))
            .map(u -> s.wallets.get(u.get("user_id").getAsString())).filter(java.util.Objects::nonNull).findFirst().orElse(null);
    }

    /** A wallet as a beneficiary (Beneficiary's names). */
    private static JsonObject beneficiary(BackendServer s, JsonObject w) {
        JsonObject user = s.users.get(w.get("customer_id").getAsString());
        JsonObject b = new JsonObject();
        b.addProperty("uuid", w.get("customer_id").getAsString());
        b.addProperty("full_name", w.get("name").getAsString());
        b.addProperty("phone_number", "+" + (BackendServer.str(user, "country_phone_code") + BackendServer.str(user, "phone")).replaceAll("\\D", ""));
        b.addProperty("account_number", w.get("account_number").getAsString());
        return b;
    }

    /** An agent's cash-out request on a wallet: pending, the amount not yet taken; returns its id. */
    static String cashOutRequest(BackendServer s, JsonObject w, String agent, double amount) {
        String id = paymentId();
        JsonObject p = new JsonObject();
        p.addProperty("_id", id);
        p.addProperty("unique_id", id.substring(0, 8));
        p.addProperty("date", LocalDate.now().toString());
        p.addProperty("type", "withdrawal_request");
        p.addProperty("amount", -amount);
        p.addProperty("counterpart", agent);
        JsonObject info = new JsonObject();
        info.addProperty("title", agent);
        info.addProperty("subtitle", "withdrawal_request");
        info.addProperty("amount", String.valueOf(-amount));
        p.add("display_info", info);
        JsonObject request = new JsonObject();
        request.addProperty("payment_type", "withdrawal_request");
        request.addProperty("txn_id", id);
        request.addProperty("amount", amount);
        JsonObject payee = new JsonObject();
        payee.addProperty("name", agent);
        payee.addProperty("account_number", "agent_" + agent.toLowerCase().replaceAll("\\W", ""));
        request.add("payee_info", payee);
        p.add("withdrawal_request", request);
        setStatus(p, "pending");
        s.payments.computeIfAbsent(w.get("id").getAsString(), k -> new ArrayList<>()).add(p);
        return id;
    }

    /** A payment's id: an ObjectId's form, 24 hex digits. */
    private static String paymentId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }

    private static void setStatus(JsonObject p, String status) {
        p.addProperty("status_code", status);
        p.getAsJsonObject("display_info").addProperty("status_value", status);
    }

    private static JsonObject kycConfig(String required, String... typesAndNames) {
        JsonObject config = new JsonObject();
        config.addProperty("required_document", required);
        JsonArray allowed = new JsonArray();
        for (int i = 0; i < typesAndNames.length; i += 2) {
            JsonObject document = new JsonObject();
            document.addProperty("type", typesAndNames[i]);
            document.addProperty("required_document", required);
            document.addProperty("name_en", typesAndNames[i + 1]);
            document.addProperty("name_fr", typesAndNames[i + 1]);
            document.addProperty("description_en", "A clear photo or scan of the whole document");
            document.addProperty("description_fr", "Une photo ou un scan lisible du document entier");
            allowed.add(document);
        }
        config.add("allowed_documents", allowed);
        return config;
    }

    /** The caller's KYC: created (no id), read (no body) or updated; the fields sent replace the kept ones. */
    private static Object withKyc(BackendServer s, BackendServer.Request r, String id) {
        JsonObject user = s.userOf(r);
        if (user == null) return BackendServer.failure("451", "Session expired");
        synchronized (s) {
            JsonObject kyc = user.getAsJsonObject("kyc");
            if (id != null && (kyc == null || !id.equals(kyc.get("id").getAsString()))) return BackendServer.failure("kyc_not_found", "No such KYC");
            if (id == null || r.json.size() > 0) {
                if (kyc == null) {
                    kyc = new JsonObject();
                    kyc.addProperty("id", "kyc_" + user.get("user_id").getAsString());
                    kyc.addProperty("customer_id", user.get("user_id").getAsString());
                    user.add("kyc", kyc);
                }
                for (String key : new String[] {"first_name", "last_name", "birthdate", "gender", "selfie", "documents"}) {
                    if (r.json.has(key) && !r.json.get(key).isJsonNull()) kyc.add(key, r.json.get(key));
                }
                kyc.addProperty("status", "submitted");
            }
            JsonObject out = kyc.deepCopy();
            out.addProperty("success", true);
            return out;
        }
    }

    private static List<JsonObject> paymentsOf(BackendServer s, JsonObject w) {
        return s.payments.getOrDefault(w.get("id").getAsString(), List.of());
    }

    private static Object withPayment(BackendServer s, BackendServer.Request r, java.util.function.Function<JsonObject, Object> route) {
        return withWallet(s, r, w -> paymentsOf(s, w).stream().filter(p -> p.get("_id").getAsString().equals(r.field("payment_id")))
            .findFirst().map(route).orElseGet(() -> BackendServer.failure("payment_not_found", "No such payment")));
    }

    private static JsonObject details(JsonObject p) {
        JsonObject info = p.getAsJsonObject("display_info");
        JsonObject header = new JsonObject();
        JsonObject metadata = new JsonObject();
        metadata.addProperty("display_title", info.get("title").getAsString());
        metadata.addProperty("display_description", info.get("subtitle").getAsString());
        metadata.addProperty("display_amount", info.get("amount").getAsString());
        metadata.addProperty("amount", p.get("amount").getAsString());
        metadata.addProperty("reference_no", p.get("unique_id").getAsString());
        header.addProperty("type", p.get("type").getAsString());
        header.add("metadata", metadata);
        JsonArray headers = new JsonArray();
        headers.add(header);
        JsonArray body = new JsonArray();
        body.add(row("status", "Status", p.get("status_code").getAsString()));
        body.add(row(null, "Type", p.get("type").getAsString()));
        if (p.has("withdrawal_request") && "pending".equals(p.get("status_code").getAsString())) {
            JsonObject validation = row("validation", "Approve", "pending");
            validation.getAsJsonArray("metadata").get(0).getAsJsonObject().add("withdrawal_request_data", p.get("withdrawal_request"));
            body.add(validation);
        }
        if (p.has("shared_note")) body.add(row(null, "Note", p.get("shared_note").getAsString()));
        String note = p.has("private_note") ? p.get("private_note").getAsString() : "";
        body.add(note.isEmpty() ? block("note") : row("note", "Personal note", note));
        JsonObject tags = block("tags");
        if (p.has("tags")) p.getAsJsonArray("tags").forEach(t -> tags.getAsJsonArray("metadata").add(entry(null, t.getAsString())));
        body.add(tags);
        body.add(p.has("category_id") ? row("category", "Category", p.get("category_id").getAsString()) : block("category"));
        JsonObject references = block("payment_references");
        if (p.has("payment_references")) p.getAsJsonArray("payment_references").forEach(e -> {
            JsonObject ref = e.getAsJsonObject();
            JsonObject item = entry("Reference", BackendServer.str(ref, "ref_number"));
            item.addProperty("value", BackendServer.str(ref, "uuid"));
            if (ref.has("download_url")) item.add("display_value_icon", ref.get("download_url"));
            references.getAsJsonArray("metadata").add(item);
        });
        body.add(references);
        if (p.has("location")) {
            JsonObject place = entry("Location", p.get("address").getAsString());
            JsonObject coordinates = new JsonObject();
            coordinates.add("latitude", p.getAsJsonArray("location").get(0));
            coordinates.add("longitude", p.getAsJsonArray("location").get(1));
            place.add("coordinates", coordinates);
            body.add(block("location", place));
        }
        JsonObject details = new JsonObject();
        details.add("transaction_header", headers);
        details.add("transaction_body", body);
        JsonObject out = BackendServer.success();
        out.add("response", details);
        return out;
    }

    private static JsonObject row(String type, String label, String value) {
        return block(type, entry(label, value));
    }

    /** A metadata entry of a details block: its label and value, shown and raw. */
    private static JsonObject entry(String label, String value) {
        JsonObject item = new JsonObject();
        item.addProperty("display_label", label);
        item.addProperty("display_value", value);
        item.addProperty("value", value);
        return item;
    }

    private static JsonObject block(String type, JsonObject... entries) {
        JsonArray metadata = new JsonArray();
        for (JsonObject item : entries) metadata.add(item);
        JsonObject row = new JsonObject();
        if (type != null) row.addProperty("type", type);
        row.add("metadata", metadata);
        return row;
    }

    /** What the app sends of a payment: its notes and category (under this key), its tags (all of them), its references (added, or replaced by uuid). */
    private static void keep(JsonObject p, BackendServer.Request r, String categoryKey) {
        for (String key : new String[] {"shared_note", "private_note"}) {
            if (r.field(key) != null) p.addProperty(key, r.field(key));
        }
        if (r.field(categoryKey) != null) p.addProperty("category_id", r.field(categoryKey));
        if (r.json.get("tags") instanceof JsonArray tags) p.add("tags", tags);
        if (r.json.get("payment_references") instanceof JsonArray sent) {
            if (!p.has("payment_references")) p.add("payment_references", new JsonArray());
            List<JsonElement> kept = p.getAsJsonArray("payment_references").asList();
            sent.forEach(ref -> {
                kept.removeIf(k -> java.util.Objects.equals(BackendServer.str(k.getAsJsonObject(), "uuid"), BackendServer.str(ref.getAsJsonObject(), "uuid")));
                kept.add(ref);
            });
        }
    }

    private static JsonObject section(String type) {
        JsonObject section = new JsonObject();
        section.addProperty("type", type);
        return section;
    }

    private static JsonObject tokenAnswer(JsonObject token) {
        JsonObject out = BackendServer.success();
        out.add("token", token);
        return out;
    }

    /** A transfer or payment to the wallet of the phone number given, after the PIN and the balance. */
    private static Object move(BackendServer s, BackendServer.Request r, String type) {
        return withWallet(s, r, w -> {
            if (!pinOk(w, r)) return wrongPin();
            double amount = number(r, "amount");
            if (!(amount > 0)) return refused("invalid_amount", "The amount must be above zero");
            JsonObject target = recipient(s, r);
            if (target == null || target == w) return refused("recipient_not_found", "No wallet for this recipient");
            if (amount > balance(w)) return insufficient();
            paid(s, target, w, amount, type);
            JsonObject out = paid(s, w, target, -amount, type);
            JsonObject p = paymentsOf(s, w).get(paymentsOf(s, w).size() - 1);
            keep(p, r, "category");
            // a merchant is paid where it is
            s.merchants.stream().filter(m -> target.get("account_number").equals(m.get("account_number"))).findFirst().ifPresent(m -> {
                p.addProperty("address", m.get("address").getAsString());
                p.add("location", m.get("location"));
            });
            return out;
        });
    }

    /** Books an amount on a wallet (negative: out) as a completed payment; answers InitTransactionResponse. */
    static JsonObject paid(BackendServer s, JsonObject w, JsonObject counterpart, double amount, String type) {
        w.addProperty("balance", balance(w) + amount);
        JsonObject p = new JsonObject();
        String id = paymentId();
        p.addProperty("_id", id);
        p.addProperty("unique_id", id.substring(0, 8));
        p.addProperty("status_code", "completed");
        p.addProperty("date", LocalDate.now().toString());
        p.addProperty("type", type);
        p.addProperty("amount", amount);
        if (counterpart != null) p.addProperty("counterpart", counterpart.get("name").getAsString());
        if (counterpart != null) p.addProperty("counterpart_account", counterpart.get("id").getAsString());
        JsonObject info = new JsonObject();
        info.addProperty("title", counterpart != null ? counterpart.get("name").getAsString() : "topup".equals(type) ? "Top-up" : "Withdrawal");
        info.addProperty("subtitle", type);
        info.addProperty("amount", String.valueOf(amount));
        info.addProperty("balance_after", String.valueOf(balance(w)));
        info.addProperty("status_value", "completed");
        p.add("display_info", info);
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

    private static BackendServer.Reply wrongPin() {
        return refused("invalid_pin", "Wrong PIN");
    }

    private static BackendServer.Reply insufficient() {
        return refused("insufficient_balance", "The balance is too low");
    }

    /** A refusal as the app reads it: a 400 whose body is the error. */
    private static BackendServer.Reply refused(String code, String message) {
        return new BackendServer.Reply(400, BackendServer.failure(code, message));
    }

    private static double balance(JsonObject w) {
        return w.get("balance").getAsDouble();
    }

    private static double number(BackendServer.Request r, String key) {
        String v = r.field(key);
        return v == null ? Double.NaN : Double.parseDouble(v);
    }
}
