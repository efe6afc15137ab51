package com.lorrorel.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the backend stand-in: in-app surveys (SurveyApi): the surveys sent to each user, pending until
 * answered or dismissed; the answers kept; a survey with a reward gives its promo code once answered.
 */
public final class SurveyRoutes {
    private final Map<String, JsonObject> surveys = new ConcurrentHashMap<>();
    private final Map<String, String> owners = new ConcurrentHashMap<>();
    private final Map<String, String> rewards = new ConcurrentHashMap<>();
    private final Map<String, String> status = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> answers = new ConcurrentHashMap<>();

    void register(BackendServer s, PromotionRoutes promotions) {
        String api = AuthRoutes.API;
        // getPendingSurvey -> PendingSurveyResponse: the user's surveys still pending
        s.route(api, "/api/survey/pending", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return BackendServer.failure("451", "Session expired");
            String id = user.get("user_id").getAsString();
            JsonArray list = new JsonArray();
            surveys.forEach((k, v) -> {
                if (id.equals(owners.get(k)) && "pending".equals(status.get(k))) list.add(v);
            });
            JsonObject out = BackendServer.success();
            out.add("user_survey_response", list);
            return out;
        });
        // getSurvey -> PendingSurveyResponseDetails for survey_response_id
        s.route(api, "/api/survey/details", r -> {
            String key = owned(s, r);
            if (key == null) return BackendServer.failure("survey_not_found", "No such survey");
            JsonObject out = BackendServer.success();
            out.add("user_survey_response", surveys.get(key));
            return out;
        });
        // saveSurveyResponse -> SubmitSurveyResponse, with the reward's promo code
        s.route(api, "/api/survey/submit", r -> {
            String key = owned(s, r);
            if (key == null) return BackendServer.failure("survey_not_found", "No such survey");
            if (!"pending".equals(status.get(key))) return BackendServer.failure("survey_closed", "This survey is closed");
            JsonArray results = r.json.has("survey_results") ? r.json.getAsJsonArray("survey_results") : new JsonArray();
            if (results.isEmpty()) return BackendServer.failure("survey_empty", "No answers were given");
            answers.put(key, results);
            JsonObject out = BackendServer.success();
            String reward = rewards.get(key);
            if (reward != null) {
                JsonObject code = promotions.grant(owners.get(key), reward);
                if (code != null) out.add("promocode", code);
            }
            // marked last, so that a survey seen answered already holds its reward
            status.put(key, "answered");
            return out;
        });
        // cancelSurvey -> BaseResponse; the survey is no longer pending
        s.route(api, "/api/survey/cancel", r -> {
            String key = owned(s, r);
            if (key == null) return BackendServer.failure("survey_not_found", "No such survey");
            status.put(key, String.valueOf(r.field("status")));
            return BackendServer.success();
        });
    }

    private String owned(BackendServer s, BackendServer.Request r) {
        JsonObject user = s.userOf(r);
        String key = r.field("survey_response_id");
        if (user == null || key == null || !user.get("user_id").getAsString().equals(owners.get(key))) return null;
        return key;
    }

    // What a test (or the start) sets or reads.

    /**
     * Sends the user a survey of one question a line: "type|question|option,option" (type as
     * ResponseType's JSON names); a rewardCode (offered in PromotionRoutes) is given when answered.
     */
    public synchronized String send(String userId, String rewardCode, String... questions) {
        String id = "survey_response_" + (surveys.size() + 1);
        JsonObject survey = new JsonObject();
        survey.addProperty("_id", id);
        survey.addProperty("unique_id", surveys.size() + 1);
        survey.addProperty("promo_reward", rewardCode != null);
        JsonArray list = new JsonArray();
        for (int i = 0; i < questions.length; i++) {
            String[] f = questions[i].split("\\|");
            JsonObject q = new JsonObject();
            q.addProperty("_id", id + "_q" + (i + 1));
            q.addProperty("unique_id", i + 1);
            q.addProperty("response_type", f[0]);
            q.addProperty("question", f[1]);
            JsonArray valid = new JsonArray();
            if (f.length > 2) for (String o : f[2].split(",")) valid.add(o);
            q.add("valid_survey_responses", valid);
            list.add(q);
        }
        survey.add("responses", list);
        surveys.put(id, survey);
        owners.put(id, userId);
        status.put(id, "pending");
        if (rewardCode != null) rewards.put(id, rewardCode);
        return id;
    }

    /** The answers given to the survey (survey_results as the app sent them), null before any. */
    public JsonArray answersOf(String surveyResponseId) {
        return answers.get(surveyResponseId);
    }

    public String statusOf(String surveyResponseId) {
        return status.get(surveyResponseId);
    }
}
