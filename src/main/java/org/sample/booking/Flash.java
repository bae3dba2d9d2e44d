/*
 * Holds success and error messages that show once, on the next rendered page.
 */
package org.sample.booking;

import javax.inject.Named;

import juzu.FlashScoped;

@FlashScoped
@Named("flash")
public class Flash
{
  public String success;
  public String error;
}
