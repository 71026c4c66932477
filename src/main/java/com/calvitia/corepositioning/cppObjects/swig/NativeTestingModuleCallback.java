/*
 * Wraps a native testing-module callback behind the TestingModuleCallback interface and forwards
 * polygon highlights, toast messages, time updates, multi-position updates and string updates to
 * native code. Each call passes swigCPtr together with this object. Object arguments go as their
 * native address from getCPtr plus the Java reference, and DeveloperCommon.Tags values go as their
 * swigValue integer. The constructor connects the new native object back to this instance before
 * any forwarding call. Ownership follows swigCMemOwn, as in the other callback wrappers.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.TestingModuleCallback;

public class NativeTestingModuleCallback implements TestingModuleCallback
{
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeTestingModuleCallback(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeTestingModuleCallback obj)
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
    // Frees the native object only when owned. Zeroing swigCPtr makes later calls to delete, such
    // as the one from finalize, do nothing.
    if (swigCPtr != 0) if (swigCMemOwn)
    {
      swigCMemOwn = false;
      CalvitiaCpp_WrapperJNI.delete_NativeTestingModuleCallback(swigCPtr);
    }
    swigCPtr = 0;
  }

  /**
   * Clears ownership before calling delete, so disconnecting only zeroes swigCPtr and leaves the
   * native object alive for whoever owns it.
   */
  protected void swigDirectorDisconnect()
  {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership()
  {
    swigCMemOwn = false;
    CalvitiaCpp_WrapperJNI.NativeTestingModuleCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership()
  {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeTestingModuleCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeTestingModuleCallback()
  {
    this(CalvitiaCpp_WrapperJNI.new_NativeTestingModuleCallback(), true);
    CalvitiaCpp_WrapperJNI.NativeTestingModuleCallback_director_connect(this, swigCPtr, true, true);
  }

  public void onPolygonHighlight(PolygonHighlight highlight, DeveloperCommon.Tags tag)
  {
    // A null tag throws NullPointerException here, because swigValue() is called on it before the
    // native call. A null highlight does not throw here: getCPtr turns it into address 0.
    CalvitiaCpp_WrapperJNI.NativeTestingModuleCallback_onPolygonHighlight(swigCPtr, this, PolygonHighlight.getCPtr(highlight), highlight, tag.swigValue());
  }

  public void onToastMessage(String msg)
  {
    CalvitiaCpp_WrapperJNI.NativeTestingModuleCallback_onToastMessage(swigCPtr, this, msg);
  }

  public void onMercatorTimeUpdate(MercatorTime mercatorTime, DeveloperCommon.Tags tag)
  {
    // Like onPolygonHighlight, a null tag fails in Java, while a null mercatorTime reaches native
    // code as address 0.
    CalvitiaCpp_WrapperJNI.NativeTestingModuleCallback_onMercatorTimeUpdate(swigCPtr, this, MercatorTime.getCPtr(mercatorTime), mercatorTime, tag.swigValue());
  }

  public void onMultiPositionUpdate(PositionVectorMap positionHistories, DeveloperCommon.Tags tag)
  {
    // The map is passed by its native address, so the native side reads the same object this
    // wrapper points at.
    CalvitiaCpp_WrapperJNI.NativeTestingModuleCallback_onMultiPositionUpdate(swigCPtr, this, PositionVectorMap.getCPtr(positionHistories), positionHistories, tag.swigValue());
  }

  public void update(String arg0, String arg1)
  {
    CalvitiaCpp_WrapperJNI.NativeTestingModuleCallback_update(swigCPtr, this, arg0, arg1);
  }

}
