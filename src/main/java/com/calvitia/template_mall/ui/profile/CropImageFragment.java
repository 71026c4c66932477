/*
 * Reads the image URI that the profile screen passes as an argument, decodes it, and shows the
 * cropped result. The done button writes the encoded image into the activity-scoped
 * ProfileViewModel, the same instance ProfileFragment holds, and then pops back to that screen.
 */
package com.calvitia.template_mall.ui.profile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.base.BaseFragment;
import com.calvitia.ui.CalvitiaMapUiApiProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Crops the picked photo to its centred square and hands it, as base64 JPEG, to the profile being
 * edited; then returns to the profile.
 */
public class CropImageFragment extends BaseFragment<ProfileViewModel> {

    /**
     * This is the upper bound of the output side in pixels. Smaller squares keep their size, so an
     * image is never scaled up.
     */
    private static final int SIZE = 512;
    /**
     * Set only once a picture was decoded. It stays null otherwise, and the done button then just
     * goes back.
     */
    private Bitmap cropped;

    @Override
    protected void createViewModel() {
        // The view model is scoped to the activity so this screen and ProfileFragment share one
        // instance. The cast requires the host activity to implement CalvitiaMapUiApiProvider.
        viewModel = new ViewModelProvider(requireActivity(), ProfileViewModel.createProvider(requireActivity().getApplication(),
            ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi())).get(ProfileViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.crop_image_fragment, container, false);
        String uri = getArguments() != null ? getArguments().getString(ProfileFragment.ARG_IMAGE_URI) : null;
        Bitmap picked = null;
        if (uri != null) {
            try (InputStream in = requireContext().getContentResolver().openInputStream(Uri.parse(uri))) {
                // decodeStream returns null for data it cannot decode, which leaves picked null
                // and the preview empty.
                picked = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                // If the URI cannot be opened or read, a message is shown and the screen still
                // opens, empty.
                toast(getString(R.string.sorry_an_error_occurred));
            }
        }
        if (picked != null) {
            int side = Math.min(picked.getWidth(), picked.getHeight());
            // Example: for a 1200x800 image, side is 800 and the square starts at x = (1200 - 800)
            // / 2 = 200, y = 0. That 800x800 square is then scaled to 512x512.
            Bitmap square = Bitmap.createBitmap(picked, (picked.getWidth() - side) / 2, (picked.getHeight() - side) / 2, side, side);
            cropped = Bitmap.createScaledBitmap(square, Math.min(side, SIZE), Math.min(side, SIZE), true);
            view.<ImageView>findViewById(R.id.iv_crop_image).setImageBitmap(cropped);
        }
        view.findViewById(R.id.btn_crop_done).setOnClickListener(v -> {
            if (cropped != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // The image is compressed as JPEG at quality 90. NO_WRAP keeps the base64 on one
                // line without newlines.
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                viewModel.setBase64StringMutableLiveData(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            }
            // Pops back whether or not an image was stored.
            Navigation.findNavController(v).popBackStack();
        });
        return view;
    }
}
