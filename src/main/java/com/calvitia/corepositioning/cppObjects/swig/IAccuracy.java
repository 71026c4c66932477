/*
 * Contract for a native-backed accuracy made of x and y variances plus a covariance. The accuracy
 * figure can be read with or without a probability and set from one value or from two variances.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public interface IAccuracy {
  public long IAccuracy_GetInterfaceCPtr();
  public float getVarX();
  public void setVarX(float val);
  public float getVarY();
  public void setVarY(float val);
  public float getCovXY();
  public void setCovXY(float val);
  public float getAccuracy();
  public float getAccuracy(float probability);
  public void setAccuracy(float acc);
  public void setAccuracy(float varX, float varY);
}
