package app.scan.ui;

import app.model.ProductResult;

import functions.Mapper;

import results.VoidResult;

/**
 * 忽略传入结果的空回调
 */
public final class ScanPhotoInit implements Mapper {
    @Override
    public final Object invoke(Object obj) {
        // The cast fails on an argument that is not a ProductResult, even though the value itself
        // is never used.
        ProductResult it = (ProductResult) obj;
        return VoidResult.INSTANCE;
    }
}
