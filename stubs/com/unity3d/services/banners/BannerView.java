// Stands in for the Unity Ads banner view (banners are plain empty views).
package com.unity3d.services.banners;

public class BannerView {
    public static void a(BannerView view) {}
}
