// Stands in for the AppLovin SDK communicator message.
package com.applovin.impl.communicator;

public class CommunicatorMessageImpl {
}
