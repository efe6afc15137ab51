package com.lorrorel.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Part of the backend stand-in: saved cards, business accounts and card payments (PaymentApi).
 * A card is added after the payment provider's setup intent; a card payment is authorised here and
 * stays unpaid: the provider can't be reached, so only a test's own call ({@link
 * BackendServer#setCardPaymentsSucceed}) lets a confirmation through.
 */
final class PaymentRoutes {
    static final String API = AuthRoutes.API;

    private PaymentRoutes() {}

    static void register(BackendServer s) {
        // getCards -> PaymentCardsResponse: the user's cards and wallet
        s.route(API, "/api/payment/cards", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            JsonObject out = BackendServer.success();
            out.add("card", cardsOf(s, user));
            out.addProperty("wallet", user.has("wallet") ? user.get("wallet").getAsDouble() : 0.0);
            return out;
        });
        s.route(API, "/api/payment/card/setup_intent", r -> {
            if (s.userOf(r) == null) return BackendServer.failure("451", "Session expired");
            JsonObject out = BackendServer.success();
            // in the provider's form (seti_<id>_secret_<key>), which its client checks before any call
            out.addProperty("client_secret", "seti_" + s.nextId.incrementAndGet() + "_secret_standin");
            return out;
        });
        // addCard: the card the provider set up; the first card is the default one.
        s.route(API, "/api/payment/card/add", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            if (r.field("payment_method_id") == null) return BackendServer.failure("card_not_added", "The card could not be added");
            addCard(s, user, r.field("payment_method_id"), r.field("last_four"), r.field("card_type"));
            JsonObject out = BackendServer.success();
            out.addProperty("message", "Card added");
            return out;
        });
        s.route(API, "/api/payment/card/select", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            if (card(s, user, r.field("card_id")) == null) return BackendServer.failure("card_not_found", "Card not found");
            cardsOf(s, user).forEach(c -> c.getAsJsonObject().addProperty("is_default",
                    c.getAsJsonObject().get("_id").getAsString().equals(r.field("card_id")) ? 1 : 0));
            return BackendServer.success();
        });
        s.route(API, "/api/payment/card/delete", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            JsonObject card = card(s, user, r.field("card_id"));
            if (card == null) return BackendServer.failure("card_not_found", "Card not found");
            cardsOf(s, user).remove(card);
            return BackendServer.success();
        });
        // getBusinessMerchant -> CorporateAccountResponse: the business accounts the user may charge
        s.route(API, "/api/payment/business_merchant", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            JsonObject out = BackendServer.success();
            JsonArray list = new JsonArray();
            s.businessAccounts.getOrDefault(user.get("user_id").getAsString(), List.of()).forEach(list::add);
            out.add("merchants", list);
            return out;
        });
        // authorizePayment -> AuthorizePaymentResponse: a pending payment on one of the user's cards
        s.route(API, "/api/payment/authorize", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            JsonObject card = card(s, user, r.field("card_id"));
            if (card == null) return BackendServer.failure("card_not_found", "Card not found");
            long n = s.nextId.incrementAndGet();
            String id = "pay_" + n;
            JsonObject payment = new JsonObject();
            payment.addProperty("amount", Double.parseDouble(r.field("amount")));
            // a card set up without 3-D Secure is charged at once; any other waits for the card's authentication
            boolean secure = !card.has("three_d_secure") || card.get("three_d_secure").getAsBoolean();
            payment.addProperty("status", secure ? "unpaid" : "authorized");
            s.cardPayments.put(id, payment);
            JsonObject out = BackendServer.success();
            out.addProperty("payment_id", id);
            if (!secure) return out;
            out.addProperty("client_secret", "pi_" + n + "_secret_standin"); // the provider's form
            out.addProperty("payment_method_id", BackendServer.str(card, "payment_method_id"));
            out.addProperty("authorization_required", "three_d_secure");
            return out;
        });
        // confirmPayment -> ConfirmPaymentResponse; unpaid unless a test let card payments succeed
        s.route(API, "/api/payment/confirm", r -> {
            if (s.userOf(r) == null) return BackendServer.failure("451", "Session expired");
            JsonObject payment = s.cardPayments.get(String.valueOf(r.field("payment_id")));
            if (payment == null) return BackendServer.failure("payment_not_found", "Payment not found");
            if (!s.cardPaymentsSucceed || !"true".equals(r.field("confirmed"))) {
                return BackendServer.failure("payment_failed", "The card payment was not completed");
            }
            payment.addProperty("status", "paid");
            JsonObject out = BackendServer.success();
            out.addProperty("transaction_id", r.field("payment_id"));
            out.addProperty("transaction_unique_id", r.field("payment_intent_id"));
            return out;
        });
    }

    /** A card saved for the user (after the provider set it up); the first card is the default one. Returns its id. */
    static String addCard(BackendServer s, JsonObject user, String paymentMethodId, String lastFour, String cardType) {
        JsonArray cards = cardsOf(s, user);
        JsonObject card = new JsonObject();
        card.addProperty("_id", "card_" + s.nextId.incrementAndGet());
        card.addProperty("last_four", lastFour);
        card.addProperty("card_type", cardType);
        card.addProperty("payment_method_id", paymentMethodId);
        card.addProperty("is_default", cards.isEmpty() ? 1 : 0);
        cards.add(card);
        return card.get("_id").getAsString();
    }

    static JsonArray cardsOf(BackendServer s, JsonObject user) {
        return s.cards.computeIfAbsent(user.get("user_id").getAsString(), id -> new JsonArray());
    }

    static JsonObject card(BackendServer s, JsonObject user, String id) {
        for (var c : cardsOf(s, user)) {
            if (c.getAsJsonObject().get("_id").getAsString().equals(id)) return c.getAsJsonObject();
        }
        return null;
    }
}
