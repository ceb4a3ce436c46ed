package com.belmemex.cud.client;

/**
 * A country of the dial-in service.
 */
public interface IDialInCountry {
}
