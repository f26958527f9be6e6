// Stand-in for BidMachine rendering's SideType.
package io.bidmachine.rendering.model;

public enum SideType {
    Left, Top, Right, Bottom
}
