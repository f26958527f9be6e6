// Stands in for the BidMachine SDK class GAMUnitData.
package io.bidmachine.ads.networks.gam;

public class GAMUnitData {
}
