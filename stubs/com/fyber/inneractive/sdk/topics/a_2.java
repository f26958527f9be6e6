// Stand-in for Fyber's topics callback: keeps the returned topics on the b_2 that asked for them.
package com.fyber.inneractive.sdk.topics;

import android.adservices.topics.GetTopicsResponse;
import android.os.OutcomeReceiver;

import java.util.ArrayList;

public final class a_2 implements OutcomeReceiver<GetTopicsResponse, Exception> {
    public final b_2 topics;

    public a_2(b_2 topics) {
        this.topics = topics;
    }

    @Override
    public void onResult(GetTopicsResponse response) {
        if (topics.a) {
            topics.f = new ArrayList<>(response.getTopics());
        }
        if (topics.b) {
            topics.e = new ArrayList<>(response.getEncryptedTopics());
        }
    }

    @Override
    public void onError(Exception error) {
    }
}
