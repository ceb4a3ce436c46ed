package com.belmemex.cud.client;

/**
 * The details of a dial-in service package.
 */
public interface IDialInServiceDetails {
}
