/*
 * Registers four routes on the BackendServer and handles websocket text events, keeping chat and
 * call sessions as Gson objects in the server's chats and calls maps, keyed by chat_id (or "chat_"
 * plus trip_id when no chat_id is given) and by call_id. Messages are appended and marked read
 * while holding a lock on the chat object. A CALL event creates its session the first time its
 * call_id is seen, with answered false, and sets it true on an answer. A CHAT or CALL event that
 * has a "to" field is forwarded as its original text; other events and non-object JSON are
 * dropped.
 */
package com.lorrorel.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Part of the backend stand-in: chat and calls (CommunicationApi) and their websocket events. A
 * CHAT event the app sends (message, read, typing, idle...) is kept in the trip's chat session and
 * passed to its "to" user; a CALL event (the call's signalling) is kept in the call session and
 * passed on the same way. The quick replies are the server's activity reasons by type.
 */
final class ChatRoutes {
    static final String API = AuthRoutes.API;

    private ChatRoutes() {}

    static void register(BackendServer s) {
        // getChatStatusResponse -> ChatStatusResponse: the trip's chat session with its messages
        s.route(API, "/api/chat/status", r -> {
            if (s.userOf(r) == null) return BackendServer.failure("451", "Session expired");
            JsonObject out = BackendServer.success();
            out.add("chat_session", chat(s, r.field("chat_id"), r.field("trip_id")));
            out.addProperty("recipient_chat_enabled", s.users.containsKey(String.valueOf(r.field("recipient_id"))));
            return out;
        });
        // uploadChatContent -> UploadChatContentResponse: where the sent file can be fetched
        s.route(API, "/api/chat/upload", r -> {
            if (s.userOf(r) == null) return BackendServer.failure("451", "Session expired");
            JsonObject out = BackendServer.success();
            out.addProperty("url", "https://media.example/chat/" + s.nextId.incrementAndGet());
            out.addProperty("type", r.field("type"));
            out.addProperty("size", r.raw.length);
            return out;
        });
        // getCallStatusResponse -> CallStatusResponse: whether the other side can take an in-app call
        s.route(API, "/api/call/status", r -> {
            if (s.userOf(r) == null) return BackendServer.failure("451", "Session expired");
            String recipient = String.valueOf(r.field("recipient_id"));
            JsonObject out = BackendServer.success();
            out.addProperty("recipient_call_enabled", s.users.containsKey(recipient));
            out.addProperty("recipient_online", s.isOnline(recipient));
            JsonObject call = s.calls.get(String.valueOf(r.field("call_id")));
            if (call != null) out.add("call_session", call);
            return out;
        });
        // getQuickRepliesResponse -> QuickRepliesResponse: the reasons of the asked type
        s.route(API, "/api/activity_reasons/list", r -> {
            JsonArray data = new JsonArray();
            String type = r.field("reason_type") == null ? "" : String.valueOf((int) Double.parseDouble(r.field("reason_type")));
            s.quickReplies.getOrDefault(type, List.of()).forEach(text -> {
                JsonObject reason = new JsonObject();
                reason.addProperty("reason", text);
                data.add(reason);
            });
            JsonObject out = BackendServer.success();
            out.add("data", data);
            return out;
        });
    }

    /** An event the app sent on its websocket. */
    static void onEvent(BackendServer s, String userId, String text) {
        JsonElement parsed = JsonParser.parseString(text);
        if (!parsed.isJsonObject()) return;
        JsonObject e = parsed.getAsJsonObject();
        String event = BackendServer.str(e, "event"), action = BackendServer.str(e, "action");
        if ("CHAT".equals(event)) {
            JsonObject chat = chat(s, BackendServer.str(e, "chat_id"), BackendServer.str(e, "trip_id"));
            JsonArray messages = chat.getAsJsonArray("messages");
            synchronized (chat) {
                if ("message".equals(action)) {
                    JsonObject m = new JsonObject();
                    m.addProperty("message_id", e.has("id") ? BackendServer.str(e, "id") : "message_" + s.nextId.incrementAndGet());
                    m.addProperty("from_id", userId);
                    m.addProperty("content", BackendServer.str(e, "content"));
                    m.addProperty("date", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).format(new Date()));
                    m.addProperty("status", "received");
                    if (e.has("data")) m.add("data", e.get("data"));
                    messages.add(m);
                } else if ("read".equals(action)) {
                    for (JsonElement m : messages) {
                        if (String.valueOf(BackendServer.str(e, "id")).equals(BackendServer.str(m.getAsJsonObject(), "message_id"))) {
                            m.getAsJsonObject().addProperty("status", "read");
                        }
                    }
                }
            }
        } else if ("CALL".equals(event)) {
            String callId = BackendServer.str(e, "call_id");
            if (callId == null) return;
            JsonObject call = s.calls.computeIfAbsent(callId, id -> {
                JsonObject c = new JsonObject();
                c.addProperty("_id", id);
                c.addProperty("owner_id", userId);
                c.addProperty("participant_id", BackendServer.str(e, "to"));
                c.addProperty("trip_id", BackendServer.str(e, "trip_id"));
                c.addProperty("answered", false);
                return c;
            });
            if ("answer".equals(action)) call.addProperty("answered", true);
        } else {
            return;
        }
        String to = BackendServer.str(e, "to");
        if (to != null) s.sendEvent(to, text);
    }

    private static JsonObject chat(BackendServer s, String chatId, String tripId) {
        String key = chatId != null ? chatId : "chat_" + tripId;
        return s.chats.computeIfAbsent(key, id -> {
            JsonObject c = new JsonObject();
            c.addProperty("_id", id);
            c.addProperty("trip_id", tripId);
            c.add("messages", new JsonArray());
            return c;
        });
    }
}
