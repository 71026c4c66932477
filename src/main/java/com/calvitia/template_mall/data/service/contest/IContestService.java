/*
 * Retrofit declaration of the contest endpoint: a POST to a path relative to the client's base
 * URL, sending the request as the body and reading a collection of contest responses.
 */
package com.calvitia.template_mall.data.service.contest;

import com.calvitia.template_mall.data.models.contest.ContestRequest;
import com.calvitia.template_mall.data.models.contest.ContestResponse;

import java.util.Collection;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IContestService {

    @POST("MarketingContent/GetContest")
    Call<Collection<ContestResponse>> getContestDetails(@Body ContestRequest contestRequest);

}
