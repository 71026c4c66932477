/*
 * Empty marker class with no fields or methods.
 */
package com.mall.mapp;

public class DataBindingInfo {
}
