package com.belmemex.cud.client;

/**
 * A contact of the contact list.
 */
public interface IContact {
}
