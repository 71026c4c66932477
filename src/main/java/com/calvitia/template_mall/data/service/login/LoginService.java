package com.calvitia.template_mall.data.service.login;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.utils.helpers.LogHelper;
import com.calvitia.template_mall.data.models.login.ErrorResponse;
import com.calvitia.template_mall.data.models.login.LoginRequest;
import com.calvitia.template_mall.data.models.login.LoginResponse;
import com.calvitia.template_mall.data.models.login.RegisterRequest;
import com.calvitia.template_mall.data.models.login.RegisterResponse;
import com.calvitia.template_mall.data.service.RetrofitClientInstance;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs register and login calls and reports outcomes through LiveData rather than callbacks. The
 * base path given to the client is not used, because ILoginService paths start with a slash.
 */
public class LoginService {

    /** The single instance of LoginService. */
    private static LoginService loginService;

    private final CoreApi coreApi;


    /**
     * The i login service.
     */
    private ILoginService iLoginService = RetrofitClientInstance.getRetrofitInstance("https://api.example/" +
            "api/v1/interface/").create(ILoginService.class);

    private LoginService(CoreApi coreApi) {
        this.coreApi = coreApi;
    }

    /**
     * Gets the single instance of LoginService.
     *
     * @param coreApi the core api
     * @return single instance of LoginService
     */
    public static LoginService getInstance(CoreApi coreApi){
        // Lazy singleton without locking. Only the first coreApi passed is kept, and later
        // arguments are ignored.
        if (loginService == null) {
            loginService = new LoginService(coreApi);
        }
        return loginService;
    }

    //********************Register Call********************

    /**
     * Register.
     *
     * @param registerRequest               the register request
     * @param registerResponseMutableLiveData the register response mutable live data
     * @param errorResponseMutableLiveData  the error response mutable data
     */
    public void register(RegisterRequest registerRequest, MutableLiveData<RegisterResponse>
            registerResponseMutableLiveData, MutableLiveData<ErrorResponse> errorResponseMutableLiveData) {

        // The licence id is read on each call, so it reflects the CoreApi state when the request
        // is sent.
        final String licenceId = coreApi.getLicenceId();

        Call<RegisterResponse> registerCall = iLoginService.register(licenceId, registerRequest);
        registerCall.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                // Success needs both a body and a calvitiaId. A 2xx response with no id falls to
                // the error branch with its status code.
                if (response.body() != null && response.body().getCalvitiaId() != null) {

                    // Only the exact, case-sensitive values "google" or "facebook" are copied onto
                    // the response. Other social values are dropped.
                    if (registerRequest.getSocial() != null &&
                            (registerRequest.getSocial().equals("google") || registerRequest.getSocial().equals("facebook"))) {
                        response.body().setSocial(registerRequest.getSocial());
                    }
                    // postValue may be called from any thread. If several values are posted before
                    // dispatch, observers see only the last one.
                    registerResponseMutableLiveData.postValue(response.body());
                } else if (response.raw() != null) {
                    ErrorResponse errorResponse = new ErrorResponse();
                    errorResponse.setErrorCode(response.code());
                    errorResponse.setSocial(registerRequest.getSocial());
                    errorResponseMutableLiveData.postValue(errorResponse);
                }
            }

            @Override
            public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                // On a network or conversion failure only the message is set. errorCode keeps its
                // default, and social is not copied.
                ErrorResponse errorResponse = new ErrorResponse();
                errorResponse.setErrorMessage(t.getMessage());
                errorResponseMutableLiveData.postValue(errorResponse);
                LogHelper.e("Error", t.getMessage());
            }
        });
    }

    //********************Login Call********************

    /**
     * Login.
     *
     * @param loginRequest               the login request
     * @param loginResponseMutableLiveData the login response mutable live data
     * @param errorResponseMutableLiveData the error response mutable live data
     */
    public void login(LoginRequest loginRequest, MutableLiveData<LoginResponse> loginResponseMutableLiveData,
                      MutableLiveData<ErrorResponse> errorResponseMutableLiveData) {
        final String licenceId = coreApi.getLicenceId();

        Call<LoginResponse> loginCall = iLoginService.login(licenceId, loginRequest);
        loginCall.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                if (response.body() != null && response.body().getCalvitiaId() != null) {
                    loginResponseMutableLiveData.postValue(response.body());
                } else if (response.raw() != null) {
                    ErrorResponse errorResponse = new ErrorResponse();

                    // A 409 goes to the login observer, not the error observer. Its body failed
                    // the check above, so login observers must handle a null value or a missing
                    // calvitiaId.
                    if (response.code() == 409) {
                        loginResponseMutableLiveData.postValue(response.body());
                    } else {
                        errorResponse.setErrorCode(response.code());
                        errorResponse.setSocial(loginRequest.getSocial());
                        errorResponseMutableLiveData.postValue(errorResponse);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                // Unlike register, this failure path keeps the social value.
                ErrorResponse errorResponse = new ErrorResponse();
                errorResponse.setErrorMessage(t.getMessage());
                errorResponse.setSocial(loginRequest.getSocial());
                errorResponseMutableLiveData.postValue(errorResponse);
                LogHelper.e("Error", t.getMessage());
            }
        });
    }
}
