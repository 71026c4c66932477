/*
 * Runs DataCaptureListFetcher on an AsyncTask background thread and reports the result through a
 * DataCaptureListListener. The listener is read only after the fetch finishes, so it must be set
 * before the task runs to receive the result. Nothing is delivered through onPostExecute.
 */
package com.calvitia.positioning.core.network.gets;

import android.os.AsyncTask;

import com.calvitia.positioning.core.models.Requests.DataCaptureListRequest;
import com.calvitia.positioning.core.models.beans.DataCaptureInfo;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

public class GetDataCaptureListAsync extends AsyncTask<DataCaptureListRequest, Void, Void> {
    private DataCaptureListListener listener = null;
    private DataCaptureListFetcher fetcher;

    public GetDataCaptureListAsync() {
        fetcher  = new DataCaptureListFetcher();
    }

    public void setListener(DataCaptureListListener listener) {
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(DataCaptureListRequest... params) {
        // Only the first request passed to execute is used.
        DataCaptureListRequest dataCaptureListRequest = params[0];
        try {
            DataCaptureInfo[] dataCaptureInfos = fetcher.fetchDataCaptureList(dataCaptureListRequest);
            if (listener != null) {
                // The listener is called on the background thread, not the UI thread. It receives
                // null when the fetch failed, because the fetcher returns null rather than
                // throwing.
                listener.onDataCaptureListReady(dataCaptureInfos);
            }
        } catch (Exception e) {
            ErrorHelper.getError(e);
            if (listener != null) {
                // This covers exceptions thrown by the listener itself, which is then called a
                // second time with null.
                listener.onDataCaptureListReady(null);
            }
        }

        // The return value is unused because results go to the listener.
        return null;
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);

    }

    public interface DataCaptureListListener{
        void onDataCaptureListReady(DataCaptureInfo[] dataCaptureList);
    }

}
