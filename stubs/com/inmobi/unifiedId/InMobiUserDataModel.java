// Stands in for the InMobi SDK class InMobiUserDataModel.
package com.inmobi.unifiedId;

public class InMobiUserDataModel {
}
