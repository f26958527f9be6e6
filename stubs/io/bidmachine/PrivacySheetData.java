// Stands in for the BidMachine SDK class PrivacySheetData.
package io.bidmachine;

public class PrivacySheetData {
}
