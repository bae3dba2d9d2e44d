/**
 * Names Application as the controller whose index serves requests that carry no op.
 */
@juzu.Application(defaultController = org.sample.booking.controllers.Application.class)
package org.sample.booking;
