/*
 * Holds three int resource ids (image, headline text and message text) that WelcomePagerAdapter
 * reads to fill one welcome slide.
 */
package com.calvitia.template_mall.ui.welcome.model;

public class WelcomePagerModel {

  private int image;
  private int headline;
  private int message;

  public WelcomePagerModel(int image, int headline, int message) {
    this.image = image;
    this.headline = headline;
    this.message = message;
  }

  public int getImage() {
    return image;
  }

  public int getHeadline() {
    return headline;
  }

  public int getMessage() {
    return message;
  }
}
