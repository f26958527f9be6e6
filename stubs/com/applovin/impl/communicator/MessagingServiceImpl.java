// Stands in for the AppLovin SDK communicator messaging service.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static void d(CommunicatorMessageImpl message) {}
}
