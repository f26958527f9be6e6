package com.velvotra.core;

import java.util.Stack;

/**
 * Native presenters waiting for an ad: AdsManager's dispatch pushes one when no native ad is
 * ready, and the next loaded ad goes to the most recently pushed presenter.
 */
public final class AdPresenterStack {
    public static volatile AdPresenterStack instance;

    public final Stack<AdsManager.NativeAdPresenterBase> presenters = new Stack<>();

    /**
     * Double-checked creation under the class lock. The field is volatile, so other threads see
     * the fully built stack.
     */
    public static AdPresenterStack getInstance() {
        if (instance == null) {
            synchronized (AdPresenterStack.class) {
                if (instance == null) {
                    instance = new AdPresenterStack();
                }
            }
        }
        return instance;
    }
}
