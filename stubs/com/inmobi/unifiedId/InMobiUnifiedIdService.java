// Stands in for the InMobi SDK class InMobiUnifiedIdService.
package com.inmobi.unifiedId;

public class InMobiUnifiedIdService {
    public static void a() {}
    public static void b(InMobiUnifiedIdInterface callback) {}
    public static void a(InMobiUserDataModel userDataModel) {}
}
