// Stands in for the Vungle SDK class MRAIDPresenter.
package com.vungle.ads.internal.presenter;

public class MRAIDPresenter {
    public static void c(MRAIDPresenter presenter) {}
    public static void a(MRAIDPresenter presenter) {}
    public static void e(MRAIDPresenter presenter) {}
    public static void d(MRAIDPresenter presenter) {}
}
