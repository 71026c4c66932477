/*
 * Binds the layout to the activity-scoped ProfileViewModel and maps each emitted status to the
 * progress bar, an email error, a toast, or an image refresh on the activity. A picked photo's URI
 * is passed as an argument to the crop screen, which writes its result back into the same view
 * model. Country changes are reported with both the new and the previous code, and the previous
 * one is kept in a field between changes.
 */
package com.calvitia.template_mall.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.databinding.ProfileFragmentBinding;
import com.calvitia.template_mall.ui.base.BaseFragment;
import com.calvitia.template_mall.ui.main.CalvitiaAppTemplateMainActivity;
import com.calvitia.ui.CalvitiaMapUiApiProvider;

/**
 * The logged-in user's profile: edit name, surname, email, phone, bio and photo, save it, and
 * open the favourite malls and stores. A picked photo goes through the crop screen first.
 */
public class ProfileFragment extends BaseFragment<ProfileViewModel> {

    /** Request code of the photo picker, whose result comes back to this fragment. */
    static final int PICK_PHOTO = 200;
    /**
     * This is the argument key for the picked image URI. CropImageFragment reads it through the
     * same constant.
     */
    static final String ARG_IMAGE_URI = "imageUri";

    private ProfileFragmentBinding mBinding;
    /**
     * Holds the code shown before the latest change, so each change can report old and new codes
     * together.
     */
    private String countryCode;

    @Override
    protected void createViewModel() {
        // The view model is scoped to the activity so the crop screen works on the same instance.
        // The host must implement CalvitiaMapUiApiProvider.
        viewModel = new ViewModelProvider(requireActivity(), ProfileViewModel.createProvider(requireActivity().getApplication(),
            ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi())).get(ProfileViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.profile_fragment, container, false);
        mBinding.setViewModel(viewModel);
        // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getProfileStatusChanges().observe(getViewLifecycleOwner(), statuses -> {
            // The emitted array must hold at least one element. Only the first is read, and later
            // ones are ignored here.
            ProfileViewModel.ProfileStatus status = statuses[0];
            // The bar shows only while IN_PROGRESS, so every other status hides it, the error ones
            // included.
            mBinding.pbProfileLoading.setVisibility(status == ProfileViewModel.ProfileStatus.IN_PROGRESS ? View.VISIBLE : View.GONE);
            if (status == ProfileViewModel.ProfileStatus.EMAIL_MISSING) {
                mBinding.etProfileEmail.setError(getString(R.string.enter_email));
            } else if (status == ProfileViewModel.ProfileStatus.EMAIL_FORMAT) {
                mBinding.etProfileEmail.setError(getString(R.string.enter_valid_email));
            } else if (status == ProfileViewModel.ProfileStatus.TECHNICAL_ISSUES) {
                toast(getString(R.string.technical_issues));
            } else if (status == ProfileViewModel.ProfileStatus.OK) {
                ((CalvitiaAppTemplateMainActivity) requireActivity()).loadProfileImageUsingImageUrl(null);
            }
        });
        // Read once at view creation so the first change already has a previous code to report.
        countryCode = mBinding.vProfileCountryCode.getSelectedCountryCodeWithPlus();
        mBinding.vProfileCountryCode.setOnCountryChangeListener(() -> {
            String newCode = mBinding.vProfileCountryCode.getSelectedCountryCodeWithPlus();
            // The field is updated only after this call, so the view model receives the code shown
            // before the change as the second argument.
            viewModel.countryCodeSelected(newCode, countryCode, mBinding.vProfileCountryCode.getSelectedCountryNameCode());
            countryCode = newCode;
        });
        // The picker result comes back to this fragment through onActivityResult, matched by
        // PICK_PHOTO.
        View.OnClickListener pickPhoto = v -> startActivityForResult(
            new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO);
        // Tapping the photo container or the upload label opens the same picker.
        mBinding.llProfileImageContainer.setOnClickListener(pickPhoto);
        mBinding.tvProfileUpload.setOnClickListener(pickPhoto);
        mBinding.bProfileFavoriteMalls.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.favorite_malls_fragment));
        mBinding.bProfileFavoriteStores.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.favorite_stores_fragment));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, results without a URI, and results arriving after the view is gone are
        // ignored, because navigation needs the view.
        if (requestCode == PICK_PHOTO && resultCode == Activity.RESULT_OK && data != null && data.getData() != null && getView() != null) {
            Bundle args = new Bundle();
            // The URI travels as a string, and the crop screen parses it back with Uri.parse.
            args.putString(ARG_IMAGE_URI, data.getData().toString());
            Navigation.findNavController(getView()).navigate(R.id.crop_image_fragment, args);
        }
    }
}
