/*
 * Holds the single optional fromCreateAccount navigation argument in a map and converts it to and
 * from a Bundle. A missing key reads as false throughout: fromBundle stores false for it, the
 * getters treat anything other than Boolean.TRUE as false, and toBundle always writes the key.
 * Because the constructors are private, instances come only from fromBundle or the Builder, whose
 * build copies the builder's map.
 */
package com.calvitia.template_mall.ui.favorites;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FavoriteMallsFragmentArgs implements NavArgs {
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  private FavoriteMallsFragmentArgs() {
  }

  private FavoriteMallsFragmentArgs(@SuppressWarnings("unused") @NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static FavoriteMallsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FavoriteMallsFragmentArgs __result = new FavoriteMallsFragmentArgs();
    bundle.setClassLoader(FavoriteMallsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromCreateAccount")) {
      boolean fromCreateAccount;
      fromCreateAccount = bundle.getBoolean("fromCreateAccount");
      __result.arguments.put("fromCreateAccount", fromCreateAccount);
    } else {
      __result.arguments.put("fromCreateAccount", false);
    }
    return __result;
  }

  @SuppressWarnings("unused")
  public boolean getFromCreateAccount() {
    return Boolean.TRUE.equals(arguments.get("fromCreateAccount"));
  }

  @SuppressWarnings("unused")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("fromCreateAccount")) {
      boolean fromCreateAccount = (boolean) arguments.get("fromCreateAccount");
      __result.putBoolean("fromCreateAccount", fromCreateAccount);
    } else {
      __result.putBoolean("fromCreateAccount", false);
    }
    return __result;
  }

  /**
   * Key presence is compared as well as the value, so args from a Builder that never set the flag
   * differ from args read from a Bundle holding false, even though both report false and hash the
   * same.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FavoriteMallsFragmentArgs that = (FavoriteMallsFragmentArgs) object;
    if (arguments.containsKey("fromCreateAccount") != that.arguments.containsKey("fromCreateAccount")) {
      return false;
    }
    if (getFromCreateAccount() != that.getFromCreateAccount()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value is hashed: true gives 31 * 1 + 1 = 32, and false gives 31.
    result = 31 * result + (getFromCreateAccount() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FavoriteMallsFragmentArgs{"
        + "fromCreateAccount=" + getFromCreateAccount()
        + "}";
  }

  @SuppressWarnings("unused")
  public static class Builder {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unused")
    public Builder(@NonNull FavoriteMallsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unused")
    public FavoriteMallsFragmentArgs build() {
      // The new instance copies the map, so later setter calls on this builder do not change it.
      FavoriteMallsFragmentArgs result = new FavoriteMallsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unused")
    public Builder setFromCreateAccount(boolean fromCreateAccount) {
      this.arguments.put("fromCreateAccount", fromCreateAccount);
      return this;
    }

    @SuppressWarnings("unused")
    public boolean getFromCreateAccount() {
      return Boolean.TRUE.equals(arguments.get("fromCreateAccount"));
    }
  }
}
