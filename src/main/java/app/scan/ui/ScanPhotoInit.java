/*
 * Accepts a ProductResult and returns Unit without using it. A non-null argument of any other type
 * fails the cast with ClassCastException.
 */
package app.scan.ui;

import app.model.ProductResult;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * 忽略传入结果的空回调
 */
public final class ScanPhotoInit implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ProductResult it = (ProductResult) obj;
        return Unit.INSTANCE;
    }
}
