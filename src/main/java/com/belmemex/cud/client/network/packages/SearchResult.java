package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.IBaseUserInfo;

/**
 * Structure to get response from Belmemex server. 
 * foundUsers contains contact array of search result and totalMatchingUsersCount 
 * shows total amount of matches
 */
public class SearchResult {

	/**
	 * Fields are public and the constructor stores the array reference as given; foundUsers may be
	 * a limited subset, so its length can be below totalMatchingUsersCount.
	 */
	public IBaseUserInfo foundUsers[] = null;
	public long totalMatchingUsersCount = 0;
	
	/**
	 * Contacts results defined in 'foundUsers' have been got from the whole results set by limit. 
	 * totalMatchingUsersCount shows total amount of matches fo this set.
	 * 
	 * @param foundUsers found contacts
	 * @param totalMatchingUsersCount total contacts found
	 */
	public SearchResult(IBaseUserInfo foundUsers[], long totalMatchingUsersCount ) {
		this.foundUsers = foundUsers;
		this.totalMatchingUsersCount = totalMatchingUsersCount;
	}
}
