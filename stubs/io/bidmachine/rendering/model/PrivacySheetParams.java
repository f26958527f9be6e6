// Stands in for the BidMachine rendering SDK's privacy sheet parameters.
package io.bidmachine.rendering.model;

public class PrivacySheetParams {
}
