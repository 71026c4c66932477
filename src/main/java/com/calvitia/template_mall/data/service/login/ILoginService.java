package com.calvitia.template_mall.data.service.login;

import com.calvitia.template_mall.data.models.login.LoginRequest;
import com.calvitia.template_mall.data.models.login.LoginResponse;
import com.calvitia.template_mall.data.models.login.RegisterRequest;
import com.calvitia.template_mall.data.models.login.RegisterResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Both paths start with a slash, so Retrofit resolves them from the host root and drops any path
 * in the base URL. Each fills {licenceId} from its first argument and posts the request object as
 * the body.
 */
public interface ILoginService {

    /**
     * Register call.
     *
     * @param licenceKey      the licence key
     * @param registerRequest the register request
     * @return the call<RegisterResponse>
     */
    @POST("/api/v1/interface/profile/{licenceId}/register")
    Call<RegisterResponse> register(@Path("licenceId") String licenceKey, @Body RegisterRequest registerRequest);

    /**
     * Login call.
     *
     * @param licenceId    the licence id
     * @param loginRequest the login request
     * @return the call<LoginResponse>
     */
    @POST("/api/v1/interface/profile/{licenceId}/login/")
    Call<LoginResponse> login(@Path("licenceId") String licenceId, @Body LoginRequest loginRequest);

}
