package com.calvitia.map.utils.S3;

import android.content.Context;

import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.calvitia.positioning.core.utils.common.Params;

/**
 * Builds the transfer utility that MapPackageDownloader fetches map packages with. The packages lie
 * in one bucket, read without credentials, keyed by file name ("&lt;propertyId&gt;.mbtiles" and the
 * base layer's name), addressed path-style: endpoint, bucket, key.
 */
public class S3Util {
    private static final String BUCKET = "map-packages";
    private static final String ENDPOINT = "https://s3.example/";

    public TransferUtility getTransferUtility(Context context) {
        AmazonS3Client s3Client = new AmazonS3Client(new AnonymousAWSCredentials(), Region.getRegion(Regions.US_EAST_1));
        // Params.SERVER, the server setting for tests and runs, points it at another server.
        s3Client.setEndpoint(Params.onServer(ENDPOINT));
        s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        return TransferUtility.builder()
                .context(context.getApplicationContext())
                .s3Client(s3Client)
                .defaultBucket(BUCKET)
                .build();
    }
}
