/*
 * Wraps a native sign-image-processing callback object behind the SignImageProcessingCallback
 * interface. The wrapper holds the object's native address in swigCPtr and forwards each call
 * through CalvitiaCpp_WrapperJNI, passing both that address and this Java object. The public
 * constructor creates the native object and then connects it to this instance, so native code can
 * call the two on... methods on this Java object. swigCMemOwn decides whether delete, run directly
 * or from finalize, frees the native object. The ownership methods change that flag and tell the
 * native side.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.SignImageProcessingCallback;

public class NativeSignImageProcessingCallback implements SignImageProcessingCallback
{
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeSignImageProcessingCallback(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeSignImageProcessingCallback obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize()
  {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete()
  {
    // Frees the native object only when this wrapper owns it. The flag is cleared before the
    // native delete and the pointer is zeroed afterwards, so a second call, such as delete
    // followed later by finalize, does nothing.
    if (swigCPtr != 0) if (swigCMemOwn)
    {
      swigCMemOwn = false;
      CalvitiaCpp_WrapperJNI.delete_NativeSignImageProcessingCallback(swigCPtr);
    }
    swigCPtr = 0;
  }

  protected void swigDirectorDisconnect()
  {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership()
  {
    swigCMemOwn = false;
    CalvitiaCpp_WrapperJNI.NativeSignImageProcessingCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership()
  {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeSignImageProcessingCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeSignImageProcessingCallback()
  {
    this(CalvitiaCpp_WrapperJNI.new_NativeSignImageProcessingCallback(), true);
    // This line needs swigCPtr, so it must come after this(...) has stored the new native address.
    CalvitiaCpp_WrapperJNI.NativeSignImageProcessingCallback_director_connect(this, swigCPtr, true, true);
  }

  public void onSignImageProcessingRequest(boolean isProcessing)
  {
    CalvitiaCpp_WrapperJNI.NativeSignImageProcessingCallback_onSignImageProcessingRequest(swigCPtr, this, isProcessing);
  }

  public void onSignImageProcessingResponse(int buildingId, int score, double heading, boolean isSuccess)
  {
    CalvitiaCpp_WrapperJNI.NativeSignImageProcessingCallback_onSignImageProcessingResponse(swigCPtr, this, buildingId, score, heading, isSuccess);
  }

}
