// Stands in for the BidMachine SDK class LabelData.
package io.bidmachine;

public class LabelData {
}
