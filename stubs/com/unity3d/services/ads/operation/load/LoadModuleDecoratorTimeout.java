// Stands in for the Unity Ads SDK class LoadModuleDecoratorTimeout.
package com.unity3d.services.ads.operation.load;

public class LoadModuleDecoratorTimeout {
    public static void a(LoadOperationState state) {}
}
