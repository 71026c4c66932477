/*
 * Three static int codes, none, first and second, with values 0, 1 and 2. The fields are not
 * final.
 */
package com.calvitia.locmarketing;

public class ResultCodes {
  public static int none = 0;
  public static int first = 1;
  public static int second = 2;
}
