/*
 * Lets a login screen register users, log them in and fetch contest details by passing each
 * request to a service together with the LiveData objects that the service fills with the result.
 * Screens call register, login or getContestDetails, then observe the matching getter for the
 * outcome. Login and register failures arrive on one shared error LiveData, while contest failures
 * have their own. The dialog flag is held here so that it outlives the screen's own state, for as
 * long as this ViewModel lives.
 */
package com.calvitia.template_mall.ui.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvitia.template_mall.data.models.contest.ContestErrorResponse;
import com.calvitia.template_mall.data.models.contest.ContestRequest;
import com.calvitia.template_mall.data.models.contest.ContestResponse;
import com.calvitia.template_mall.data.models.login.ErrorResponse;
import com.calvitia.template_mall.data.models.login.LoginRequest;
import com.calvitia.template_mall.data.models.login.LoginResponse;
import com.calvitia.template_mall.data.models.login.RegisterRequest;
import com.calvitia.template_mall.data.models.login.RegisterResponse;
import com.calvitia.template_mall.data.service.contest.ContestService;
import com.calvitia.template_mall.data.service.login.LoginService;
import com.calvitia.template_mall.ui.base.MallmAppBaseViewModel;
import com.calvitia.template_mall.ui.base.SingleLiveEvent;
import com.calvitia.ui.MapUiApi;

import java.util.concurrent.atomic.AtomicBoolean;

public class LoginViewModel extends MallmAppBaseViewModel {

    /**
     * Set and read only through setDialogShown and isDialogShown; the atomic wrapper lets any
     * thread read or set it without extra locking.
     */
    private AtomicBoolean dialogShown = new AtomicBoolean(false);
    private SingleLiveEvent<ContestResponse> contestResponseMutableLiveData = new SingleLiveEvent<>();
    /**
     * Unlike the other result holders this is a plain MutableLiveData, not a SingleLiveEvent.
     */
    private MutableLiveData<ContestErrorResponse> contestErrorResponseMutableLiveData= new MutableLiveData<>();

    private LoginService mLoginService;
    private ContestService mContestService;

    private SingleLiveEvent<RegisterResponse> registerResponseMutableLiveData = new SingleLiveEvent<>();
    private SingleLiveEvent<LoginResponse> loginResponseMutableLiveData = new SingleLiveEvent<>();
    private SingleLiveEvent<ErrorResponse> errorResponseMutableLiveData = new SingleLiveEvent<>();

    /**
     * Private, so instances come only from the factory returned by createProvider; both services
     * are obtained through getInstance, with the login one built from the base class's core API.
     */
    private LoginViewModel(@NonNull Application application, MapUiApi mapUiApi) {
        super(application, mapUiApi);
        mLoginService = LoginService.getInstance(getCoreApi());
        mContestService = ContestService.getInstance();
    }

    //boilerplate for creating ViewModel
    public static ViewModelProvider.Factory createProvider(final Application application, final MapUiApi mapUiApi) {
        // The factory captures application and mapUiApi so that ViewModelProvider can build the
        // ViewModel with constructor arguments when no instance exists yet in its store.
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // Any requested class that LoginViewModel can be assigned to gets a new instance
                // through an unchecked cast; every other class ends in the exception below.
                if (modelClass.isAssignableFrom(LoginViewModel.class)) {
                    return (T) new LoginViewModel(application, mapUiApi);
                }
                throw new IllegalArgumentException("Cannot create model for " + modelClass.getName());
            }
        };
    }

    public void setDialogShown(boolean value) {
        dialogShown.set(value);
    }

    public boolean isDialogShown() {
        return dialogShown.get();
    }

    public void register(final RegisterRequest registerRequest){
        // Register and login both write failures to errorResponseMutableLiveData, so an observer
        // of that LiveData cannot tell from it alone which call failed.
        mLoginService.register(registerRequest, registerResponseMutableLiveData, errorResponseMutableLiveData);
    }

    public MutableLiveData<RegisterResponse> getRegisterResponseMutableLiveData() {
        return registerResponseMutableLiveData;
    }

    public void login(final LoginRequest loginRequest){
        mLoginService.login(loginRequest, loginResponseMutableLiveData, errorResponseMutableLiveData);
    }

    public MutableLiveData<LoginResponse> getLoginResponseMutableLiveData() {
        return loginResponseMutableLiveData;
    }

    public MutableLiveData<ErrorResponse> getErrorResponseMutableLiveData() {
        return errorResponseMutableLiveData;
    }

    //region -------- contest flow -----------

    public void getContestDetails(ContestRequest contestRequest) {
        // Success goes to contestResponseMutableLiveData and failure to
        // contestErrorResponseMutableLiveData, separate from the login error channel.
        mContestService.getContestDetails(contestRequest, contestResponseMutableLiveData, contestErrorResponseMutableLiveData);
    }

    public MutableLiveData<ContestResponse> getContestResponseMutableLiveData() {
        return contestResponseMutableLiveData;
    }

    public MutableLiveData<ContestErrorResponse> getContestErrorResponseMutableLiveData() {
        return contestErrorResponseMutableLiveData;
    }

    //endregion
}
