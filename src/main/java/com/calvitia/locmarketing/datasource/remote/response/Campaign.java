/*
 * Holds one location-marketing campaign as a tree of public fields: a schedule, localized
 * creatives with their call-to-action buttons, triggers and home entities. The constructors fill
 * every collection and the schedule with empty objects, so a fresh instance has no null lists,
 * though fields read from data may still replace them. canShowNow checks the current time against
 * the schedule. The Creative getters pick text, images or an icon for the device language and fall
 * back to English.
 */
package com.calvitia.locmarketing.datasource.remote.response;

import androidx.annotation.Nullable;

import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.core.utils.common.Params;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Campaign data
 */
@SuppressWarnings("unused")
public class Campaign {

    /**
     * Image address prefix, passed through Params.onServer before it is stored; the text ends in
     * an id query parameter, so an image id appended to it forms a full address.
     */
    public String baseImageUrl = Params.onServer("https://storage.example/api/v1/storage?key=PUBLIC_ICONS_READ_KEY&id=");

    public Schedule schedule;
    public String _id;
    public String status;
    public String version;
    public List<Creative> creatives;
    public List<Trigger> triggers;
    public List<HomeEntity> homeEntities;

    /**
     * Starts with empty lists and an empty Schedule whose fields are all null, so canShowNow on a
     * freshly built campaign still needs activation and start to be set.
     */
    public Campaign() {
        this.creatives = new ArrayList<>();
        this.homeEntities = new ArrayList<>();
        this.schedule = new Schedule();
        this.triggers = new ArrayList<>();
    }

    @SuppressWarnings("RedundantIfStatement")
    public boolean canShowNow() {
        Date nowDate = Calendar.getInstance().getTime();
        // A null end is replaced by a fixed fallback date so the end comparison always has a value
        // to test against.
        Date endDate = schedule.end != null ? schedule.end : new Date(12345678901234L);
        boolean canShow = false;

        // A "scheduled" campaign is shown only strictly between its start and end dates;
        // any other campaign is shown as long as the current time is before its end date
        if (schedule.activation.toLowerCase().equals("scheduled")) {
            if (nowDate.after(schedule.start) && nowDate.before(endDate)) {
                canShow = true;
            } else {
                canShow = false;
            }
        } else {
            if (nowDate.before(endDate)) {
                canShow = true;
            } else {
                canShow = false;
            }
        }

        // Times are logged in whole hours since the epoch, so two instants in the same hour print
        // the same number; the next log prints full dates and the raw end, which may be null.
        Logger.d("canShowNow: campaignid %s, type %s, now %s, start %s, end %s, canShow %s",
                _id, schedule.activation
                , TimeUnit.MILLISECONDS.toHours(nowDate.getTime())
                , TimeUnit.MILLISECONDS.toHours(schedule.start.getTime())
                , TimeUnit.MILLISECONDS.toHours(endDate.getTime())
                , canShow);

        Logger.d("canShowNow: now %s, start %s, end %s", nowDate, schedule.start, schedule.end);
        return canShow;
    }

    /**
     * start and activation are read by canShowNow without a null check, so they must be set before
     * it runs; only end is allowed to be null.
     */
    public static class Schedule {
        public Date start;
        public String activation;
        @Nullable
        public Date end;
        public String timeZone;
    }

    public static class Creative {

        /**
         * The device language is read once when the class loads, so later locale changes don't
         * reach the four getters below, unlike CallToAction.getLocalizedText, which reads it on
         * each call.
         */
        private static transient String deviceLang = Locale.getDefault().getLanguage();
        private static transient String english = Locale.ENGLISH.getLanguage();

        /**
         * Each map is keyed by a language code as returned by Locale.getLanguage, such as en.
         */
        public Map<String, String> headline;
        public Map<String, String> body;
        public Map<String, String> title;
        public Map<String, List<Filer>> images;
        public Map<String, Filer> icon;
        public CallToAction positiveButtonAction;
        public CallToAction negativeButtonAction;

        public Creative() {
            this.headline = new HashMap<>();
            this.body = new HashMap<>();
            this.title = new HashMap<>();
            this.images = new HashMap<>();
            this.icon = new HashMap<>();
        }

        @Nullable
        public String getLocalizedHeadline() {
            // Falls back to the English entry when the device language has no entry or maps to
            // null, and returns null when neither exists; example: device fr with map {en: Hi}
            // gives Hi.
            return headline.get(deviceLang) != null ? headline.get(deviceLang) : headline.get(english);
        }

        @Nullable
        public String getLocalizedBody() {
            return body.get(deviceLang) != null ? body.get(deviceLang) : body.get(english);
        }

        @Nullable
        public List<Filer> getLocalizedImages() {
            return images.get(deviceLang) != null ? images.get(deviceLang) : images.get(english);
        }

        @Nullable
        public Filer getLocalizedIcon() {
            return icon.get(deviceLang) != null ? icon.get(deviceLang) : icon.get(english);
        }

        public static class Filer {
            public String filerId;
        }

        public static class CallToAction {
            public String action;
            public Map<String, String> text;
            public String websiteUrl;
            public String navigateTo;
            public boolean isActive;

            public CallToAction() {
                this.text = new HashMap<>();
            }

            /**
             * Looks up the current default language on every call, then English, and returns null
             * when neither key has a value.
             */
            public String getLocalizedText() {
                return text.get(Locale.getDefault().getLanguage()) != null ?
                        text.get(Locale.getDefault().getLanguage()) : text.get(Locale.ENGLISH.getLanguage());
            }
        }

    }

    /**
     * Package-private, as are its nested classes, so only code in this package can build or read
     * them directly.
     */
    static class Trigger {

        public String _id;
        public BehaviourTrigger behaviour;
        public LocationCriteria location;

        static class BehaviourTrigger {
            public List<String> keywordList;
            public int userVisitsMin;
            public int userVisitsMax;

            BehaviourTrigger() {
                this.keywordList = new ArrayList<>();
            }
        }

        static class LocationCriteria {

            static class EntityCriteria {
                public int propertyId;
                public int buildingId;
                public int floorId;
                public int entityId;

                EntityCriteria() {
                    // Each id starts at -1 until a value is assigned.
                    this.propertyId = -1;
                    this.buildingId = -1;
                    this.floorId = -1;
                    this.entityId = -1;
                }
            }

            static class ActivationDelay {
                public float amount;
                public boolean ignore;
            }

            public List<EntityCriteria> entities;
            public String activationZone;
            public String direction;
            public float activationDistance;
            public ActivationDelay activationDelay;
        }
    }

    public static class HomeEntity {
        public int buildingId;
        public int entityId;
        public String name;
        public int propertyId;
    }
}
