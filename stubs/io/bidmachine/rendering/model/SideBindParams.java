// Stand-in for BidMachine rendering's SideBindParams (binds one side of an element to a sibling's side).
package io.bidmachine.rendering.model;

public class SideBindParams {
    private final String targetName;
    private final SideType targetSideType;

    public SideBindParams(String targetName, SideType targetSideType) {
        this.targetName = targetName;
        this.targetSideType = targetSideType;
    }

    public String getTargetName() {
        return targetName;
    }

    public SideType getTargetSideType() {
        return targetSideType;
    }
}
