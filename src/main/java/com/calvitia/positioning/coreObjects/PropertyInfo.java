/*
 * Wraps a native property-info object and adds localized metadata fetched through the metadata
 * repository. The constructor starts the repository load and keeps the returned future token,
 * which every repository lookup here receives back. The metadata entity is fetched when a name,
 * image, hours, city or country getter first needs it, and is cached once non-null. Localized
 * values use the language captured at load, then English, then a native or empty default. Bounds,
 * centroid, ids and building data are read straight from the native object.
 */
package com.calvitia.positioning.coreObjects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Strings;
import com.calvitia.corepositioning.cppObjects.swig.BuildingInfoMap;
import com.calvitia.corepositioning.cppObjects.swig.BuildingInfoMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingInfo;
import com.calvitia.corepositioning.cppObjects.swig.CppPropertyInfo;
import com.calvitia.corepositioning.cppObjects.swig.IMercator;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;
import com.calvitia.positioning.core.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

public class PropertyInfo {
    private final MetadataRepository repo;
    private final CppPropertyInfo propertyInfo;
    private Cms.Entity cmsPropertyInfo;
    /**
     * Future returned by loadProperty; it is handed to each repository getter together with the
     * property id.
     */
    private Future<Boolean> token;
    private Cms.TimeZone cmsTimeZone;
    /**
     * Built lazily by getCountryShortName on the first non-empty country name, then reused.
     */
    private Map<String, String> countryMap;
    /**
     * Set by load() from the default locale at construction, so a later locale change does not
     * alter which translation the getters pick.
     */
    private String language = "";
    private static final String english =  new Locale("en").getLanguage();

    /**
     * load() runs here so that token is set before any getter can pass it to the repository.
     */
    public PropertyInfo(MetadataRepository repo, @NonNull CppPropertyInfo propertyInfo) {
        this.propertyInfo = propertyInfo;
        this.repo = repo;

        load();
    }

    private void load() {
        Logger.i("------------- Loading token for {}", propertyInfo.getPropertyId());
        language = Locale.getDefault().getLanguage();
        token = repo.loadProperty(propertyInfo.getPropertyId());
    }

    /**
     * Lookup order: metadata in the current language, then English, then the native name. For
     * example, with language "fr" and a longName map holding only "en", the English value is
     * returned; if no metadata entity is available, the native name is.
     */
    public String getLongName() {

        // A null result is not cached, so a later call asks the repository again.
        if (cmsPropertyInfo == null) {
            cmsPropertyInfo = repo.getPropertyInfo(propertyInfo.getPropertyId(), token);
        }

        if (cmsPropertyInfo != null) {
            String longName = cmsPropertyInfo.longName.get(language);
            if (longName != null)
                return longName;

            longName = cmsPropertyInfo.longName.get(english);
            if (longName != null)
                return longName;
        }
        return propertyInfo.getName();
    }

    public String getShortName() {
        if (cmsPropertyInfo == null) {
            cmsPropertyInfo = repo.getPropertyInfo(propertyInfo.getPropertyId(), token);
        }

        if (cmsPropertyInfo != null) {
            String shortName = cmsPropertyInfo.shortName.get(language);
            if (shortName != null)
                return shortName;

            shortName = cmsPropertyInfo.shortName.get(english);
            if (shortName != null)
                return shortName;
        }
        return propertyInfo.getName();
    }

    public BuildingInfoMap getBuildingInfoMap() {
        return propertyInfo.getBuildingInfoMap();
    }

    /**
     * Builds a new map on each call, keyed by building id, with each native building info wrapped
     * together with the shared repository; a repeated id keeps the last entry.
     */
    public Map<Integer, BuildingInfo> getBuildingInfos() {

        Map<Integer, BuildingInfo> buildingInfo = new HashMap<>();

        BuildingInfoMapIterator it = propertyInfo.getBuildingInfoMap().getIterator();
        while (it.hasNext()) {
            // The iterator is advanced before getValue is read, so next() must come first in each
            // pass.
            it.next();
            CppBuildingInfo cppBuildingInfo = it.getValue();
            buildingInfo.put(cppBuildingInfo.getBuildingId(), new BuildingInfo(repo, cppBuildingInfo));
        }
        return buildingInfo;
    }

    public boolean isDisplayMultipleBuildings() {
        return propertyInfo.isDisplayMultipleBuildings();
    }

    public IMercator getCentroid() {
        return propertyInfo.getCentroid();
    }

    public int getPropertyId() {
        return propertyInfo.getPropertyId();
    }

    public double getFileSize() {
        return propertyInfo.getFileSize();
    }

    public double getMinLatitude() {
        return propertyInfo.getMinLatitude();
    }

    public double getMinLongitude() {
        return propertyInfo.getMinLongitude();
    }

    public double getMaxLatitude() {
        return propertyInfo.getMaxLatitude();
    }

    public double getMaxLongitude() {
        return propertyInfo.getMaxLongitude();
    }

    public Mercator getSouthWestMostPoint() {
        return propertyInfo.getSouthWestMostPoint();
    }

    public Mercator getNorthEastMostPoint() {
        return propertyInfo.getNorthEastMostPoint();
    }

    @Nullable
    public String getLogoImageUrl() {
        if (cmsPropertyInfo == null)
            cmsPropertyInfo = repo.getPropertyInfo(propertyInfo.getPropertyId(), token);

        // The image base URL is requested even when no metadata entity is available; it is only
        // used as a prefix for a found image path.
        String cmsHost = repo.getImageBaseUrl(propertyInfo.getPropertyId(), token);
        String logoUrl = null;
        if (cmsPropertyInfo != null) {
            String image = cmsPropertyInfo.iconImage.get(language);
            if (image != null) {
                logoUrl = cmsHost + image;
            }


            // English is tried only when the current language had no icon entry; with neither
            // present, null is returned.
            if (logoUrl == null) {
                image = cmsPropertyInfo.iconImage.get(english);
                if (image != null) {
                    logoUrl = cmsHost + image;
                }
            }
        }

        Logger.i("Logo URL: {}", logoUrl);
        return logoUrl;
    }

    @NonNull
    public List<String> getCoverImagesUrl() {
        if (cmsPropertyInfo == null)
            cmsPropertyInfo = repo.getPropertyInfo(propertyInfo.getPropertyId(), token);

        String cmsHost = repo.getImageBaseUrl(propertyInfo.getPropertyId(), token);

        List<String> coverImageUrls = new ArrayList<>();

        if (cmsPropertyInfo != null && cmsPropertyInfo.coverImages != null) {
            List<String> image = cmsPropertyInfo.coverImages.get(language);

            // The English list is used only when the current language key is absent; an empty list
            // for that language yields an empty result, not the English images.
            if (image != null) {
                coverImageUrls = image.stream()
                        .map(p -> cmsHost + p)
                        .collect(Collectors.toList());
            } else {
                image = cmsPropertyInfo.coverImages.get(english);
                if (image != null) {
                    coverImageUrls = image.stream()
                            .map(p -> cmsHost + p)
                            .collect(Collectors.toList());
                }
            }
        }

        return coverImageUrls;
    }

    @NotNull
    public List<Hours> getHoursList() {
        List<Hours> translatedHours = new ArrayList<>();
        if (cmsPropertyInfo == null) {
            cmsPropertyInfo = repo.getPropertyInfo(propertyInfo.getPropertyId(), token);
        }

        if (cmsPropertyInfo != null) {
            // Each period needs both an open and a close time to become an Hours entry; periods
            // missing either are skipped.
            for (Cms.OpeningPeriod openingPeriod : cmsPropertyInfo.openingHours.periods) {
                Cms.OpeningPeriod.TimeDay open = openingPeriod.open;
                Cms.OpeningPeriod.TimeDay close = openingPeriod.close;

                if (open != null && close != null) {
                    Hours hours = new Hours(open, close);
                    translatedHours.add(hours);
                }
            }
        }
        return translatedHours;
    }

    @Nullable
    public String getCityName() {
        if (cmsPropertyInfo == null)
            cmsPropertyInfo = repo.getPropertyInfo(propertyInfo.getPropertyId(), token);
        // With no metadata entity this returns an empty string, while the metadata's own city
        // value is returned as it is.
        if (cmsPropertyInfo != null) {
            return cmsPropertyInfo.addressComponents.city;
        } else
            return "";
    }

    @Nullable
    public String getCountryShortName() {

        String countryShortName = null;
        String countryLongName = getCountryLongName();

        // The empty string returned when metadata is unavailable also ends here with null.
        if (!Strings.isNullOrEmpty(countryLongName)) {

            if (countryMap == null) {
                countryMap = createCountryMap();
            }
            // Matching is exact on the localized display name; under an English default locale,
            // "France" gives "FR", but a name written in another language finds nothing.
            countryShortName = countryMap.get(countryLongName);
        }

        return countryShortName;
    }

    /**
     * Keys are country display names in the default locale at build time, values the ISO
     * two-letter codes; a display name shared by two codes keeps the later one.
     */
    private Map<String, String> createCountryMap() {

        String[] countries = Locale.getISOCountries();

        Map<String, String> cmap = new HashMap<>();

        for (String country : countries) {
            Locale locale = new Locale("", country);
            cmap.put(locale.getDisplayCountry(), country);
        }

        return cmap;
    }

    @Nullable
    public String getCountryLongName() {
        if (cmsPropertyInfo == null)
            cmsPropertyInfo = repo.getPropertyInfo(propertyInfo.getPropertyId(), token);
        if (cmsPropertyInfo != null) {
            return cmsPropertyInfo.addressComponents.country;
        } else
            return "";
    }

    @Nullable
    public TimeZone getTimezone() {
        // Cached only when non-null, so a failed lookup is retried on the next call.
        if (cmsTimeZone == null) {
            cmsTimeZone = repo.getPropertyTimezone(propertyInfo.getPropertyId(), token);
        }

        TimeZone timeZone;
        if (cmsTimeZone != null) {
            // The offset is taken as minutes and converted to milliseconds, because
            // getAvailableIDs expects a raw offset. For example, -300 becomes -18,000,000. The
            // zones sharing that offset are only logged: the zone is the one the service names,
            // so its daylight rules apply.
            String[] availableIDs = TimeZone.getAvailableIDs((int) TimeUnit.MINUTES.toMillis(cmsTimeZone.offset));
            Logger.i("Found {}", Arrays.toString(availableIDs));
            // TimeZone.getTimeZone falls back to GMT for an unrecognized name.
            timeZone = TimeZone.getTimeZone(cmsTimeZone.name);
        } else {
            Logger.i("Couldn't create timezone for property {}", propertyInfo.getPropertyId());
            // Without timezone metadata, the device's default zone is returned, so this method
            // never returns null.
            timeZone = TimeZone.getDefault();
        }

        return timeZone;
    }

}
