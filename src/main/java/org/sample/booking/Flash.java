package org.sample.booking;

import javax.inject.Named;

import juzu.FlashScoped;

/** The success and error messages shown on the next page. */
@FlashScoped
@Named("flash")
public class Flash
{
  public String success;
  public String error;
}
