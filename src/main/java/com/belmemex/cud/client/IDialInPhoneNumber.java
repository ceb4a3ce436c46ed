package com.belmemex.cud.client;

/**
 * A phone number of the dial-in service.
 */
public interface IDialInPhoneNumber {
}
