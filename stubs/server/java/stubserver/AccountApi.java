/*
 * Part of the stand-in server (see StubServer): the account API under api/v1/interface/profile/{licenceId}/...
 * (register, login, password reset, profile update, favourite malls and stores), kept in memory. Google and
 * Facebook sign-ins (Social "google"/"facebook") are taken on the email alone: their tokens can't be checked here.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Each Account is stored twice: under its normalised email in byEmail and under its random id in
 * byId, so the two maps must change together. register binds each route to a handler. The licence
 * id in path group 1 is never read; the user id, where the path has one, is group 2. Emails are
 * matched only after key() trims and lower-cases them, so case and spaces never make two accounts
 * distinct.
 */
final class AccountApi {
    private static final String BASE = "/api/v1/interface/profile/([^/]*)/";
    private static final String[] PROFILE_FIELDS = {"FirstName", "LastName", "Email", "DeviceId", "Phone", "Bio", "Photo"};

    /**
     * One user: password is null for a Google or Facebook account and social is null for an email
     * one; passwordResets counts accepted reset requests.
     */
    private static final class Account {
        final String id = UUID.randomUUID().toString();
        String email;
        String password;
        String social;
        final JsonObject profile = new JsonObject();
        JsonArray malls = new JsonArray();
        JsonArray stores = new JsonArray();
        int passwordResets;
    }

    /**
     * Both maps hold the same Account objects; update re-keys byEmail on an email change, while
     * byId, keyed by the fixed id, never changes.
     */
    private final Map<String, Account> byEmail = new HashMap<>();
    private final Map<String, Account> byId = new HashMap<>();

    void register(StubServer s) {
        s.route("POST", BASE + "register", this::registerAccount);
        s.route("POST", BASE + "login/?", this::login);
        s.route("POST", BASE + "reset/initiate", this::reset);
        s.route("PUT", BASE + "update/([^/]+)", this::update);
        // GET reads a favourites list and POST replaces it with the body; the boolean picks malls
        // over stores.
        s.route("GET", BASE + "stores/([^/]+)", c -> list(c, false, null));
        s.route("POST", BASE + "stores/([^/]+)", c -> list(c, false, c.json()));
        s.route("GET", BASE + "malls/([^/]+)", c -> list(c, true, null));
        s.route("POST", BASE + "malls/([^/]+)", c -> list(c, true, c.json()));
    }

    /** RegisterRequest {Email, Password, Name, DeviceId, ReceiveUpdates, Social} → RegisterResponse {CalvitiaId}. */
    private StubServer.Reply registerAccount(StubServer.Call c) {
        JsonObject request = c.json();
        String email = key(string(request, "Email"));
        String password = string(request, "Password");
        String social = string(request, "Social");
        // Rejects a missing or blank email and an unknown Social value; only an email account
        // needs a password, and it must have at least 6 characters.
        if (email.isEmpty() || !validSocial(social) || (social == null && (password == null || password.length() < 6))) {
            return StubServer.Reply.error(400, "invalid registration details");
        }
        if (byEmail.containsKey(email)) return StubServer.Reply.error(409, "a user with this email already exists");
        Account account = new Account();
        account.email = email;
        account.password = social == null ? password : null;
        account.social = social;
        // The profile keeps the email as sent, untrimmed and in its own case, while the lookup key
        // is normalised; a null Name or a missing or null DeviceId is stored as JSON null.
        account.profile.addProperty("Email", string(request, "Email"));
        account.profile.addProperty("FirstName", request.has("Name") ? string(request, "Name") : "");
        account.profile.addProperty("DeviceId", string(request, "DeviceId"));
        byEmail.put(email, account);
        byId.put(account.id, account);
        JsonObject body = new JsonObject();
        body.addProperty("CalvitiaId", account.id);
        return StubServer.Reply.ok(body);
    }

    /** LoginRequest {Email, Password, DeviceId, Social} → LoginResponse; 401 for wrong credentials. */
    private StubServer.Reply login(StubServer.Call c) {
        JsonObject request = c.json();
        String email = key(string(request, "Email"));
        String social = string(request, "Social");
        if (email.isEmpty() || !validSocial(social)) return StubServer.Reply.error(400, "invalid login details");
        Account account = byEmail.get(email);
        if (account == null) return StubServer.Reply.error(401, "wrong email or password");
        // An email login gets 401 for a social account or a wrong password; a social login whose
        // provider differs from the stored one gets 409, and so does a social login to an email
        // account.
        if (social == null) {
            if (account.social != null || !account.password.equals(string(request, "Password"))) {
                return StubServer.Reply.error(401, "wrong email or password");
            }
        } else if (!social.equals(account.social)) {
            return StubServer.Reply.error(409, "the account signs in another way");
        }
        // DeviceId is copied as the raw JSON element, so a null in the request overwrites the
        // stored value with JSON null.
        if (request.has("DeviceId")) account.profile.add("DeviceId", request.get("DeviceId"));
        JsonObject body = new JsonObject();
        body.addProperty("CalvitiaId", account.id);
        // No handler here ever stores CountryCode, so it always comes back empty; a field held as
        // JSON null comes back as JSON null, not as an empty string.
        for (String field : new String[]{"FirstName", "LastName", "Email", "CountryCode", "Phone", "Bio"}) {
            body.addProperty(field, account.profile.has(field) ? string(account.profile, field) : "");
        }
        body.addProperty("BaseUrl", "");
        body.addProperty("ProfileImageUrl", "");
        return StubServer.Reply.ok(body);
    }

    /** Form field Email: 200 for an email account, 409 for a social one, 403 for an unknown email. */
    private StubServer.Reply reset(StubServer.Call c) {
        // A missing Email form field becomes an empty key and so gets 403; an accepted reset only
        // increments the counter.
        Account account = byEmail.get(key(c.form().get("Email")));
        if (account == null) return StubServer.Reply.error(403, "no account with this email");
        if (account.social != null) return StubServer.Reply.error(409, "the account signs in with " + account.social);
        account.passwordResets++;
        return StubServer.Reply.ok(new JsonObject());
    }

    /** Profile {FirstName, LastName, Email, DeviceId, Phone, Bio, Photo} → 202. */
    private StubServer.Reply update(StubServer.Call c) {
        Account account = byId.get(c.group(2));
        if (account == null) return StubServer.Reply.error(403, "unknown user");
        JsonObject profile = c.json();
        String email = key(string(profile, "Email"));
        // The email is re-keyed only when a non-empty new value differs after normalising; a clash
        // returns 409 before any field is written, leaving the profile unchanged.
        if (!email.isEmpty() && !email.equals(account.email)) {
            if (byEmail.containsKey(email)) return StubServer.Reply.error(409, "a user with this email already exists");
            byEmail.remove(account.email);
            account.email = email;
            byEmail.put(email, account);
        }
        // Only the listed fields are copied, each replacing the stored value; absent or null
        // fields keep their old value.
        for (String field : PROFILE_FIELDS) {
            if (profile.has(field) && !profile.get(field).isJsonNull()) account.profile.add(field, profile.get(field));
        }
        return StubServer.Reply.json(202, new JsonObject());
    }

    /** Favourite malls ({"List":[int]}) or stores ({"List":[string]}): read, or replaced by the body. */
    private StubServer.Reply list(StubServer.Call c, boolean malls, JsonObject replacement) {
        Account account = byId.get(c.group(2));
        if (account == null) return StubServer.Reply.error(403, "unknown user");
        if (replacement != null) {
            // A missing List gives 400; a List that is present but not an array makes
            // getAsJsonArray throw a ClassCastException.
            JsonArray items = replacement.getAsJsonArray("List");
            if (items == null) return StubServer.Reply.error(400, "List is required");
            JsonArray list = new JsonArray();
            // Items are coerced, so a mall "5" becomes 5 and a store 7 becomes "7"; the new list
            // replaces the old one whole, keeping its order and duplicates.
            for (JsonElement item : items) {
                if (malls) list.add(item.getAsInt());
                else list.add(item.getAsString());
            }
            if (malls) account.malls = list;
            else account.stores = list;
            return StubServer.Reply.ok(new JsonObject());
        }
        JsonObject body = new JsonObject();
        // A new account returns an empty list.
        body.add("List", malls ? account.malls : account.stores);
        return StubServer.Reply.ok(body);
    }

    /**
     * The match is case-sensitive, so "Google" is rejected.
     */
    private static boolean validSocial(String social) {
        return social == null || social.equals("google") || social.equals("facebook");
    }

    /**
     * A missing field and a JSON null both give null.
     */
    private static String string(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String key(String email) {
        return Objects.toString(email, "").trim().toLowerCase(Locale.ROOT);
    }
}
