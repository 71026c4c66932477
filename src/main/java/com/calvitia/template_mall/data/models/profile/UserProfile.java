/*
 * Holds a user's name, surname, email, phone, bio and picture sources as an observable object for
 * data binding. Each setter except setCountryCode assigns its field and then calls
 * notifyPropertyChanged with the matching BR id, which tells bound views to read the @Bindable
 * getter again. changeToBase64Photo switches the picture by setting photo and clearing
 * profileImageUrl through those same setters.
 */
package com.calvitia.template_mall.data.models.profile;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calvitia.template_mall.BR;

/**
 * The user's profile as the app keeps it (stored as JSON) and the profile screen edits it. The
 * picture is either a server image (baseUrl + profileImageUrl) or a base64 photo.
 */
public class UserProfile extends BaseObservable {

    private String name;
    private String surname;
    private String email;
    private String countryCode;
    private String phoneNumber;
    private String bio;
    private String photo;
    private String baseUrl;
    private String profileImageUrl;

    /**
     * Stores all nine values as given, nulls included, and notifies nothing, since no listener can
     * be registered before the object exists.
     */
    public UserProfile(String name, String surname, String email, String countryCode, String phoneNumber,
                       String bio, String photo, String baseUrl, String profileImageUrl) {
        this.name = name;
        this.surname = surname;
        this.email = email;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.bio = bio;
        this.photo = photo;
        this.baseUrl = baseUrl;
        this.profileImageUrl = profileImageUrl;
    }

    /**
     * A new photo replaces the server image, so it is what the profile shows.
     */
    public void changeToBase64Photo(String base64Photo) {
        // Two notifications go out in order, BR.photo then BR.profileImageUrl; a listener that
        // reacts to the first still reads the old profileImageUrl.
        setPhoto(base64Photo);
        setProfileImageUrl("");
    }

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * Each notifying setter assigns before it notifies, so a listener that calls the getter in
     * response already gets the new value.
     */
    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
        notifyPropertyChanged(BR.surname);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Bindable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(BR.phoneNumber);
    }

    @Bindable
    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
        notifyPropertyChanged(BR.bio);
    }

    @Bindable
    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
        notifyPropertyChanged(BR.photo);
    }

    @Bindable
    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        notifyPropertyChanged(BR.baseUrl);
    }

    @Bindable
    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
        notifyPropertyChanged(BR.profileImageUrl);
    }
}
