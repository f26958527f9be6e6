// Stands in for the BidMachine media3 data source's internal upload-data provider.
package io.bidmachine.media3.datasource;

import android.net.http.UploadDataProvider;

public abstract class b_2 extends UploadDataProvider {
}
