/*
 * Shows the password-reset screen: the user types an email, the reset button hands it to a
 * ProfileViewModel, and an observer reports the server's answer. createViewModel builds the view
 * model through a factory made from the host activity's MapUiApi and scopes it to the activity.
 * Fragments asking that activity for ProfileViewModel therefore share one instance. onCreateView
 * inflates the binding and then wires clicks and observers, which requires viewModel to be set
 * before it runs. A back button navigates to the login screen.
 */
package com.calvitia.template_mall.ui.login;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.models.login.ForgotPasswordResponse;
import com.calvitia.template_mall.databinding.ForgotPasswordFragmentBinding;
import com.calvitia.template_mall.ui.base.BaseFragment;
import com.calvitia.template_mall.ui.profile.ProfileViewModel;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;

public class ForgotPasswordFragment extends BaseFragment<ProfileViewModel> {

    /**
     * Set in onCreateView; the click listeners read etEmail from it at click time.
     */
    private ForgotPasswordFragmentBinding mBinding;

    public ForgotPasswordFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // createViewModel casts the host activity to CalvitiaMapUiApiProvider. Failing here, at
        // attach, gives a clearer error than a ClassCastException later.
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        }
    }

    @Override
    protected void createViewModel() {
        final MapUiApi api = ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi();
        final Application application = requireActivity().getApplication();
        // ViewModelProvider returns the existing instance if the activity already holds one, in
        // which case the factory and its application and api arguments go unused.
        this.viewModel = new ViewModelProvider(requireActivity(),
                ProfileViewModel.createProvider(application, api))
                .get(ProfileViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.forgot_password_fragment, container, false);
        // Lets bound expressions in the layout follow LiveData for the view's lifetime rather than
        // the fragment's.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        // initViews and setupObservers both read viewModel, so this step needs createViewModel to
        // have run first.
        initViews();
        setupObservers();
        return mBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initViews() {
        mBinding.bResetPassword.setOnClickListener(view ->
                viewModel.resetPassword(mBinding.etEmail.getText().toString()));

        mBinding.bGoBack.setOnClickListener(view -> {
            // getView can be null if the click arrives after the view is torn down, and
            // findNavController needs a view in the hierarchy to locate its controller.
            if (getView() != null) {
                NavController navController = Navigation.findNavController(getView());
                navController.navigate(ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToLoginFragment());
            }
        });
    }

    private void setupObservers() {
        // Tying the observer to the view lifecycle owner removes it when the view is destroyed, so
        // a recreated view does not add a second one.
        viewModel.getResetPasswordMessage().observe(getViewLifecycleOwner(),
                new Observer<ForgotPasswordResponse>() {
                    @Override
                    public void onChanged(ForgotPasswordResponse forgotPasswordResponse) {
                        // Null values are ignored.
                        if (forgotPasswordResponse != null) {
                            // Only code 200 counts as success and gets a dialog the user must
                            // dismiss; any other code, such as 404, shows the message in a long
                            // toast.
                            if (forgotPasswordResponse.getCode() != 200) {
                                Toast.makeText(getContext(), forgotPasswordResponse.getMessage(), Toast.LENGTH_LONG).show();
                            } else {
                                AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                                alertDialog.setMessage(forgotPasswordResponse.getMessage());
                                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(android.R.string.ok),
                                        (dialog, which) -> alertDialog.dismiss());
                                alertDialog.show();
                            }
                        }
                    }
                });
    }

}
