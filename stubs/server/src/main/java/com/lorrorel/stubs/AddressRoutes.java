package com.lorrorel.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the backend stand-in: the address book (AddressApi). Each address is kept with its owner;
 * status 1 is a saved address, status 0 one asked of a contact and not yet filled in. A request's
 * link is the deep link the contact opens to fill it in; any address's link shares it.
 */
final class AddressRoutes {
    static final String API = AuthRoutes.API;
    static final String LINKS = "https://app.deeplink.example";

    private AddressRoutes() {}

    static void register(BackendServer s) {
        s.route(API, "/api/address_book/create", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            JsonObject a = fill(new JsonObject(), r);
            a.addProperty("_id", "address_" + s.nextId.incrementAndGet());
            a.addProperty("user_id", user.get("user_id").getAsString());
            a.addProperty("status", 1);
            a.addProperty("link", LINKS + "/service/address/details?address_id=" + a.get("_id").getAsString());
            s.addressBook.put(a.get("_id").getAsString(), a);
            return result(a);
        });
        // A contact is asked for an address: an empty one with status 0 and the link to fill it in.
        s.route(API, "/api/address_book/request", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            JsonObject a = new JsonObject();
            String id = "address_" + s.nextId.incrementAndGet();
            a.addProperty("_id", id);
            a.addProperty("user_id", user.get("user_id").getAsString());
            a.addProperty("address_name", r.field("address_name"));
            a.addProperty("address_type", r.field("address_type"));
            a.add("contact", r.json.get("contact"));
            a.addProperty("status", 0);
            a.addProperty("link", LINKS + "/service/address/request?address_id=" + id);
            s.addressBook.put(id, a);
            return result(a);
        });
        // The contact fills in a requested address: it becomes a saved address of the one who asked.
        s.route(API, "/api/address_book/complete", r -> {
            if (s.userOf(r) == null) return BackendServer.failure("451", "Session expired");
            JsonObject a = s.addressBook.get(String.valueOf(r.field("_id")));
            if (a == null || a.get("status").getAsInt() != 0) return BackendServer.failure("address_not_found", "This address request is no longer open");
            fill(a, r).addProperty("status", 1);
            a.addProperty("link", LINKS + "/service/address/details?address_id=" + a.get("_id").getAsString());
            return result(a);
        });
        s.route(API, "/api/address_book/update", r -> {
            JsonObject a = own(s, r);
            return a == null ? BackendServer.failure("address_not_found", "Address not found") : result(fill(a, r));
        });
        // Home and work stay in the book, emptied; other addresses are removed.
        s.route(API, "/api/address_book/delete", r -> {
            JsonObject a = own(s, r);
            if (a == null) return BackendServer.failure("address_not_found", "Address not found");
            String type = BackendServer.str(a, "address_type");
            if ("home".equals(type) || "work".equals(type)) {
                a.addProperty("address", "");
                a.remove("lat");
                a.remove("lng");
            } else {
                s.addressBook.remove(a.get("_id").getAsString());
            }
            return result(a);
        });
        s.route(API, "/api/address_book/details", r -> {
            if (s.userOf(r) == null) return BackendServer.failure("451", "Session expired");
            JsonObject a = s.addressBook.get(String.valueOf(r.field("_id")));
            return a == null ? BackendServer.failure("address_not_found", "Address not found") : result(a);
        });
        // An address opened from a shared link, whoever owns it.
        s.route(API, "/api/address_book/shared/details", r -> {
            if (s.userOf(r) == null) return BackendServer.failure("451", "Session expired");
            JsonObject a = s.addressBook.get(String.valueOf(r.field("shared_address_id")));
            return a == null ? BackendServer.failure("address_not_found", "This link is broken") : result(a);
        });
        // The user's addresses of the asked status (1 saved, 0 requested).
        s.route(API, "/api/address_book/list", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            int status = r.field("status") == null ? 1 : (int) Double.parseDouble(r.field("status"));
            JsonArray list = new JsonArray();
            synchronized (s.addressBook) {
                s.addressBook.values().stream()
                        .filter(a -> user.get("user_id").getAsString().equals(BackendServer.str(a, "user_id")) && a.get("status").getAsInt() == status)
                        .forEach(list::add);
            }
            JsonObject out = BackendServer.success();
            out.add("result", list);
            return out;
        });
    }

    private static JsonObject own(BackendServer s, BackendServer.Request r) {
        JsonObject user = s.userOf(r);
        JsonObject a = s.addressBook.get(String.valueOf(r.field("_id")));
        return user == null || a == null || !user.get("user_id").getAsString().equals(BackendServer.str(a, "user_id")) ? null : a;
    }

    private static JsonObject fill(JsonObject a, BackendServer.Request r) {
        a.addProperty("address", r.field("address"));
        a.addProperty("address_name", r.field("address_name"));
        a.addProperty("address_type", r.field("address_type"));
        JsonElement contact = r.json.get("contact");
        if (contact != null) a.add("contact", contact);
        if (r.field("latitude") != null) a.addProperty("lat", Double.parseDouble(r.field("latitude")));
        if (r.field("longitude") != null) a.addProperty("lng", Double.parseDouble(r.field("longitude")));
        return a;
    }

    private static JsonObject result(JsonObject a) {
        JsonObject out = BackendServer.success();
        out.add("result", a);
        return out;
    }
}
