package com.calvitia.ui.managers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This class is used to manage inside/outside mode of devices.
 */
public class ModeManager {

  private static ModeManager instance;
  private boolean isInside = false;
  private MutableLiveData<Boolean> isInsideMode;
  private AtomicBoolean initialized = new AtomicBoolean(false);

  /**
   * .ctor
   */
  private ModeManager() {

    isInsideMode = new MutableLiveData<>();
  }

  /**
   * Get the instance
   */
  public static ModeManager getInstance() {

    // Created lazily on the first call. Later calls return the same object.
    if (instance == null) {
      instance = new ModeManager();
    }

    return instance;
  }

  /**
   * Is inside mode
   *
   * @return live data to subscribe to for mode changes
   */
  public LiveData<Boolean> isInsideMode() {

    return isInsideMode;
  }

  /**
   * Are we inside
   */
  public boolean isInside() {

    return isInside;
  }

  /**
   * Initialize the mode manager once
   *
   * @param ins whether to start in inside mode
   */
  public void initializeMode(boolean ins) {

    // Only the first call sets the mode. Later calls are ignored, but goIndoor and goOutdoor can
    // still switch at any time.
    if (!initialized.get()) {
      if (ins) {
        goIndoor();
      } else {
        goOutdoor();
      }
      initialized.set(true);
    }
  }

  /**
   * Put on inside mode
   */
  public void goIndoor() {

    // isInside changes immediately, while postValue delivers to observers later on the main
    // thread. For a moment, isInside() can differ from what observers last saw.
    isInside = true;
    isInsideMode.postValue(true);
  }

  /**
   * Put on outside mode
   */
  public void goOutdoor() {

    isInside = false;
    isInsideMode.postValue(false);
  }
}
