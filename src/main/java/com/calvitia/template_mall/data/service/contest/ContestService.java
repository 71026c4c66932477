/*
 * Sends a contest request to the positioning host through a Retrofit client and reports the
 * outcome through two LiveData objects supplied by the caller. One shared instance, created on the
 * first getInstance call, holds the Retrofit-generated service. Each call runs asynchronously and
 * posts at most one value: a contest response or an error object.
 */
package com.calvitia.template_mall.data.service.contest;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calvitia.positioning.core.utils.helpers.LogHelper;
import com.calvitia.template_mall.data.models.contest.ContestErrorResponse;
import com.calvitia.template_mall.data.models.contest.ContestRequest;
import com.calvitia.template_mall.data.models.contest.ContestResponse;
import com.calvitia.template_mall.data.service.BaseUri;
import com.calvitia.template_mall.data.service.RetrofitClientInstance;

import java.util.Collection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Service class that is responsible to get contest details.
 */
public class ContestService {
    /**
     * Shared instance; stays null until getInstance is first called.
     */
    private static ContestService contestService;
    private IContestService iContestService;

    private ContestService() {
        // Built against POSITIONING_API, so the relative path declared in IContestService resolves
        // under that host.
        iContestService = RetrofitClientInstance.getRetrofitInstance(BaseUri.POSITIONING_API).create(IContestService.class);
    }

    public static ContestService getInstance() {
        if (contestService == null) {
            contestService = new ContestService();
        }
        return contestService;
    }

    public void getContestDetails(ContestRequest contestRequest,
                                  MutableLiveData<ContestResponse> contestResponseMutableLiveData,
                                  MutableLiveData<ContestErrorResponse> errorResponseMutableLiveData) {
        final Call<Collection<ContestResponse>> contestCall = iContestService.getContestDetails(contestRequest);
        contestCall.enqueue(new Callback<Collection<ContestResponse>>() {
            @Override
            public void onResponse(@NonNull Call<Collection<ContestResponse>> call,
                                   @NonNull Response<Collection<ContestResponse>> response) {
                // Only the first element of the body is posted, through postValue, which works
                // from any thread; an empty collection posts nothing to either LiveData.
                if (response.body() != null) {
                    for (ContestResponse gr : response.body()) {
                        contestResponseMutableLiveData.postValue(gr);
                        break;
                    }
                } else if (response.raw() != null) {
                    ContestErrorResponse contestErrorResponse = new ContestErrorResponse();
                    contestErrorResponse.setErrorCode(response.code());
                    errorResponseMutableLiveData.postValue(contestErrorResponse);
                }
            }

            @Override
            public void onFailure(@NonNull Call<Collection<ContestResponse>> call, @NonNull Throwable t) {
                // Network or conversion failures report the throwable's message and set no status
                // code.
                ContestErrorResponse contestErrorResponse = new ContestErrorResponse();
                contestErrorResponse.setErrorMessage(t.getMessage());
                errorResponseMutableLiveData.postValue(contestErrorResponse);
                LogHelper.e("Error", t.getMessage());
            }
        });
    }

}
