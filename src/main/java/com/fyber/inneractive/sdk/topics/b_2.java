package com.fyber.inneractive.sdk.topics;

import measurement.RemoteConfigController;

import app.measurement.request.TopicsRequestHelper;

import android.adservices.topics.EncryptedTopic;
import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.Topic;
import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.util.Base64;

import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.util.IAlog;
import com.fyber.inneractive.sdk.util.o_2;
import com.fyber.inneractive.sdk.util.r_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class to generate json from two topics API objects: Topic and EncryptedTopic
 */
public final class b_2 {

    /**
     * Request built once in a(boolean, boolean) and reused by every c() call; stays null until
     * a(...) has run.
     */
    public GetTopicsRequest h;
    public a_2 g;
    /**
     * Guards a(...) so flags, request and callback are set only on the first call; later calls
     * change nothing, even with other flags.
     */
    public final AtomicBoolean i = new AtomicBoolean(false);
    public boolean b, a;

    /**
     * Holds converted EncryptedTopic JSON
     */
    public final HashMap c = new HashMap<>();

    /**
     * Holds converted Topic JSON
     */
    public final HashMap d = new HashMap<>();

    /**
     * EncryptedTopic objects to convert
     */
    public ArrayList e = new ArrayList<>();

    /**
     * Topic objects to convert
     */
    public ArrayList f = new ArrayList<>();

    /**
     * Callers must run this before c(), since c() passes h and g to getTopics and both stay null
     * until here.
     */
    public final void a(boolean topicsEnabled, boolean encryptedTopicsEnabled) {
        if (i.compareAndSet(false, true)) {
            this.a = topicsEnabled;
            this.b = encryptedTopicsEnabled;

            GetTopicsRequest.Builder getTopicsRequestBuilder = RemoteConfigController.newTopicsRequestBuilder();
            TopicsRequestHelper.applyAdsSdkName(getTopicsRequestBuilder);
            h = getTopicsRequestBuilder.build();
            this.g = new a_2(this);
        }
    }

    /**
     * Extract topics from {@link b_2#f} list and converts it to JSON via {@link b_2#d}
     *
     * @return JSON array with list of converted topics or null if no topics found
     * Each converted topic has same JSON params: "id", "mv", "tv"
     */
    public final JSONArray b() {
        if (!f.isEmpty()) {
            JSONArray arrayOfTopics = new JSONArray();
            for (Object topic : f) {
                JSONObject jsonObject = null;
                Topic next = (Topic) topic;
                // Topic objects act as map keys, so each distinct topic is converted once and
                // later calls reuse the cached JSONObject.
                if (d.containsKey(next)) {
                    jsonObject = (JSONObject) d.get(next);
                } else {
                    try {
                        jsonObject = new JSONObject();
                        jsonObject.put("id", next.getTopicId());
                        jsonObject.put("mv", next.getModelVersion());
                        jsonObject.put("tv", next.getTaxonomyVersion());
                        d.put(next, jsonObject);
                    } catch (Exception e) {
                        IAlog.a("%sException when convertTopicToJSON called", e, new Object[]{IAlog.a(this)});
                        jsonObject = null;
                    }
                }
                if (jsonObject != null) {
                    arrayOfTopics.put(jsonObject);
                }
            }

            // An array whose conversions all failed gives null, the same as an empty list, so
            // callers test only for null.
            if (arrayOfTopics.length() > 0) {
                return arrayOfTopics;
            }
        }
        return null;
    }

    public final void c() {
        // Without a base context or a TopicsManager service the call quietly does nothing and no
        // callback fires.
        Context context = o_2.a.getBaseContext();
        if (context != null) {
            TopicsManager topicsManager = context.getSystemService(TopicsManager.class);
            if (topicsManager != null) {
                topicsManager.getTopics(h, r_2.a, g);
            }
        }
    }

    /**
     * Extract topics from {@link b_2#e} list and converts it to JSON via {@link b_2#c}
     *
     * @return JSON array with list of converted topics or null if no topics found
     * Each converted topic has same JSON params: "et", "ki", "ek"
     */
    public final JSONArray a() {
        if (!e.isEmpty()) {
            JSONArray arrayOfEncryptedTopics = new JSONArray();
            for (Object encryptedTopic : e) {
                JSONObject jsonObject = null;
                EncryptedTopic next = (EncryptedTopic) encryptedTopic;

                // When IAConfigManager.c() is false every entry is skipped, so the method returns
                // null even with a full list.
                if (IAConfigManager.c()) {
                    if (c.containsKey(next)) {
                        jsonObject = (JSONObject) c.get(next);
                    } else {
                        try {
                            jsonObject = new JSONObject();

                            // encrypted topic
                            byte[] encryptedTopic1 = next.getEncryptedTopic();
                            // Flag 10 is Base64.NO_WRAP (2) | Base64.URL_SAFE (8): one line, with
                            // '-' and '_' in place of '+' and '/'. A null array is stored as a
                            // null value.
                            jsonObject.put("et", encryptedTopic1 == null ? null : Base64.encodeToString(encryptedTopic1, 10));

                            // encryption key identifier
                            jsonObject.put("ki", next.getKeyIdentifier());

                            // encapsulated encrypted key
                            byte[] encapsulatedKey = next.getEncapsulatedKey();
                            jsonObject.put("ek", encapsulatedKey == null ? null : Base64.encodeToString(encapsulatedKey, 10));
                            c.put(next, jsonObject);
                        } catch (Exception e) {
                            IAlog.a("%sException when convertEncryptedTopicToJSON called", e, new Object[]{IAlog.a(this)});
                            jsonObject = null;
                        }
                    }
                }
                if (jsonObject != null) {
                    arrayOfEncryptedTopics.put(jsonObject);
                }
            }

            if (arrayOfEncryptedTopics.length() > 0) {
                return arrayOfEncryptedTopics;
            }
        }
        return null;
    }
}
